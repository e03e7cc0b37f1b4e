/*
 * Plain JUnit checks of feed dates. Strings stored by FeedDateUtils.parseDate read back through
 * DateHelper.parseDate to the same instant for both a zoned RFC 822 date and an ISO 8601 UTC date,
 * and to null for text that is no date. DateHelper.formatElapsed reports elapsed time in whole
 * minutes, hours or days.
 */
package com.mivorio.dev366762.app343114;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.Instant;
import java.util.Date;

import org.junit.Test;

public class FeedDateTest {
    @Test
    public void storedDatesReadBackToTheSameInstant() {
        // 11:30 at +0200 is 09:30 UTC, the same instant as the ISO form below.
        assertEquals(Date.from(Instant.parse("2021-09-07T09:30:00Z")),
                DateHelper.parseDate(FeedDateUtils.parseDate("Tue, 07 Sep 2021 11:30:00 +0200")));
        assertEquals(Date.from(Instant.parse("2021-09-07T09:30:00Z")),
                DateHelper.parseDate(FeedDateUtils.parseDate("2021-09-07T09:30:00.000Z")));
        assertNull(DateHelper.parseDate(FeedDateUtils.parseDate("yesterday")));
    }

    @Test
    public void elapsedTimeInMinutesHoursOrDays() {
        Date now = new Date(1631000000000L);
        // 5 minutes 1 second still reads as 5 minutes, so the remainder is dropped.
        assertEquals("5 minutes ago", DateHelper.formatElapsed(new Date(now.getTime() - 5 * 60000L - 1000), now));
        // Exactly 60 minutes switches to hours and uses the singular.
        assertEquals("1 hour ago", DateHelper.formatElapsed(new Date(now.getTime() - 60 * 60000L), now));
        assertEquals("3 hours ago", DateHelper.formatElapsed(new Date(now.getTime() - 3 * 3600000L - 1000), now));
        // 2 days 5 hours is reported in whole days only.
        assertEquals("2 days ago", DateHelper.formatElapsed(new Date(now.getTime() - 2 * 86400000L - 5 * 3600000L), now));
    }
}
