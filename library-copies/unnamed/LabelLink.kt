// Library copy of Compose UI text's androidx.compose.ui.text.LinkAnnotation.Url (url, styles, linkInteractionListener; its base copy Link is in no file); only the link lambdas merged into LinkHandler (case 0) and TaggedInvoker (case 4) name it, and they now import the library's class; out of the build: the build uses the library itself.
package unnamed

/**
 * equals and hashCode use url, style and annotation.
 */
class LabelLink(
    val url: String,
    override val style: PriceSummary?,
    override val annotation: LinkHandler?
) : Link() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelLink) return false

        if (url != other.url) return false
        if (style != other.style) return false
        if (annotation != other.annotation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (annotation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Only the url is printed, although style and annotation still take part in equality.
        return "LinkAnnotation.Url(url=$url)"
    }
}
