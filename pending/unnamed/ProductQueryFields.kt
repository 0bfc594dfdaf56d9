/*
 * Builds Apollo compiled selection trees for a product query. A __typename field is followed by
 * two fragments: one selects a nullable description string and the other a nullable list of
 * nullable highlight strings. Each fragment uses one of the two field lists declared above it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

internal object ProductQueryFields {

    /**
     * productPossibleTypes reads this list, and object properties initialize from top to bottom.
     * This list must therefore stay declared above productPossibleTypes, or it would still be null
     * when read.
     */
    val descriptionSelections = listOf(
        CompiledField.Builder(
            "description",
            StringType.nullable(),
        ).alias(
            null,
        ).condition(
            listOf(),
        ).arguments(
            listOf(),
        ).selections(
            listOf(),
        ).build(
        ),
    )

    val highlightsSelections = listOf(
        CompiledField.Builder(
            "highlights",
            StringType.nullable().list().nullable(),
        ).alias(
            null,
        ).condition(
            listOf(),
        ).arguments(
            listOf(),
        ).selections(
            listOf(),
        ).build(
        ),
    )

    /**
     * Each fragment's second argument lists the typenames it applies to, so description is
     * selected only for ProductDescription and highlights only for ProductHighlights.
     */
    val productPossibleTypes = listOf<CompiledSelection>(
        CompiledField.Builder(
            "__typename",
            StringType.nullable(),
        ).alias(
            null,
        ).condition(
            listOf(),
        ).arguments(
            listOf(),
        ).selections(
            listOf(),
        ).build(
        ),
        CompiledFragment.Builder(
            "ProductDescription",
            listOf("ProductDescription"),
        ).condition(
            listOf(),
        ).selections(
            descriptionSelections,
        ).build(
        ),
        CompiledFragment.Builder(
            "ProductHighlights",
            listOf("ProductHighlights"),
        ).condition(
            listOf(),
        ).selections(
            highlightsSelections,
        ).build(
        ),
    )
}
