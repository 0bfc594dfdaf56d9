package unnamed

/**
 * A row of the DatabaseExperienceType table; [values] is stored as one text column through EnumConverter. The
 * constructor takes values before message, the reverse of the column order.
 */
data class DatabaseExperienceType(
    val parentEntryId: String,
    val values: List<String>?,
    val message: String,
)
