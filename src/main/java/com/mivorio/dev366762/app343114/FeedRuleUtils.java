package com.mivorio.dev366762.app343114;

import com.thebuzzmedia.sjxp.rule.DefaultRule;
import com.thebuzzmedia.sjxp.rule.IRule;

import java.util.ArrayList;

/**
 * Builds the rules that copy an element's text into a feed entry.
 */
final class FeedRuleUtils {
    /**
     * Adds a rule that hands the text at path to FeedEntry.applyValue under key. applyValue compares
     * keys by identity, so key must be the literal its callers use.
     */
    static void addTextRule(ArrayList rules, final String key, String path) {
        // CHARACTER rules get the element's text. The object handed to the parser must be a
        // FeedEntry, or the cast fails.
        rules.add(new DefaultRule(IRule.Type.CHARACTER, path) {
            @Override
            public final void handleParsedCharacters(String text, Object entry) {
                ((FeedEntry) entry).applyValue(key, text);
            }
        });
    }
}
