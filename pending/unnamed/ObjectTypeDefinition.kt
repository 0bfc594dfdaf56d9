package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor carrying only a name; all three lists are empty.
 */
object SearchPageVisitDurationRangeFilters {

    @JvmField
    val type: ObjectType = ObjectType.Builder(
        "SearchPageVisitDurationRangeFilter",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}

/**
 * The name goes to NamedValue2. The three lists are stored as passed.
 */
class ObjectType.Builder(
    name: String,
).keyFields(
    val keyFields: List<FieldPolicyRetainer>,
).interfaces(
    val implements: List<String>,
).embeddedFields(
    val embeddedFields: List<String>,
).build(
) : NamedValue2(name)
