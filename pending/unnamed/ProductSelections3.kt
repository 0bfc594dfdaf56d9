package unnamed

/**
 * Properties initialize top to bottom, so each list must be declared above any list that nests it;
 * moving one below would hand its user null.
 */
object ProductSelections3 {
    /**
     * "id" and "name" are marked non-null while "parentName" stays nullable.
     */
    val productSelections = listOf(
        ResponseField(
            "id",
            ResponseFields.notNullTypeOf(IdType.type, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        ResponseField(
            "name",
            ResponseFields.notNullTypeOf(CoreTypes.type, "name", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        ResponseField(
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
        ResponseField(
            "text",
            CoreTypes.type,
            null,
            AssertionHelper.emptyListFor(CoreTypes.type, "text", "name", "type"),
            emptyList(),
            emptyList(),
        ),
    )

    val productDescriptionSelections = listOf(
        ResponseField(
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
        ResponseField(
            "__typename",
            ResponseFields.notNullTypeOf(CoreTypes.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragment(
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
        ResponseField(
            "id",
            ResponseFields.notNullTypeOf(IdType.type, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        ResponseField(
            "destination",
            DestinationObjectType.type,
            null,
            ResponseFields.emptyFieldList(DestinationObjectType.type, "destination", "name", "type"),
            StringFormatter.emptyListChecked("selections", productSelections),
            productSelections,
        ),
        ResponseField(
            "description",
            TextType.type,
            null,
            listOf(CompiledCondition("includeDescription")),
            emptyList(),
            productImageSizeSelections,
        ),
        ResponseField(
            "shortDescription",
            TextType.type,
            null,
            ResponseFields.emptyFieldList(TextType.type, "shortDescription", "name", "type"),
            StringFormatter.emptyListChecked("selections", productDescriptionSelections),
            productDescriptionSelections,
        ),
        ResponseField(
            "name",
            ResponseFields.notNullTypeOf(CoreTypes.type, "name", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        ResponseField(
            "imageSizes",
            ResponseFields.listTypeOf(ImageSizeDefinitions.type, "imageSizes", "name", "type"),
            null,
            emptyList(),
            StringFormatter.emptyListChecked("selections", imageSizeSelections),
            imageSizeSelections,
        ),
        ResponseField(
            "productCount",
            IntType.type,
            null,
            AssertionHelper.emptyListFor(IntType.type, "productCount", "name", "type"),
            emptyList(),
            emptyList(),
        ),
        ResponseField(
            "roundedProductCount",
            CoreTypes.type,
            null,
            AssertionHelper.emptyListFor(CoreTypes.type, "roundedProductCount", "name", "type"),
            emptyList(),
            emptyList(),
        ),
    )
}
