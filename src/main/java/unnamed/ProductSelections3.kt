/*
 * Declares Apollo compiled selection lists for a summary record: its id, name, destination,
 * descriptions, image sizes and product counts. Each field is built with explicit alias,
 * condition, argument and selection settings, and only those that are not null or empty change
 * what is queried. productSummarySelections nests the four lists above it. Since object properties
 * initialise in textual order, it must stay below them.
 */
package unnamed

import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ProductSelections3 {
    /**
     * Nested under the destination field of productSummarySelections. Here id and name are
     * non-null and parentName is nullable.
     */
    val productSelections = listOf(
        CompiledField.Builder(
            "id",
            GraphQLID.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledField.Builder(
            "name",
            CoreTypes.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledField.Builder(
            "parentName",
            CoreTypes.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
    )

    /**
     * Sub-selection for description, which picks only its text.
     */
    val productImageSizeSelections = listOf(
        CompiledField.Builder(
            "text",
            CoreTypes.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
    )

    /**
     * Sub-selection for shortDescription. Its content matches productImageSizeSelections, but it
     * is a separate list, so either can change alone.
     */
    val productDescriptionSelections = listOf(
        CompiledField.Builder(
            "text",
            CoreTypes.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
    )

    /**
     * __typename lets the reader match the ImageSize fragment, whose fields come from
     * SchemaDefinitions2.sizeFields.
     */
    val imageSizeSelections = listOf(
        CompiledField.Builder(
            "__typename",
            CoreTypes.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledFragment.Builder(
            "ImageSize",
            listOf("ImageSize"),
        ).condition(
            emptyList(),
        ).selections(
            SchemaDefinitions2.sizeFields,
        ).build(
        ),
    )

    /**
     * description is the only field with a condition. A CompiledCondition with inverted false
     * includes it only when the includeDescription variable is true. imageSizes is a non-null list
     * of non-null entries, while productCount and roundedProductCount are both nullable.
     */
    val productSummarySelections = listOf(
        CompiledField.Builder(
            "id",
            GraphQLID.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledField.Builder(
            "destination",
            DestinationFields2.DESTINATION,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            productSelections,
        ).build(
        ),
        CompiledField.Builder(
            "description",
            TextValueDefaults.textValueType,
        ).alias(
            null,
        ).condition(
            listOf(CompiledCondition("includeDescription", false)),
        ).arguments(
            emptyList(),
        ).selections(
            productImageSizeSelections,
        ).build(
        ),
        CompiledField.Builder(
            "shortDescription",
            TextValueDefaults.textValueType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            productDescriptionSelections,
        ).build(
        ),
        CompiledField.Builder(
            "name",
            CoreTypes.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledField.Builder(
            "imageSizes",
            ImageSizeTypes.IMAGE_SIZE.notNull().list().notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            imageSizeSelections,
        ).build(
        ),
        CompiledField.Builder(
            "productCount",
            GraphQLInt.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledField.Builder(
            "roundedProductCount",
            CoreTypes.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
    )
}
