/*
 * Holds a loaded node, its content string and a CaseInsensitiveMap as a LoadState3 result, with
 * equality over those three values.
 */
package unnamed

public class Success(
    public val node: TypedElement,
    public val content: String,
    override val referenceLinkHandler: CaseInsensitiveMap
) : LoadState3 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Success) return false

        if (node != other.node) return false
        if (content != other.content) return false
        if (referenceLinkHandler != other.referenceLinkHandler) return false

        return true
    }

    override fun hashCode(): Int {
        var result = node.hashCode()
        result = 31 * result + content.hashCode()
        // Folds in a constant true, the same linksLookedUp value that toString always prints;
        // because it is constant, it never makes equal objects hash apart.
        result = 31 * result + true.hashCode()
        result = 31 * result + referenceLinkHandler.hashCode()
        return result
    }

    override fun toString(): String {
        return "Success(node=$node, content=$content, linksLookedUp=true, referenceLinkHandler=$referenceLinkHandler)"
    }
}
