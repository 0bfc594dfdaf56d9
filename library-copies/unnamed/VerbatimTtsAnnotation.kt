// Library copy of Compose ui-text VerbatimTtsAnnotation; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Annotation carrying verbatim text. Equality and hash depend on that text only.
 */
class VerbatimTtsAnnotation(
    @JvmField val verbatim: String,
) : Annotation2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerbatimTtsAnnotation) return false
        return this.verbatim == other.verbatim
    }

    override fun hashCode(): Int = verbatim.hashCode()

    override fun toString(): String = "VerbatimTtsAnnotation(verbatim=$verbatim)"
}
