package unnamed

object AddressComponentsHolder {
    /**
     * One scalar string type is shared by every field below.
     */
    private val stringType: ScalarType = CoreTypes.string

    /**
     * The order here is the field order. Only "streets" is a list, of non-null strings; the other
     * four have the same shape and differ only by name.
     */
    val addressComponents: List<SelectionField> = listOf(
        SelectionField(
            "streets",
            TypeBuilder.list(
                enclosedType = TypeBuilder.nonNull(ofType = stringType)
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "city",
            stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "state",
            stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "country",
            stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "postalCode",
            stringType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
}
