package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

internal object ProductQueryFields {

    val descriptionSelections = listOf(
        CompiledField(
            "description",
            StringType.nullable(),
            null,
            listOf(),
            listOf(),
            listOf(),
        ),
    )

    /**
     * highlights is a nullable list whose entries may also be null.
     */
    val highlightsSelections = listOf(
        CompiledField(
            "highlights",
            StringType.nullable().list().nullable(),
            null,
            listOf(),
            listOf(),
            listOf(),
        ),
    )

    /**
     * __typename is selected next to the two fragments, so a response carries the concrete type
     * that decides whether ProductDescription or ProductHighlights applies.
     */
    val productPossibleTypes = listOf<CompiledSelection>(
        CompiledField(
            "__typename",
            StringType.nullable(),
            null,
            listOf(),
            listOf(),
            listOf(),
        ),
        CompiledFragment(
            "ProductDescription",
            listOf("ProductDescription"),
            listOf(),
            descriptionSelections,
        ),
        CompiledFragment(
            "ProductHighlights",
            listOf("ProductHighlights"),
            listOf(),
            highlightsSelections,
        ),
    )
}
