package unnamed

/**
 * Describes the BookedItemCredit object type with no fields, interfaces or directives.
 */
object BookedItemCreditSpec {
    val bookedItemCredit = ObjectTypeDefinition(
        name = "BookedItemCredit",
        implementsInterfaces = emptyList(),
        fields = emptyList(),
        directives = emptyList(),
    )
}
