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
