package unnamed

// Library copy of androidx.compose.animation SizeAnimationModifier AnimData, out of the build: the build uses the library itself.

/**
 * Holds ab0 together with a start size that can be reassigned later.
 */
data class AnimData(
    val anim: ab0,
    var startSize: yy9
)
