/*
 * A phone entry tagged with its GraphQL type name. Two entries are equal only when the type name
 * and the attributes both match.
 */
package unnamed

data class Phone(
    val __typename: String,
    val phoneNumberAttributes: PhoneNumberAttributes,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Phone) return false
        if (__typename != other.__typename) return false
        if (phoneNumberAttributes != other.phoneNumberAttributes) return false

        return true
    }
}
