/*
 * Data holder pairing a __typename string with its AdditionalInformationAttributes.
 */
package unnamed

data class AdditionalInformation(
  val __typename: String,
  val additionalInformationAttributes: AdditionalInformationAttributes,
)
