package unnamed

/** The size a view takes while hidden (applyVisibleModifier's collapsed height, in dp). */
object HiddenSize {
    const val HEIGHT: Float = 0f
}
