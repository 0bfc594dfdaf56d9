/*
 * Checks the two ways links are taken from a message: Linkify matching and a TextClassifier's
 * TextLinks result. Each way must give the same kind, text and offsets.
 */
package unnamed

import android.text.util.Linkify
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextLinks
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Links in a conversation message: where each one sits in the text and what kind it is. */
@RunWith(RobolectricTestRunner::class)
class TextLinkExtractorTest {

    /**
     * The URL is 23 characters after "Read ", so it spans 5 to 28 with the end exclusive. The
     * address spans 37 to 53.
     */
    private val text = "Read https://example.com/faq or mail help@example.com"

    @Test
    fun linkifiedLinksKeepTheirOffsetsInTheMessage() {
        // With WEB_URLS only the URL is found, and the mail address is not reported.
        assertEquals(listOf(LinkInfo(ContactType.URL, "https://example.com/faq", 5, 28)),
            TextLinkExtractor.extractUrlLinks(text, Linkify.WEB_URLS, ContactType.URL))
        assertEquals(emptyList<LinkInfo>(), TextLinkExtractor.extractUrlLinks("no links here", Linkify.WEB_URLS, ContactType.URL))
    }

    @Test
    fun classifiedLinksTakeTheirKindFromTheTopEntity() {
        // The second link scores EMAIL at 0.9 and URL at 0.1, so it must come back as EMAIL.
        val links = TextLinks.Builder(text)
            .addLink(5, 28, mapOf(TextClassifier.TYPE_URL to 1f))
            .addLink(37, 53, mapOf(TextClassifier.TYPE_EMAIL to 0.9f, TextClassifier.TYPE_URL to 0.1f))
            .build()

        // Each link's text is cut from the message by its start and end offsets.
        assertEquals(listOf(LinkInfo(ContactType.URL, "https://example.com/faq", 5, 28),
            LinkInfo(ContactType.EMAIL, "help@example.com", 37, 53)),
            TextLinkExtractor.convertTextLinks(links, text))
    }
}
