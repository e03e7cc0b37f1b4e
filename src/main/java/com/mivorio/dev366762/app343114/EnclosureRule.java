/*
 * Turns an item's enclosure element into a thumbnail when its type names an image. The type, at
 * index 0, is kept until the url, at index 1, arrives. A type such as image/png then sets the
 * thumb to that url. Audio or video enclosures leave the thumb alone, and the length attribute is
 * never used.
 */
package com.mivorio.dev366762.app343114;

import com.thebuzzmedia.sjxp.rule.DefaultRule;
import com.thebuzzmedia.sjxp.rule.IRule;

final class EnclosureRule extends DefaultRule {
   final BaseFeedRules owner;
   private String linkType_ = "";
   private String enclosureUrl_ = "";

   EnclosureRule(BaseFeedRules owner, IRule.Type type, String tag, String... attributeRules) {
      super(type, tag, attributeRules);
      this.owner = owner;
   }

   @Override
   public final void handleParsedAttribute(int attrIndex, String attrValue, Object entryObj) {
      FeedEntry entry = (FeedEntry)entryObj;
      switch(attrIndex) {
         case 0:
            this.linkType_ = attrValue;
            break;
         case 1:
            this.enclosureUrl_ = attrValue;
            if(this.linkType_ != null && this.linkType_.indexOf("image") != -1) {
               entry.applyValue("thumb", this.enclosureUrl_);
            }
            break;
         default:
            break;
      }

   }
}
