package unnamed

/**
 * mapOf keeps only the last value for a repeated key, so every pair here must be distinct.
 */
abstract class ConfigDefaults {
    companion object {
        @JvmField
        val defaults = mapOf(
            ComposeHelpers3.dimensionPair to 1.0f,
            ComposeHelpers3.tonePair to 1.0f,
            ComposeHelpers3.fadePair to 1.0f,
            ComposeHelpers3.enterTransitionPair to 0.01f,
            ComposeHelpers3.shapePair to 1.0f,
            ComposeHelpers3.exitTransitionPair to 1.0f,
            ComposeHelpers3.scalePair to 1.0f,
            ComposeHelpers3.slideInPair to 0.4f,
            ComposeHelpers3.slideOutPair to 0.4f
        )
    }
}
