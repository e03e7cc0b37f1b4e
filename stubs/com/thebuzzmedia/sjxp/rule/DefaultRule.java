/*
 * Stand-in for the rule base of SJXP, the XML rule-parser library that the feed rules extend (no
 * registry serves it). A rule names an element path such as "/rss/channel/item/[uri]local" (the
 * bracketed namespace URI belongs to the name after it) and, for ATTRIBUTE rules, the attributes it
 * wants, which may carry a namespace the same way. XMLParser calls the callback its type names.
 */
package com.thebuzzmedia.sjxp.rule;

public abstract class DefaultRule {
   public final IRule.Type type;
   public final String path;
   public final String[] attributeNames;

   /**
    * Unchecked here, unlike SJXP, which rejects a null type or blank path.
    */
   public DefaultRule(IRule.Type type, String path, String... attributeNames) {
      this.type = type;
      this.path = path;
      this.attributeNames = attributeNames;
   }

   /** ATTRIBUTE: once per attribute name, in their order; null for an attribute the element lacks. */
   public void handleParsedAttribute(int attrIndex, String value, Object userObject) {
   }

   /** CHARACTER: the element's text when it ends. */
   public void handleParsedCharacters(String text, Object userObject) {
   }

   /** TAG: the element starts. */
   public void start(Object userObject) {
   }

   /** TAG: the element ends. */
   public void end(Object userObject) {
   }
}
