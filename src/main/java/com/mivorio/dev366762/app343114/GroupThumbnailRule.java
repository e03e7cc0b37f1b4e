package com.mivorio.dev366762.app343114;

/**
 * Writes group thumbnail urls into thumb, the last one matched winning.
 */
final class GroupThumbnailRule extends com.a.a.a.a {
   final BaseFeedRules owner;

   GroupThumbnailRule(BaseFeedRules owner, com.a.a.a.c type, String tag, String... attributeRules) {
      super(type, tag, attributeRules);
      this.owner = owner;
   }

   @Override
   public final void a(int attrIndex, String attrValue, Object entry) {
      ((FeedEntry)entry).applyValue("thumb", attrValue);
   }
}
