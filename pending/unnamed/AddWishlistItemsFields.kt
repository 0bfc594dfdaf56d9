package unnamed

/**
 * Every argument is built once, when this object is first accessed. Entries with identical strings
 * are still separate fields.
 */
object AddWishlistItemsFields {
    val primaryInput =
        MiscUtils2.createArgument("input", "name", "input")

    val secondaryInput =
        MiscUtils2.createArgument("input", "name", "input")

    val tertiaryInput =
        MiscUtils2.createArgument("input", "name", "input")

    /**
     * MiscUtils3 takes five strings where MiscUtils2 takes three.
     */
    val nameAndInputPair =
        MiscUtils3.createArgument("input", "name", "input", "name", "input")

    val emptyNamedInput =
        MiscUtils2.createArgument("input", "name", "input")

    val nestedNameInput =
        MiscUtils3.createArgument("input", "name", "input", "name", "input")

    val plainInput =
        MiscUtils2.createArgument("input", "name", "input")

    val plainInputH =
        MiscUtils2.createArgument("input", "name", "input")

    /**
     * This argument's leading name differs from the variable it references, like token,
     * mediaMetadata and type below.
     */
    val managedByPartnerItineraryId =
        MiscUtils3.createArgument("managedByPartner", "name", "itineraryId", "name", "itineraryId")

    val itineraryInputJ =
        MiscUtils2.createArgument("input", "name", "input")

    val itineraryInputK =
        MiscUtils2.createArgument("input", "name", "input")

    val itineraryInputL =
        MiscUtils2.createArgument("input", "name", "input")

    val itineraryInputM =
        MiscUtils2.createArgument("input", "name", "input")

    val accessTokenInput =
        MiscUtils2.createArgument("input", "name", "input")

    val tokenConversationReference =
        MiscUtils3.createArgument("token", "name", "conversationReference", "name", "conversationReference")

    val conversationInput =
        MiscUtils2.createArgument("input", "name", "input")

    val mediaMetadataInput =
        MiscUtils3.createArgument("mediaMetadata", "name", "input", "name", "input")

    val filtersInput =
        MiscUtils2.createArgument("input", "name", "input")

    val typeInput =
        MiscUtils3.createArgument("type", "name", "input", "name", "input")

    val inputT =
        MiscUtils2.createArgument("input", "name", "input")

    val inputU =
        MiscUtils2.createArgument("input", "name", "input")

    val inputV =
        MiscUtils2.createArgument("input", "name", "input")

    val inputW =
        MiscUtils2.createArgument("input", "name", "input")

    /**
     * The Mutation type is declared with all three lists empty.
     */
    val mutationType =
        ObjectTypeDefinition(
            "Mutation",
            emptyList(),
            emptyList(),
            emptyList(),
        )
}
