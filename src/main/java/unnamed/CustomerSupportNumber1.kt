/*
 * Pairs a __typename string with its contact information attributes.
 */
package unnamed

public data class CustomerSupportNumber1(

	val __typename: String, 
	val contactInformationAttributes: ContactInformationAttributes
)
