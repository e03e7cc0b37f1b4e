/*
 * Applies the url of a media group thumbnail as the entry thumbnail. It is registered by
 * addGroupRules alongside the group content, upload date and description rules.
 */
package com.mivorio.dev366762.app343114;

import com.thebuzzmedia.sjxp.rule.DefaultRule;
import com.thebuzzmedia.sjxp.rule.IRule;

final class GroupThumbnailUrlRule extends DefaultRule {
   final BaseFeedRules owner;

   GroupThumbnailUrlRule(BaseFeedRules owner, IRule.Type type, String tag, String... attributeRules) {
      super(type, tag, attributeRules);
      this.owner = owner;
   }

   @Override
   public final void handleParsedAttribute(int attrIndex, String attrValue, Object entry) {
      ((FeedEntry)entry).applyValue("thumb", attrValue);
   }
}
