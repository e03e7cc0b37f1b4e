package com.mivorio.dev366762.app343114;

import java.util.ArrayList;

// SKELETON: to be written
final class FeedRuleUtils {
    static void addTextRule(ArrayList rules, String key, String path) {
    }
}
