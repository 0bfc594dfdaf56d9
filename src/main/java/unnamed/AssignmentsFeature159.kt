package unnamed

/** Binding 159: a source over the experiment assignments (binding 33). */
class AssignmentsFeature159(
    val assignments: AssignmentsRepositoryImpl,
)
