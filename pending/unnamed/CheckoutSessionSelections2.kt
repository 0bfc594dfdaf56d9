package unnamed

object CheckoutSessionSelections2 {
    /**
     * __typename is selected beside the inline fragment so results can be matched to
     * CheckoutSessionItem.
     */
    val checkoutSessionItemSelections: List<CompiledSelection> = listOf(
        CompiledField("__typename", StringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("CheckoutSessionItem", listOf("CheckoutSessionItem"), emptyList(),
            CheckoutSessionItemSelections.selections),
    )

    /**
     * The three scalar fields are non-null; each element of items is non-null and uses
     * checkoutSessionItemSelections.
     */
    val checkoutSessionSelections: List<CompiledSelection> = listOf(
        CompiledField("checkoutSessionRef", SessionRefScalar.type.notNull(), null, emptyList(), emptyList(),
            emptyList()),
        CompiledField("createdAt", DateTimeScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("updatedAt", DateTimeScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("items", CheckoutSessionItemType.type.notNull().list(), null, emptyList(), emptyList(),
            checkoutSessionItemSelections),
    )
}
