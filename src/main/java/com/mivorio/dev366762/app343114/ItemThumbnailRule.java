/*
 * Applies the url attribute of a Media RSS thumbnail placed directly under a feed item as the
 * entry thumbnail, overwriting any thumbnail set before.
 */
package com.mivorio.dev366762.app343114;

import com.thebuzzmedia.sjxp.rule.DefaultRule;
import com.thebuzzmedia.sjxp.rule.IRule;

final class ItemThumbnailRule extends DefaultRule {
   final BaseFeedRules owner;

   ItemThumbnailRule(BaseFeedRules owner, IRule.Type type, String tag, String... attributeRules) {
      super(type, tag, attributeRules);
      this.owner = owner;
   }

   @Override
   public final void handleParsedAttribute(int attrIndex, String attrValue, Object entry) {
      ((FeedEntry)entry).applyValue("thumb", attrValue);
   }
}
