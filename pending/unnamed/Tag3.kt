package unnamed

/**
 * Only id is required; localisedName may be null.
 */
data class Tag(val id: String, val localisedName: String?)
