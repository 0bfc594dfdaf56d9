package unnamed

/** The mapper of the tracking value provider; the kind says which (26). */
class ConfiguredMapper(
    val kind: Int,
)
