// Library copy of Compose UI text's androidx.compose.ui.text.LinkAnnotation.Clickable (tag, styles, linkInteractionListener); only Compose's link-styling lambda merged into TaggedInvoker (case 4) names it, and that now imports the library's class; out of the build: the build uses the library itself.
package unnamed

class ClickableLinkAnnotation(
    val tag: String,
    val style: PriceSummary?,
    val link: LinkInteraction?
) : LinkAnnotation() {
    /**
     * a() returns the link and b() returns the style.
     */
    override fun a(): LinkInteraction? = link

    override fun b(): PriceSummary? = style

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickableLinkAnnotation) return false

        if (tag != other.tag) return false
        if (style != other.style) return false
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        // A null style or link contributes 0 to the hash.
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    /**
     * Only the tag is printed, so annotations that differ only in style or link print identically.
     */
    override fun toString(): String {
        return "LinkAnnotation.Clickable(tag="+tag+")"
    }
}
