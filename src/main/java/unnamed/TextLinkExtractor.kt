/*
 * Turns text into lists of LinkInfo, one per detected link, each with a ContactType, the link text
 * and its start and end offsets. extractUrlLinks runs Linkify over a SpannableString with the
 * caller's mask and tags every URLSpan with the given type; convertTextLinks maps a TextLinks
 * result, choosing the type from each link's first entity. An instance holds a dispatcher provider
 * and the system TextClassifier.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextLinks

class TextLinkExtractor(
    val dispatchersProvider: DispatchersProvider,
    context: Context,
) {
    /**
     * Null when the service is absent or not a TextClassificationManager, because the as? cast
     * then yields null.
     */
    val textClassifier: TextClassifier? =
        (
            context.getSystemService(Context.TEXT_CLASSIFICATION_SERVICE)
                as? TextClassificationManager
        )?.textClassifier

    companion object {
        @JvmStatic
        fun extractUrlLinks(
            text: String,
            mask: Int,
            type: ContactType,
        ): ArrayList<LinkInfo> {
            val spannable = SpannableString(text)
            Linkify.addLinks(spannable, mask)
            val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
            val result = ArrayList<LinkInfo>(spans.size)
            for (span in spans) {
                result.add(
                    LinkInfo(
                        type,
                        span.url,
                        spannable.getSpanStart(span),
                        spannable.getSpanEnd(span),
                    ),
                )
            }
            return result
        }

        @JvmStatic
        fun convertTextLinks(
            textLinks: TextLinks,
            originalText: String,
        ): ArrayList<LinkInfo> {
            val links = textLinks.links
            val linkCount = links.count()
            val result = ArrayList<LinkInfo>(linkCount)
            for (link in links) {
                val entityType =
                    when (link.getEntity(0)) {
                        TextClassifier.TYPE_ADDRESS -> ContactType.ADDRESS
                        TextClassifier.TYPE_EMAIL -> ContactType.EMAIL
                        TextClassifier.TYPE_PHONE -> ContactType.PHONE
                        else -> ContactType.URL
                    }
                result.add(
                    LinkInfo(
                        entityType,
                        originalText.substring(link.start, link.end),
                        link.start,
                        link.end,
                    ),
                )
            }
            return result
        }
    }
}
