package unnamed

/**
 * Binding 156: the local visitor repository over the visitor preferences (binding 18), the
 * visitor use case's local side (LocalVisitorRepository).
 */
class VisitorFeature156(
    val store: VisitorPreferences,
) {
    /** The stored visitor reference, null until the visitor was recognised. */
    fun getVisitorId(): String? = store.preferences.getString("visitor_reference", null)
}

/** The local visitor repository is binding 156's class. */
typealias LocalVisitorRepository = VisitorFeature156
