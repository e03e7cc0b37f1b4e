/*
 * Stand-in for the parser of SJXP, the XML rule-parser library (see rule/DefaultRule.java): walks a
 * document with Android's namespace-aware XmlPullParser, keeps the path of the current element and
 * calls every rule whose path equals it, in the order of the rule list.
 */
package com.thebuzzmedia.sjxp;

import android.util.Xml;

import com.thebuzzmedia.sjxp.rule.DefaultRule;
import com.thebuzzmedia.sjxp.rule.IRule;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class XMLParser {
   private final List rules;

   public XMLParser(List rules) {
      this.rules = rules;
   }

   /** Parses the stream (encoding from its XML declaration), handing userObject to each rule. */
   public final void parse(InputStream in, Object userObject) throws XmlPullParserException, IOException {
      XmlPullParser parser = Xml.newPullParser();
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
      parser.setInput(in, null);
      // Paths and texts of the open elements, innermost last
      ArrayList<String> paths = new ArrayList<String>();
      ArrayList<StringBuilder> texts = new ArrayList<StringBuilder>();
      int event = parser.getEventType();
      while (event != XmlPullParser.END_DOCUMENT) {
         if (event == XmlPullParser.START_TAG) {
            String ns = parser.getNamespace();
            String parent = paths.isEmpty() ? "" : paths.get(paths.size() - 1);
            String path = parent + "/" + (ns.equals("") ? "" : "[" + ns + "]") + parser.getName();
            paths.add(path);
            texts.add(new StringBuilder());
            for (Object o : this.rules) {
               DefaultRule rule = (DefaultRule) o;
               if (!rule.path.equals(path)) {
                  continue;
               }
               if (rule.type == IRule.Type.TAG) {
                  rule.start(userObject);
               } else if (rule.type == IRule.Type.ATTRIBUTE) {
                  for (int i = 0; i < rule.attributeNames.length; i++) {
                     // An absent attribute comes as null, so a rule can tell it from an empty one
                     rule.handleParsedAttribute(i, attribute(parser, rule.attributeNames[i]), userObject);
                  }
               }
            }
         } else if (event == XmlPullParser.TEXT) {
            if (!texts.isEmpty()) {
               texts.get(texts.size() - 1).append(parser.getText());
            }
         } else if (event == XmlPullParser.END_TAG) {
            String path = paths.remove(paths.size() - 1);
            String text = texts.remove(texts.size() - 1).toString().trim();
            for (Object o : this.rules) {
               DefaultRule rule = (DefaultRule) o;
               if (!rule.path.equals(path)) {
                  continue;
               }
               if (rule.type == IRule.Type.CHARACTER) {
                  rule.handleParsedCharacters(text, userObject);
               } else if (rule.type == IRule.Type.TAG) {
                  rule.end(userObject);
               }
            }
         }
         event = parser.next();
      }
   }

   /** The value of "local" or "[uri]local" on the current element, or null when absent. */
   private static String attribute(XmlPullParser parser, String name) {
      String ns = "";
      if (name.startsWith("[")) {
         int close = name.indexOf(']');
         ns = name.substring(1, close);
         name = name.substring(close + 1);
      }
      return parser.getAttributeValue(ns, name);
   }
}
