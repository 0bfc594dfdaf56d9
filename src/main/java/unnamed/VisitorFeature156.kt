package unnamed

/** Binding 156: a source over the visitor preferences (binding 18). */
class VisitorFeature156(
    val preferences: VisitorPreferences,
)
