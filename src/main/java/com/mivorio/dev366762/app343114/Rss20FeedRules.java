/*
 * Supplies the RSS 2.0 paths for feed parsing. getRuleMap maps text entry keys such as title and
 * pubdate to elements under /rss/channel/item, and maps the ITEM key to the item element itself.
 * addRules adds the channel image url and, when requested, the media content rule.
 */
package com.mivorio.dev366762.app343114;

import com.thebuzzmedia.sjxp.rule.IRule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Rss20FeedRules extends BaseFeedRules {
   private boolean includeMediaContent_ = false;

   /**
    * This flag decides only whether addRules registers MediaContentRule. The base class's media
    * content option is passed separately to addThumbnailRules.
    */
   public Rss20FeedRules(boolean includeMediaContent) {
      this.includeMediaContent_ = includeMediaContent;
   }

   @Override
   public final Map getRuleMap() {
      Map map = new HashMap();
      map.put("title", "/rss/channel/item/title");
      map.put("link", "/rss/channel/item/link");
      map.put("description", "/rss/channel/item/description");
      map.put("pubdate", "/rss/channel/item/pubDate");
      map.put("encoded", "/rss/channel/item/[http://purl.org/rss/1.0/modules/content/]encoded");
      map.put("ITEM", "/rss/channel/item");
      return map;
   }

   @Override
   public final void addRules(ArrayList lst) {
      FeedRuleUtils.addTextRule(lst, "channel_image", "/rss/channel/image/url");
      if(this.includeMediaContent_) {
         lst.add(new MediaContentRule(this, IRule.Type.ATTRIBUTE, "/rss/channel/item/[http://search.yahoo.com/mrss/]content", new String[]{"url", "type"}));
      }

   }

   @Override
   public final String getItemPath() {
      return "/rss/channel/item";
   }
}
