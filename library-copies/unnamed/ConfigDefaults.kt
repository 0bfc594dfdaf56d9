// Library copy of Compose animation-core's visibility-threshold map (each TwoWayConverter -> the value below which an animation counts as finished; ComposeHelpers3's pairs are the converters); nothing in the app names it (VelvizoApplication's ConfigDefaults is an import alias of ExternalEventsMapper), out of the build: the build uses the library itself.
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
