package unnamed

/**
 * The DebugInfoAttributes fragment (on FilterSortDebugInfo) of the filteredProducts query, as
 * ConversationTreatmentParser reads it. Every field is nullable.
 */
data class StrategyCriteria(
    val criteria: String?,
    val fallbackReason: String?,
    val fallbackUsed: Boolean?,
    val modelVersion: String?,
    val resolvedStrategy: String?,
    val sourceOfTruth: String?,
    val sourceStrategy: String?,
    val treatment: String?,
)
