package unnamed

object CreditMoneyDefinitions {
    /**
     * The type is named "CreditMoney" and all three of its lists are empty.
     */
    val creditMoney: ObjectTypeDefinition = ObjectTypeDefinition(
        "CreditMoney",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
