package unnamed

import com.velvizo.android.uicomponents.primitives.text.VtrTextView

/**
 * setTextWithLinks (UiHelpersKt) in the form DeactivateAccountFragment calls it: the optional highlight style
 * and link colour passed with the defaults mask (4: highlightType, 8: linkColorAttr take their defaults).
 */
object TextLinkUtils {
    @JvmStatic
    fun setTextWithLinks(
        textView: VtrTextView,
        textWithLinks: String,
        onLinkClickListener: (String) -> Unit,
        highlightType: HighlightStyle?,
        linkColorAttr: Int,
        defaults: Int,
    ) {
        val highlightDefault = defaults and 4 != 0
        val colorDefault = defaults and 8 != 0
        when {
            highlightDefault && colorDefault -> textView.setTextWithLinks(textWithLinks, onLinkClickListener)
            highlightDefault -> textView.setTextWithLinks(textWithLinks, onLinkClickListener, linkColorAttr = linkColorAttr)
            colorDefault -> textView.setTextWithLinks(textWithLinks, onLinkClickListener, highlightType!!)
            else -> textView.setTextWithLinks(textWithLinks, onLinkClickListener, highlightType!!, linkColorAttr)
        }
    }
}
