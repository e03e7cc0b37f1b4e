/*
 * Applies the url attribute of a Media RSS thumbnail nested inside a media content element as the
 * entry thumbnail, replacing any thumbnail applied earlier.
 */
package com.mivorio.dev366762.app343114;

import com.thebuzzmedia.sjxp.rule.DefaultRule;
import com.thebuzzmedia.sjxp.rule.IRule;

final class ContentThumbnailRule extends DefaultRule {
   final BaseFeedRules owner;

   ContentThumbnailRule(BaseFeedRules owner, IRule.Type type, String tag, String... attributeRules) {
      super(type, tag, attributeRules);
      this.owner = owner;
   }

   @Override
   public final void handleParsedAttribute(int attrIndex, String attrValue, Object entry) {
      ((FeedEntry)entry).applyValue("thumb", attrValue);
   }
}
