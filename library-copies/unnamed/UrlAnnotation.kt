// Library copy of Compose ui-text androidx.compose.ui.text.UrlAnnotation; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class UrlAnnotation(val url: String) : Annotation2 {
    /**
     * URLs must match exactly. They are not normalized.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlAnnotation) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return PayloadUtils.appendCharAndGet(StringBuilder("UrlAnnotation(url="), url, ')')
    }
}
