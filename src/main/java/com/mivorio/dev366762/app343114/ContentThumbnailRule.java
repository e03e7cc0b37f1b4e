package com.mivorio.dev366762.app343114;

/**
 * Handles thumbnails nested inside media content, overwriting thumb with each url.
 */
final class ContentThumbnailRule extends com.a.a.a.a {
   final BaseFeedRules owner;

   ContentThumbnailRule(BaseFeedRules owner, com.a.a.a.c type, String tag, String... attributeRules) {
      super(type, tag, attributeRules);
      this.owner = owner;
   }

   @Override
   public final void a(int attrIndex, String attrValue, Object entry) {
      ((FeedEntry)entry).applyValue("thumb", attrValue);
   }
}
