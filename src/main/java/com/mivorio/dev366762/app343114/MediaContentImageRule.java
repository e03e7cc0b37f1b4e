/*
 * Reads a Media RSS content element under an item. When its type names an image, its url becomes
 * the media link and also serves as a fallback thumbnail. The url, at index 0, is stored until the
 * type, at index 1, arrives.
 */
package com.mivorio.dev366762.app343114;

import com.thebuzzmedia.sjxp.rule.DefaultRule;
import com.thebuzzmedia.sjxp.rule.IRule;

final class MediaContentImageRule extends DefaultRule {
   final BaseFeedRules owner;
   private String mediaUrl_ = "";
   private String mediaType_ = "";

   MediaContentImageRule(BaseFeedRules owner, IRule.Type type, String tag, String... attributeRules) {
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
            // Example: type video/mp4 fails the image test, so neither the media link nor the
            // thumbnail changes.
            if(this.mediaType_ != null && this.mediaType_.indexOf("image") != -1) {
               // Only use the media content as thumbnail when no thumbnail was found yet
               if("".equals(entry.thumb)) {
                  entry.applyValue("thumb", this.mediaUrl_);
               }

               entry.applyValue("media_link", this.mediaUrl_);
            }
            break;
         default:
            break;
      }

   }
}
