package com.mivorio.dev366762.app343114;

// SKELETON: to be written
final class FeedDateUtils {
    static String defaultDate() {
        return "";
    }

    static String parseDate(String value) {
        return value;
    }
}
