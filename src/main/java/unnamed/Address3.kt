/*
 * Address wrapper with a type name; toString labels it Address.
 */
package unnamed

data class Address3(
	val __typename: String,
	val addressAttributes: AddressAttributes
) {
	override fun toString(): String = "Address(__typename=$__typename, addressAttributes=$addressAttributes)"
}
