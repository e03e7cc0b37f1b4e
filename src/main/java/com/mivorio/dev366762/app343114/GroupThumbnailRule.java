/*
 * Applies the url of a Media RSS thumbnail inside a media group as the entry thumbnail. It is
 * added only when addThumbnailRules is asked to include group rules.
 */
package com.mivorio.dev366762.app343114;

import com.thebuzzmedia.sjxp.rule.DefaultRule;
import com.thebuzzmedia.sjxp.rule.IRule;

final class GroupThumbnailRule extends DefaultRule {
   final BaseFeedRules owner;

   GroupThumbnailRule(BaseFeedRules owner, IRule.Type type, String tag, String... attributeRules) {
      super(type, tag, attributeRules);
      this.owner = owner;
   }

   @Override
   public final void handleParsedAttribute(int attrIndex, String attrValue, Object entry) {
      ((FeedEntry)entry).applyValue("thumb", attrValue);
   }
}
