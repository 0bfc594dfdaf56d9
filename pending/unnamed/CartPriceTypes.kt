package unnamed

object CartPriceTypes {
    /**
     * Object type with no key fields, interfaces or possible types.
     */
    val cartPriceType = ObjectType(
        name = "CartPrice",
        keyFields = emptyList(),
        interfaces = emptyList(),
        possibleTypes = emptyList()
    )
}
