package unnamed

/**
 * Built once at file load, with only the name non-empty and three empty lists.
 */
val velaAssignmentsResultType: hvc =
    hvc(
        "VelaAssignmentsResult",
        emptyList(),
        emptyList(),
        emptyList(),
    )
