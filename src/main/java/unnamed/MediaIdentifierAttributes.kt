/*
 * Pairs a media reference with its identifier type as amendment attributes.
 */
package unnamed

data class MediaIdentifierAttributes(
        val mediaRef: String,
        val mediaIdentifierType: MediaIdentifierType
) : AmendmentAttributes
