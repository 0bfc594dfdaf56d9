package unnamed

internal data class FadeParams(
    val alpha: Float,
    val animationSpec: FadeAnimationSpec,
) {
    /**
     * Prints as Fade(...) rather than the data class default FadeParams(...).
     */
    override fun toString(): String = "Fade(alpha=$alpha, animationSpec=$animationSpec)"
}
