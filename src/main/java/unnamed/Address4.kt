/*
 * Holds an address with its GraphQL type name. toString prints it under the name Address.
 */
package unnamed

data class Address4(
    val __typename: String,
    val addressAttributes: AddressAttributes,
) {
    override fun toString(): String = "Address(__typename=$__typename, addressAttributes=$addressAttributes)"
}
