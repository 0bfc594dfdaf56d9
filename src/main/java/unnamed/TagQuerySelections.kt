/*
 * Builds the Apollo compiled selection tree for a query result: a nullable title string and a
 * nullable list of non-null tags. Each tag selects its non-null __typename and, through a fragment
 * on type Tag, the fields in ImageFieldSchemas.productFields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object TagQuerySelections {

    // Selections of a single tag: its type name plus the fragment on "Tag"
    @JvmField
    val tagTypeSelections = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            "Tag",
            listOf("Tag"),
        ).condition(
            emptyList(),
        ).selections(
            ImageFieldSchemas.productFields
        ).build(
        ),
    )

    // Root selections: the title and the list of tags
    @JvmField
    val selections = listOf(
        CompiledField.Builder(
            "title",
            GraphQLString.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "tags",
            PrimaryTagFieldType.tagType.notNull().list(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            tagTypeSelections
        ).build(
        ),
    )
}
