package unnamed

/**
 * A maximum length: text of up to [limit] characters passes.
 */
data class TextLimit(val limit: Int) : CharacterLimitType
