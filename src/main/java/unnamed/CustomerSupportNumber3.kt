/*
 * Typename plus contact attributes; toString names the class CustomerSupportNumber, without the 3.
 */
package unnamed

data class CustomerSupportNumber3(
    val __typename: String,
    val contactInformationAttributes: ContactInformationAttributes
) {
    override fun toString(): String =
        "CustomerSupportNumber(__typename=$__typename, contactInformationAttributes=$contactInformationAttributes)"
}
