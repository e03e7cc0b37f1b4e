/*
 * Applies the url of a Media RSS thumbnail whose namespace is written without a trailing slash as
 * the entry thumbnail, so both spellings of the namespace are matched.
 */
package com.mivorio.dev366762.app343114;

import com.thebuzzmedia.sjxp.rule.DefaultRule;
import com.thebuzzmedia.sjxp.rule.IRule;

final class LegacyThumbnailRule extends DefaultRule {
   final BaseFeedRules owner;

   LegacyThumbnailRule(BaseFeedRules owner, IRule.Type type, String tag, String... attributeRules) {
      super(type, tag, attributeRules);
      this.owner = owner;
   }

   @Override
   public final void handleParsedAttribute(int attrIndex, String attrValue, Object entry) {
      ((FeedEntry)entry).applyValue("thumb", attrValue);
   }
}
