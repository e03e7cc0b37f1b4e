/*
 * Stand-in for the rule interface of SJXP, the XML rule-parser library that the feed rules extend (no
 * registry serves it); only its rule type is used: ATTRIBUTE rules get the attributes of a matched
 * element, CHARACTER rules its text, TAG rules its start and end.
 */
package com.thebuzzmedia.sjxp.rule;

public interface IRule {
   enum Type {
      ATTRIBUTE,
      CHARACTER,
      TAG
   }
}
