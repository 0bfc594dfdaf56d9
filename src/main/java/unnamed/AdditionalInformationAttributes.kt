package unnamed

/**
 * The AdditionalInformationAttributes fragment: a short description and its items, each item its
 * __typename beside the AdditionalInformationItemAttributes fields.
 */
data class AdditionalInformationAttributes(
    val shortDescription: String,
    val items: List<Item>,
) {
    data class Item(
        val __typename: String,
        val additionalInformationItemAttributes: AdditionalInformationItemAttributes,
    )
}
