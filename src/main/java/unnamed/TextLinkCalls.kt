package unnamed

import com.velvizo.android.uicomponents.primitives.text.VtrTextView

/** setTextWithLinks in the form EmailSentObserver calls: the default highlight and link colour. */
fun VtrTextView.setTextWithLinksWithDefaults(text: String, onLinkClicked: (String) -> Unit) =
    setTextWithLinks(text, onLinkClicked)
