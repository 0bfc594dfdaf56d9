package unnamed

object CheckoutSessionSelections2 {
    /**
     * __typename is selected beside the inline fragment so results can be matched to
     * CheckoutSessionItem.
     */
    val checkoutSessionItemSelections: List<Selection> = listOf(
        SelectionField("__typename", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        InlineFragment("CheckoutSessionItem", listOf("CheckoutSessionItem"), emptyList(),
            CheckoutSessionItemSelections.selections),
    )

    /**
     * The three scalar fields are non-null; each element of items is non-null and uses
     * checkoutSessionItemSelections.
     */
    val checkoutSessionSelections: List<Selection> = listOf(
        SelectionField("checkoutSessionRef", SessionRefScalar.type.notNull(), null, emptyList(), emptyList(),
            emptyList()),
        SelectionField("createdAt", DateTimeScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        SelectionField("updatedAt", DateTimeScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        SelectionField("items", CheckoutSessionItemType.type.notNull().list(), null, emptyList(), emptyList(),
            checkoutSessionItemSelections),
    )
}
