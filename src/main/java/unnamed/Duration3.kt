/*
 * GraphQL object carrying __typename plus its itinerary duration fragment.
 */
package unnamed

data class Duration3(
  val __typename: String,
  val pDPItineraryDurationAttrubutes: PdpItineraryDurationAttributes,
)
