package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Properties initialize top to bottom, so tagTypeSelections must stay above selections, which
 * reads it. Reordering them would hand selections a null list. The tags field is a nullable list
 * whose elements are not null.
 */
object TagQuerySelections {

    // Selections of a single tag: its type name plus the fragment on "Tag"
    @JvmField
    val tagTypeSelections = listOf(
        CompiledField(
            "__typename",
            FieldTypeChecks.notNullType(StringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "Tag",
            SelectionChecks.possibleTypes("Tag", "Tag", "typeCondition", "possibleTypes"),
            emptyList(),
            TagFragmentSelections.selections
        ),
    )

    // Root selections: the title and the list of tags
    @JvmField
    val selections = listOf(
        CompiledField(
            "title",
            StringType,
            null,
            FieldChecks.fieldConditions(StringType, "title", "name", "type"),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "tags",
            PrimaryTagFieldType.tagType.notNull().list(),
            null,
            emptyList(),
            SelectionChecks.selectionArguments("selections", tagTypeSelections),
            tagTypeSelections
        ),
    )
}
