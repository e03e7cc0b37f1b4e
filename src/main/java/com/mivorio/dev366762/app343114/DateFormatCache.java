/*
 * Hands out SimpleDateFormat objects per thread, keyed by pattern, from a HashMap held through a
 * SoftReference in a ThreadLocal. Each thread reuses its own formatters, and the map can be
 * reclaimed under memory pressure. Every formatter it creates is set to UTC.
 */
package com.mivorio.dev366762.app343114;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class DateFormatCache {

    private final static ThreadLocal cache = new SoftMapThreadLocal();

    public static SimpleDateFormat getFormat(String formatString, boolean defaultLocale) {

        final SoftReference softMapRef = (SoftReference) cache.get();
        // The garbage collector may have cleared the soft reference; a fresh map is then stored
        // for this thread.
        Map formatCache = (Map) softMapRef.get();

        if (formatCache == null) {
            formatCache = new HashMap();
            cache.set(new SoftReference(formatCache));
        }

        // Only the pattern is the key, so the first call for a pattern fixes its locale on that
        // thread: asking for "yyyy" first with false keeps Locale.US for later calls that pass
        // true.
        SimpleDateFormat value = (SimpleDateFormat) formatCache.get(formatString);
        if (value == null) {

            Locale locale;

            if (defaultLocale) {
                locale = Locale.getDefault();
            } else {
                locale = Locale.US;
            }

            value = new SimpleDateFormat(formatString, locale);
            value.setTimeZone(TimeZone.getTimeZone("UTC"));
            formatCache.put(formatString, value);
        }

        return value;
    }

}
