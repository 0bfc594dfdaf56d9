package unnamed

/**
 * Holds ab0 together with a start size that can be reassigned later.
 */
data class AnimData(
    val anim: ab0,
    var startSize: yy9
)
