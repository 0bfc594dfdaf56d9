/*
 * Carries an optional region and an optional session replay flag as AmendmentAttributes.
 */
package unnamed

data class NearbyLocationAttributes(

    val region: String?,

    val sessionReplayAllowed: Boolean?,
) : AmendmentAttributes
