package com.mivorio.dev366762.app343114;

import java.text.ParseException;
import java.util.Date;

/**
 * Turns the dates feeds give into the one form the store keeps, which DateHelper reads back.
 */
final class FeedDateUtils {
    /** The stored form, in UTC like every DateFormatCache format. */
    static final String STORED_FORMAT = "yyyy-MM-dd HH:mm:ss";

    // RFC 822 as RSS 2.0 gives it (z also reads numeric offsets), then ISO 8601 as Atom and
    // YouTube's uploaded give it.
    private static final String[] FEED_FORMATS = {
            "EEE, dd MMM yyyy HH:mm:ss z",
            "dd MMM yyyy HH:mm:ss z",
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX"
    };

    /** The date an entry gets when its item has none: now. */
    static String defaultDate() {
        // DateHelper.parseDate reads this back, so both sides must use STORED_FORMAT.
        return DateFormatCache.getFormat(STORED_FORMAT, false).format(new Date());
    }

    /** The stored form of a feed date, or the value as given when no known format reads it. */
    static String parseDate(String value) {
        // The first format that reads the value wins.
        for (String pattern : FEED_FORMATS) {
            try {
                Date date = DateFormatCache.getFormat(pattern, false).parse(value);
                return DateFormatCache.getFormat(STORED_FORMAT, false).format(date);
            } catch (ParseException e) {
                // try the next format
            }
        }
        // An unreadable date is stored as given, so DateHelper.parseDate may return null for it.
        return value;
    }
}
