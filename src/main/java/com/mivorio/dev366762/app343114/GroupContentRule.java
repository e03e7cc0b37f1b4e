/*
 * Picks the media link from a Media RSS content element inside a media group. The url, at index 0,
 * is held until the format attribute from the YouTube namespace arrives at index 1. Only format 5
 * makes the held url the entry's media link; any other format value leaves the link unchanged.
 */
package com.mivorio.dev366762.app343114;

import com.thebuzzmedia.sjxp.rule.DefaultRule;
import com.thebuzzmedia.sjxp.rule.IRule;

final class GroupContentRule extends DefaultRule {
   final BaseFeedRules owner;
   private String mediaUrl_ = "";
   private String format_ = "";

   GroupContentRule(BaseFeedRules owner, IRule.Type type, String tag, String... attributeRules) {
      super(type, tag, attributeRules);
      this.owner = owner;
   }

   @Override
   public final void handleParsedAttribute(int attrIndex, String attrValue, Object entryObj) {
      FeedEntry entry = (FeedEntry)entryObj;
      switch(attrIndex) {
         case 0:
            this.mediaUrl_ = attrValue;
            break;
         case 1:
            this.format_ = attrValue;
            if(this.format_ != null && this.format_.equals("5")) {
               entry.applyValue("media_link", this.mediaUrl_);
            }
            break;
         default:
            break;
      }

   }
}
