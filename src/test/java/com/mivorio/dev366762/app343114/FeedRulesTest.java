package com.mivorio.dev366762.app343114;

import static org.junit.Assert.assertEquals;

import com.thebuzzmedia.sjxp.XMLParser;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedRulesTest {
    /** One item parsed by the RSS 2.0 attribute rules; returns "thumb|media link|link". */
    private static String item(String xml) throws Exception {
        // Unlike RssService, no text rules and no item rule are added, so only the attribute rules
        // fill the entry.
        Rss20FeedRules feed = new Rss20FeedRules(true);
        ArrayList rules = new ArrayList();
        feed.addRules(rules);
        feed.addThumbnailRules(rules, true, true);
        feed.addGroupRules(rules);
        FeedEntry entry = new FeedEntry(null, 0, true, false);
        // Declares the media, atom and yt prefixes the item snippets use.
        String doc = "<rss xmlns:media=\"http://search.yahoo.com/mrss/\" xmlns:atom=\"http://www.w3.org/2005/Atom\""
                + " xmlns:yt=\"http://gdata.youtube.com/schemas/2007\"><channel><item>" + xml + "</item></channel></rss>";
        new XMLParser(rules).parse(new ByteArrayInputStream(doc.getBytes("UTF-8")), entry);
        return entry.thumb + "|" + entry.mediaLink + "|" + entry.link;
    }

    @Test
    public void attributeRulesPickByTypeRelAndFormat() throws Exception {
        // enclosure: type is read before url whatever the document's order; only images become thumbs
        assertEquals("http://x/e.jpg||", item("<enclosure url=\"http://x/e.jpg\" length=\"5\" type=\"image/jpeg\"/>"));
        // Non-image enclosures set nothing.
        assertEquals("||", item("<enclosure url=\"http://x/a.mp3\" type=\"audio/mpeg\"/>"));
        // Atom link: alternate html is the link, an image enclosure the thumb and media link, other rels nothing
        assertEquals("||http://x/alt", item("<atom:link href=\"http://x/alt\" rel=\"alternate\" type=\"text/html\"/>"));
        // an absent type reaches the rule as null, which counts as html
        assertEquals("||http://x/self", item("<atom:link href=\"http://x/self\" rel=\"self\"/>"));
        assertEquals("http://x/i.png|http://x/i.png|", item("<atom:link rel=\"enclosure\" type=\"image/png\" href=\"http://x/i.png\"/>"));
        // A rel other than alternate, self or enclosure is ignored even when its type is html.
        assertEquals("||", item("<atom:link rel=\"replies\" type=\"text/html\" href=\"http://x/c\"/>"));
        // media content: an image is the media link, and the thumb unless one came first
        assertEquals("http://x/m.jpg|http://x/m.jpg|", item("<media:content url=\"http://x/m.jpg\" type=\"image/jpeg\"/>"));
        // The thumbnail came first, so the content's image sets only the media link.
        assertEquals("http://x/t.jpg|http://x/m.jpg|",
                item("<media:thumbnail url=\"http://x/t.jpg\"/><media:content type=\"image/jpeg\" url=\"http://x/m.jpg\"/>"));
        assertEquals("||", item("<media:content url=\"http://x/v.mp4\" type=\"video/mp4\"/>"));
        // group content: only yt:format 5 is the media link
        assertEquals("|http://x/v5|", item("<media:group><media:content url=\"http://x/v1\" yt:format=\"1\"/>"
                + "<media:content url=\"http://x/v5\" yt:format=\"5\"/><media:content url=\"http://x/v6\" format=\"5\"/></media:group>"));

        // xml:base: relative links join it, absolute ones stay
        FeedEntry entry = new FeedEntry(null, 0, true, false);
        // applyValue is called here directly, without parsing.
        entry.applyValue("xmlbase", "http://example.com/blog/");
        entry.applyValue("link", "/post/1");
        assertEquals("http://example.com/blog/post/1", entry.link);
        entry.applyValue("link", "http://other.org/x");
        assertEquals("http://other.org/x", entry.link);
        // https links count as absolute like http ones and are left as given.
        entry.applyValue("link", "https://other.org/x");
        assertEquals("https://other.org/x", entry.link);
        entry.applyValue("media_link", "https://other.org/m.jpg");
        assertEquals("https://other.org/m.jpg", entry.mediaLink);
    }
}
