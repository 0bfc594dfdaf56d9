package unnamed

/** The server URL section's state (FeatureViewModelProvider id 144 starts its state flow at TTDService). */
enum class ServerUrlSectionState {
    TTDService,
}
