/*
 * Stand-in for the rule type enum of the obfuscated XML rule-parser library that the feed rules
 * extend (no registry serves it): ATTRIBUTE rules get the attributes of a matched element, TEXT rules
 * its text, TAG rules its start and end.
 */
package com.a.a.a;

public enum c {
   ATTRIBUTE,
   TEXT,
   TAG
}
