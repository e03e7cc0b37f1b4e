package com.mivorio.dev366762.app343114;

/**
 * Matches the media namespace without a trailing slash, writing its url into thumb.
 */
final class LegacyThumbnailRule extends com.a.a.a.a {
   final BaseFeedRules owner;

   LegacyThumbnailRule(BaseFeedRules owner, com.a.a.a.c type, String tag, String... attributeRules) {
      super(type, tag, attributeRules);
      this.owner = owner;
   }

   @Override
   public final void a(int attrIndex, String attrValue, Object entry) {
      ((FeedEntry)entry).applyValue("thumb", attrValue);
   }
}
