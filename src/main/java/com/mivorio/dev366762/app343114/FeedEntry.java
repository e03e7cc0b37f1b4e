package com.mivorio.dev366762.app343114;

import android.content.ContentResolver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class FeedEntry {
   String title;
   String link;
   String description;
   String content;
   String pubDate;
   String updated;
   String encoded;
   private String xmlBase;
   private String feedXmlBase;
   String thumb;
   boolean valid;
   boolean hasDate;
   boolean skipEmpty = false;
   boolean keepHtml;
   ContentResolver resolver;
   long timestamp;
   String channelImage;
   String mediaLink;
   String defaultDate;

   FeedEntry(ContentResolver res, long time, boolean keepHtml, boolean skipEmpty) {
      this.keepHtml = keepHtml;
      this.resolver = res;
      this.timestamp = time;
      this.skipEmpty = skipEmpty;
      this.defaultDate = FeedDateUtils.defaultDate();
      this.reset();
      this.feedXmlBase = "";
      this.channelImage = "";
   }

   public final void reset() {
      this.title = "";
      this.link = "";
      this.mediaLink = "";
      this.thumb = "";
      this.description = "";
      this.content = "";
      this.pubDate = this.defaultDate;
      this.updated = "";
      this.encoded = "";
      this.xmlBase = "";
      this.valid = true;
      this.hasDate = false;
   }

   public final void applyValue(String key, String value) {
      if(key == "title") {
         this.title = value;
      } else if(key == "link") {
         if(value.startsWith("/")) {
            value = value.substring(1);
         }

         if(value != null) {
            if(!this.xmlBase.equals("") && value.indexOf("http://") == -1 && value.indexOf("https://") == -1) {
               this.link = this.xmlBase + "/" + value;
            } else {
               this.link = value;
            }
         }

         this.link = this.link.replaceAll("\u0000", "");
         this.link = this.link.trim();
      } else if(key == "media_link") {
         if(value.startsWith("/")) {
            value = value.substring(1);
         }

         if(value != null) {
            if(!this.xmlBase.equals("") && value.indexOf("http://") == -1 && value.indexOf("https://") == -1) {
               this.mediaLink = this.xmlBase + "/" + value;
            } else {
               this.mediaLink = value;
            }
         }

         this.mediaLink = this.mediaLink.replaceAll("\u0000", "");
      } else if(key == "description") {
         if(!this.description.equals("")) {
            this.description = this.description + " ";
         }

         this.description = this.description + value;
      } else if(key == "content") {
         if(!this.content.equals("")) {
            this.content = this.content + " ";
         }

         this.content = this.content + value;
      } else if(key == "pubdate") {
         this.hasDate = true;
         this.pubDate = FeedDateUtils.parseDate(value);
      } else if(key == "updated") {
         this.hasDate = true;
         this.updated = FeedDateUtils.parseDate(value);
      } else if(key == "thumb") {
         this.thumb = value;
      } else if(key == "encoded") {
         this.encoded = value;
      } else if(key == "xmlbase") {
         if(value.startsWith("/")) {
            value = value.substring(1);
         }

         if(value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
         }

         if(this.xmlBase.equals("")) {
            if(!this.feedXmlBase.equals("")) {
               this.xmlBase = this.feedXmlBase + "/" + value;
            } else {
               this.xmlBase = value;
            }
         } else {
            this.xmlBase = this.xmlBase + "/" + value;
         }
      } else if(key == "feed_xmlbase") {
         // Drop a trailing file name so only the directory part remains
         int index = value.lastIndexOf("/");
         if(index != -1 && !value.startsWith("//", index - 1) && value.indexOf(".", index) != -1) {
            value = value.substring(0, index);
         }

         if(value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
         }

         this.feedXmlBase = value;
      } else if(key == "channel_image") {
         this.channelImage = value;
      }

   }

   final boolean extractThumbnail(String html) {
      boolean found = false;
      if(this.thumb == null || this.thumb.equals("")) {
         Document doc = Jsoup.parse(html);
         if(doc == null) {
            doc = Jsoup.parseBodyFragment(html);
         }

         if(doc != null) {
            Element elem = doc.select("img").first();
            if(elem != null) {
               this.thumb = elem.attr("src");
            }
         }

         if(this.thumb != null && !this.thumb.equals("")) {
            found = true;
         }
      }

      return found;
   }
}
