package unnamed

object TourOptionPriceDifferenceType {
    /**
     * Only the type name is set; every list argument is empty.
     */
    val TYPE = GraphQLObjectType(
        "TourOptionPriceDifference",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
