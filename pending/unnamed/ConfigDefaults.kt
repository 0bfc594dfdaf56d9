package unnamed

/**
 * mapOf keeps only the last value for a repeated key, so every pair here must be distinct.
 */
abstract class ConfigDefaults {
    companion object {
        @JvmField
        val defaults = mapOf(
            dimensionPair to 1.0f,
            tonePair to 1.0f,
            fadePair to 1.0f,
            enterTransitionPair to 0.01f,
            shapePair to 1.0f,
            exitTransitionPair to 1.0f,
            scalePair to 1.0f,
            slideInPair to 0.4f,
            slideOutPair to 0.4f
        )
    }
}
