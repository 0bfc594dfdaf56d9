package unnamed

// Library copy of androidx.compose.animation Fade, out of the build: the build uses the library itself.

internal data class FadeParams(
    val alpha: Float,
    val animationSpec: FadeAnimationSpec,
) {
    /**
     * Prints as Fade(...) rather than the data class default FadeParams(...).
     */
    override fun toString(): String = "Fade(alpha=$alpha, animationSpec=$animationSpec)"
}
