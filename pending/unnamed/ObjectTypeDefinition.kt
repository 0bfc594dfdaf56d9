package unnamed

/**
 * Type descriptor carrying only a name; all three lists are empty.
 */
object SearchPageVisitDurationRangeFilters {

    @JvmField
    val type: ObjectTypeDefinition = ObjectTypeDefinition(
        "SearchPageVisitDurationRangeFilter",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}

/**
 * The name goes to NamedValue2. The three lists are stored as passed.
 */
class ObjectTypeDefinition(
    name: String,
    val keyFields: List<FieldPolicyRetainer>,
    val implements: List<String>,
    val embeddedFields: List<String>,
) : NamedValue2(name)
