package com.mivorio.dev366762.app343114;

import java.text.ParseException;
import java.util.Date;

/**
 * Reads the stored article dates and says how long ago they were.
 */
final class DateHelper {
    /** The date in FeedDateUtils' stored form, or null when it is not in that form. */
    static Date parseDate(String date) {
        try {
            // parse(String) reads from the start and ignores trailing text, so characters after
            // the seconds still parse.
            return DateFormatCache.getFormat(FeedDateUtils.STORED_FORMAT, false).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** "5 minutes ago" under an hour, "3 hours ago" under a day, else "2 days ago". */
    static String formatElapsed(Date date, Date now) {
        // Whole minutes, rounded toward zero: 7,500,000 ms apart is 125 minutes, shown as "2 hours
        // ago".
        long minutes = (now.getTime() - date.getTime()) / 60000L;
        if (minutes < 60) {
            return plural(minutes, "minute");
        }
        if (minutes < 60 * 24) {
            return plural(minutes / 60, "hour");
        }
        return plural(minutes / (60 * 24), "day");
    }

    private static String plural(long count, String unit) {
        // Only a count of exactly 1 drops the s: "1 hour ago" but "0 minutes ago".
        return count + " " + unit + (count == 1 ? "" : "s") + " ago";
    }
}
