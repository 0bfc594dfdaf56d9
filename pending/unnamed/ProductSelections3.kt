package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment

/**
 * Properties initialize top to bottom, so each list must be declared above any list that nests it;
 * moving one below would hand its user null.
 */
object ProductSelections3 {
    /**
     * "id" and "name" are marked non-null while "parentName" stays nullable.
     */
    val productSelections = listOf(
        CompiledField(
            "id",
            ResponseFields.notNullTypeOf(IdType.type, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "name",
            ResponseFields.notNullTypeOf(CoreTypes.type, "name", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "parentName",
            CoreTypes.type,
            null,
            AssertionHelper.emptyListFor(CoreTypes.type, "parentName", "name", "type"),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Selects one nullable "text" field, the same content as productDescriptionSelections.
     */
    val productImageSizeSelections = listOf(
        CompiledField(
            "text",
            CoreTypes.type,
            null,
            AssertionHelper.emptyListFor(CoreTypes.type, "text", "name", "type"),
            emptyList(),
            emptyList(),
        ),
    )

    val productDescriptionSelections = listOf(
        CompiledField(
            "text",
            CoreTypes.type,
            null,
            AssertionHelper.emptyListFor(CoreTypes.type, "text", "name", "type"),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * "__typename" is selected next to the inline fragment, so the concrete type is known when the
     * "ImageSize" fields from ImageSizeSelections.root apply.
     */
    val imageSizeSelections = listOf(
        CompiledField(
            "__typename",
            ResponseFields.notNullTypeOf(CoreTypes.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledFragment(
            "ImageSize",
            StringFormatter.singletonListOf("ImageSize", "ImageSize", "typeCondition", "possibleTypes"),
            emptyList(),
            ImageSizeSelections.root,
        ),
    )

    /**
     * "description" is fetched only under the "includeDescription" condition and nests
     * productImageSizeSelections, while "shortDescription" nests productDescriptionSelections;
     * both select only "text", so the two read the same shape.
     */
    val productSummarySelections = listOf(
        CompiledField(
            "id",
            ResponseFields.notNullTypeOf(IdType.type, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "destination",
            DestinationObjectType.type,
            null,
            ResponseFields.emptyFieldList(DestinationObjectType.type, "destination", "name", "type"),
            StringFormatter.emptyListChecked("selections", productSelections),
            productSelections,
        ),
        CompiledField(
            "description",
            TextType.type,
            null,
            listOf(CompiledCondition("includeDescription")),
            emptyList(),
            productImageSizeSelections,
        ),
        CompiledField(
            "shortDescription",
            TextType.type,
            null,
            ResponseFields.emptyFieldList(TextType.type, "shortDescription", "name", "type"),
            StringFormatter.emptyListChecked("selections", productDescriptionSelections),
            productDescriptionSelections,
        ),
        CompiledField(
            "name",
            ResponseFields.notNullTypeOf(CoreTypes.type, "name", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "imageSizes",
            ResponseFields.listTypeOf(ImageSizeDefinitions.type, "imageSizes", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyListChecked("selections", imageSizeSelections),
            imageSizeSelections,
        ),
        CompiledField(
            "productCount",
            IntType.type,
            null,
            AssertionHelper.emptyListFor(IntType.type, "productCount", "name", "type"),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "roundedProductCount",
            CoreTypes.type,
            null,
            AssertionHelper.emptyListFor(CoreTypes.type, "roundedProductCount", "name", "type"),
            emptyList(),
            emptyList(),
        ),
    )
}
