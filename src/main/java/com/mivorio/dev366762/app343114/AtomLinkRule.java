/*
 * Reads the type, rel and href attributes of an Atom link element under a feed item and turns them
 * into entry values. Attributes arrive by index in the order they were named when the rule was
 * built. Type and rel are therefore kept in fields, and they are acted on only when href, the
 * third attribute, arrives.
 */
package com.mivorio.dev366762.app343114;

import com.thebuzzmedia.sjxp.rule.DefaultRule;
import com.thebuzzmedia.sjxp.rule.IRule;

final class AtomLinkRule extends DefaultRule {
   final BaseFeedRules owner;
   private String linkType_ = "";
   private String rel_ = "";
   private String href_ = "";

   AtomLinkRule(BaseFeedRules owner, IRule.Type type, String tag, String... attributeRules) {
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
            this.rel_ = attrValue;
            break;
         // Example: type image/jpeg with rel enclosure sets both the media link and the thumbnail.
         // Type text/html or null, with rel self, alternate or null, sets the entry link.
         case 2:
            this.href_ = attrValue;
            if(this.linkType_ != null && this.linkType_.indexOf("image") != -1 && this.rel_ != null && this.rel_.equals("enclosure")) {
               entry.applyValue("media_link", this.href_);
               entry.applyValue("thumb", this.href_);
            }

            if(this.linkType_ == null || this.linkType_.equals("text/html")) {
               if(this.rel_ == null || this.rel_.equals("self") || this.rel_.equals("alternate")) {
                  entry.applyValue("link", attrValue);
               }
            }
            break;
         default:
            break;
      }

   }
}
