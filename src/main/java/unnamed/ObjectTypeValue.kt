package unnamed

/** ObjectTypeAdapter6's value: __typename beside the price attributes (amount, currency) of the same object. */
data class ObjectTypeValue(
    val __typename: String,
    val other: PriceAttributes,
)

/** ObjectTypeAdapter6 reads the price adapter's field names as responseNames; MoneyAdapter8 keeps them as fieldNames. */
internal val MoneyAdapter8.responseNames: List<String> get() = fieldNames
