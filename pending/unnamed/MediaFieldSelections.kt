package unnamed

object MediaFieldSelections {
    /**
     * Requesting __typename alongside the fragment lets the response name its concrete type; the
     * ImageSize fields apply only when that name matches.
     */
    val imageSizeSelections: List<Selection3> = listOf(
        SelectionField(
            name = "__typename",
            type = StringScalar.type.toNonNullType(),
        ),
        InlineFragment(
            typeCondition = "ImageSize",
            possibleTypes = listOf("ImageSize"),
            selections = ImageSizeSelections.imageSizeSelections,
        ),
    )

    /**
     * Same shape as imageSizeSelections, keyed to MediaIdentifier.
     */
    val mediaIdentifierSelections: List<Selection3> = listOf(
        SelectionField(
            name = "__typename",
            type = StringScalar.type.toNonNullType(),
        ),
        InlineFragment(
            typeCondition = "MediaIdentifier",
            possibleTypes = listOf("MediaIdentifier"),
            selections = MediaIdentifierSelections.mediaIdentifierSelections,
        ),
    )

    // Declared after the lists above, which it reuses.
    val mediaSourceSelections: List<SelectionField> = listOf(

        SelectionField(
            name = "mediaSource",
            type = MediaSource.type,
        ),

        SelectionField(
            name = "sizes",
            type = ImageSizeDefinitions.imageSizeDefinition.toListType(),
            selections = imageSizeSelections,
        ),

        SelectionField(
            name = "mediaIdentifier",
            type = MediaIdentifierDefinitions.mediaIdentifierDefinition,
            selections = mediaIdentifierSelections,
        ),
    )
}
