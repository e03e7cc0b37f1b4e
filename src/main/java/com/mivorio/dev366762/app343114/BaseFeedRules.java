/*
 * Builds the lists of parse rules that map feed XML paths to entry values, and leaves the item
 * path and the text-rule map to each feed format. Every path starts from getItemPath. The media
 * group path is that item path plus the Media RSS group element, so a subclass changes one string
 * to move every rule. Callers pass the list in, and rules are appended to it.
 */
package com.mivorio.dev366762.app343114;

import com.thebuzzmedia.sjxp.rule.IRule;

import java.util.ArrayList;
import java.util.Map;

abstract class BaseFeedRules {
   public abstract Map getRuleMap();

   public void addRules(ArrayList lst) {
   }

   /**
    * Several rules below write the thumb key, and FeedEntry overwrites thumb on each write. The
    * last matching element met while parsing therefore sets the thumbnail, whichever rule matched
    * it.
    */
   public void addThumbnailRules(ArrayList lst, boolean includeGroup, boolean includeMediaContent) {
      lst.add(new ItemThumbnailRule(this, IRule.Type.ATTRIBUTE, this.getItemPath() + "/[http://search.yahoo.com/mrss/]thumbnail", new String[]{"url"}));
      // Same thumbnail element as the rule above, but with the namespace URI written without its
      // trailing slash.
      lst.add(new LegacyThumbnailRule(this, IRule.Type.ATTRIBUTE, this.getItemPath() + "/[http://search.yahoo.com/mrss]thumbnail", new String[]{"url"}));
      lst.add(new ContentThumbnailRule(this, IRule.Type.ATTRIBUTE, this.getItemPath() + "/[http://search.yahoo.com/mrss/]content/[http://search.yahoo.com/mrss/]thumbnail", new String[]{"url"}));
      lst.add(new EnclosureRule(this, IRule.Type.ATTRIBUTE, this.getItemPath() + "/enclosure", new String[]{"type", "url", "length"}));
      if(includeMediaContent) {
         lst.add(new MediaContentImageRule(this, IRule.Type.ATTRIBUTE, this.getItemPath() + "/[http://search.yahoo.com/mrss/]content", new String[]{"url", "type"}));
      }

      lst.add(new AtomLinkRule(this, IRule.Type.ATTRIBUTE, this.getItemPath() + "/[http://www.w3.org/2005/Atom]link", new String[]{"type", "rel", "href"}));
      FeedRuleUtils.addTextRule(lst, "thumb", this.getItemPath() + "/image/url");
      FeedRuleUtils.addTextRule(lst, "thumb", this.getItemPath() + "/image");
      if(includeGroup) {
         lst.add(new GroupThumbnailRule(this, IRule.Type.ATTRIBUTE, this.getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", new String[]{"url"}));
      }

   }

   public abstract String getItemPath();

   public void addGroupRules(ArrayList lst) {
      lst.add(new GroupThumbnailUrlRule(this, IRule.Type.ATTRIBUTE, this.getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", new String[]{"url"}));
      lst.add(new GroupContentRule(this, IRule.Type.ATTRIBUTE, this.getGroupPath() + "/[http://search.yahoo.com/mrss/]content", new String[]{"url", "[http://gdata.youtube.com/schemas/2007]format"}));
      FeedRuleUtils.addTextRule(lst, "updated", this.getGroupPath() + "/[http://gdata.youtube.com/schemas/2007]uploaded");
      FeedRuleUtils.addTextRule(lst, "description", this.getGroupPath() + "/[http://search.yahoo.com/mrss/]description");
   }

   public String getGroupPath() {
      return this.getItemPath() + "/[http://search.yahoo.com/mrss/]group";
   }
}
