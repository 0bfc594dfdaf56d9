package unnamed

/** The debug config screen's state (FeatureViewModelProvider id 38 starts its state flow at STARTED). */
enum class ConfigState {
    STARTED,
}
