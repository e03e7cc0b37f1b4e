package com.mivorio.dev366762.app343114;

/**
 * Copies every matched url attribute straight into the entry's thumb, replacing any earlier one.
 */
final class ItemThumbnailRule extends com.a.a.a.a {
   final BaseFeedRules owner;

   ItemThumbnailRule(BaseFeedRules owner, com.a.a.a.c type, String tag, String... attributeRules) {
      super(type, tag, attributeRules);
      this.owner = owner;
   }

   @Override
   public final void a(int attrIndex, String attrValue, Object entry) {
      ((FeedEntry)entry).applyValue("thumb", attrValue);
   }
}
