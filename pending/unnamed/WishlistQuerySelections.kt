package unnamed

object WishlistQuerySelections {
    /**
     * __typename is selected first. Each fragment applies only when the result's type matches, so
     * a response is read as WishlistResult or WishlistErrorResult.
     */
    val __wishlistResultSelections: List<yc4> = listOf(
            mc4("__typename", TypeOutlines.fieldType(StringType.type, "__typename", "name", "type"), null, listOf(), listOf(), listOf()),
            oc4("WishlistResult", SelectionOutlines.possibleTypes("WishlistResult", "WishlistResult", "typeCondition", "possibleTypes"), listOf(), WishlistResultSelections.selections),
            oc4("WishlistErrorResult", SelectionOutlines.possibleTypes("WishlistErrorResult", "WishlistErrorResult", "typeCondition", "possibleTypes"), listOf(), WishlistErrorResultSelections.selections)
    )


    /**
     * The getWishlists root field reuses the result selections above for each element.
     */
    val __rootSelections: List<yc4> = listOf(
            mc4("getWishlists", qc4.b(qc4.a(qc4.b(WishlistType.type))), null, listOf(), SelectionOutlines.fieldArguments("selections", __wishlistResultSelections), __wishlistResultSelections)
    )
}
