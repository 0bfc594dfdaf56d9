package unnamed

import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.ObjectType

public object ReviewSummaryType {
    /**
     * Only the type name is set; all three lists are empty.
     */
    public val reviewSummaryType: ObjectType = ObjectType.Builder(
        "ReviewSummary",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )

    /** The non-null ReviewSummary type, as ProductQuerySelections reads it. */
    public fun nonNull(): CompiledNotNullType = reviewSummaryType.notNull()

    /** The same type, under the name the product selections read. */
    public val type: ObjectType get() = reviewSummaryType
}
