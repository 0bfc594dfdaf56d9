/*
 * Handles a tapped text link in one of two ways picked by type: type 0 opens the link's url
 * through the opener, and any other type passes the stored link info to the dispatcher.
 */
package unnamed

import java.util.Locale
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkAnnotation.Url as LabelLink

class LinkHandler(private val type: Int, private val ref: Any?, private val lambda: Any?) : LinkInteraction {
    override fun handle(link: LinkAnnotation) {
        when (type) {
            0 -> {
                val refHolder = ref as CaseInsensitiveMap?
                val lambdaHolder = lambda as UrlOpener

                // Only Url annotations carry a url, so for other annotations branch 0 does
                // nothing.
                val href = (link as? LabelLink)?.url
                if (href != null) {
                    // A non-empty mapped url for the lower-cased label replaces the link's own.
                    val actualHref = (refHolder?.urlsByLabel?.get(href.lowercase(Locale.ROOT)) as String?).orEmpty().ifEmpty { href }
                    try {
                        lambdaHolder.openUrl(actualHref)
                    } catch (t: Throwable) {
                        // A failure to open is only printed, so handle still returns normally.
                        System.out.println(MiscUtils5.concatFour("Could not open the provided url: ", actualHref, " // ", t.message))
                    }
                }
            }

            else -> (ref as ReferenceDispatcher2).invoke(lambda as LinkInfo)
        }
    }
}
