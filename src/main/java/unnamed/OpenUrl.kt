/*
 * Dial action holding a URL, a usePageTitle flag and an optional title, with equality over those
 * three.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

class OpenUrl(
    val url: String,
    val usePageTitle: Boolean,
    title: UiText.StringResource?
) : BaseDialAction() {
    /**
     * Exposed as the wider UiText type, though the constructor only accepts a StringResource.
     */
    val title: UiText? = title

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenUrl) return false

        return url == other.url && usePageTitle == other.usePageTitle && title == other.title
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + usePageTitle.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        // fixedSize is always false
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String =
        "OpenUrl(url=$url, usePageTitle=$usePageTitle, title=$title, fixedSize=false)"
}
