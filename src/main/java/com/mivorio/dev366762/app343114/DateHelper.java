package com.mivorio.dev366762.app343114;

import java.util.Date;

// SKELETON: to be written
final class DateHelper {
    static Date parseDate(String date) {
        return null;
    }

    static String formatElapsed(Date date, Date now) {
        return "";
    }
}
