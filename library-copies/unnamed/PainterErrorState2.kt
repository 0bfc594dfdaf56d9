// Library copy of Coil compose's AsyncImagePainter.State.Error (painter and ErrorResult; equals/hashCode/toString); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class PainterErrorState2(
    val painter: ImagePainter?,
    val result: ErrorResult7,
) : CurrentValueSource() {
    /**
     * Null when no painter was given.
     */
    override val current: ImagePainter? get() = painter

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PainterErrorState2) return false

        if (painter != other.painter) return false
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        // A null painter hashes as 0 before the result is combined with factor 31.
        var result1 = painter?.hashCode() ?: 0
        result1 = 31 * result1 + result.hashCode()
        return result1
    }

    override fun toString(): String {
        return "Error(painter=$painter, result=$result)"
    }
}
