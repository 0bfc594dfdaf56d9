/*
 * Holds a type name and its itinerary duration attributes; toString labels it Duration rather than
 * ItineraryDuration2.
 */
package unnamed

data class ItineraryDuration2(
    val __typename: String,
    val pDPItineraryDurationAttrubutes: PdpItineraryDurationAttributes,
) {
    override fun toString(): String =
        "Duration(__typename=" + __typename + ", pDPItineraryDurationAttrubutes=" + pDPItineraryDurationAttrubutes + ")"
}
