/*
 * Sets the entry's media link from a Media RSS content element under an RSS 2.0 item when the
 * element's type names an image. The url, at index 0, is held in a field until the type, at index
 * 1, arrives. Unlike MediaContentImageRule, this rule never touches the thumbnail.
 */
package com.mivorio.dev366762.app343114;

import com.thebuzzmedia.sjxp.rule.DefaultRule;
import com.thebuzzmedia.sjxp.rule.IRule;

final class MediaContentRule extends DefaultRule {
   final Rss20FeedRules owner;
   private String mediaUrl_ = "";
   private String mediaType_ = "";

   MediaContentRule(Rss20FeedRules owner, IRule.Type type, String tag, String... attributeRules) {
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
            this.mediaType_ = attrValue;
            if(this.mediaType_ != null && this.mediaType_.indexOf("image") != -1) {
               entry.applyValue("media_link", this.mediaUrl_);
            }
            break;
         default:
            break;
      }

   }
}
