// Library copy of Compose animation's ChangeSize (alignment, size, animationSpec, clip); only the moved EnterExitTransitionModifierNode copy (AnimatedSizeNode2) names it, out of the build: the build uses the library itself.
package unnamed

class ChangeSizeParams(
    val alignment: LongCombiner,
    val animationSpec: AnimationState4,
    val size: Function1<*, *>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is ChangeSizeParams &&
                alignment == other.alignment &&
                size == other.size &&
                animationSpec == other.animationSpec)
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + animationSpec.hashCode()
        // Clip is fixed at true, so every hash gets the same constant term; equals has no clip
        // field to compare.
        result = 31 * result + true.hashCode()
        return result
    }

    /**
     * Prints as ChangeSize with clip=true, though no clip property exists.
     */
    override fun toString(): String =
        "ChangeSize(" +
                "alignment=$alignment, " +
                "size=$size, " +
                "animationSpec=$animationSpec, " +
                "clip=true" +
                ")"
}
