package unnamed

/**
 * Which photo tab the full-screen gallery opens on: the provider's photos or the travellers'.
 */
enum class FullScreenViewType {
    PROVIDER,
    USER,
}

/** The full-screen photo info names the same type this way. */
typealias FullscreenViewType = FullScreenViewType
