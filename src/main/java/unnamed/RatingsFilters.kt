/*
 * Declares the Apollo object type RatingsFilter with no key fields, interfaces or embedded fields,
 * built once and exposed as a JVM static field.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object RatingsFilters {
    @JvmField
    public val type: ObjectType = ObjectType.Builder(
        "RatingsFilter",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )

    /** The same type, under the name ResponseFieldSets reads. */
    public val ratingsFilter: ObjectType get() = type
}
