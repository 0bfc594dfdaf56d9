package unnamed

/** Binding 96: the visitor's repository over the visitor preferences (binding 18). */
class VisitorRepository(
    val preferences: VisitorPreferences,
)
