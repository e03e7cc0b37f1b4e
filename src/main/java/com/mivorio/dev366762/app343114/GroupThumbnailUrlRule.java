package com.mivorio.dev366762.app343114;

/**
 * Group thumbnail url rule; each match replaces the entry's thumb.
 */
final class GroupThumbnailUrlRule extends com.a.a.a.a {
   final BaseFeedRules owner;

   GroupThumbnailUrlRule(BaseFeedRules owner, com.a.a.a.c type, String tag, String... attributeRules) {
      super(type, tag, attributeRules);
      this.owner = owner;
   }

   @Override
   public final void a(int attrIndex, String attrValue, Object entry) {
      ((FeedEntry)entry).applyValue("thumb", attrValue);
   }
}
