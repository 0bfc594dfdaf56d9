/*
 * Pairs an RnplStatus with the stillToBePaid flag; equality covers both.
 */
package unnamed

data class RnplInformation(
    val status: RnplStatus,
    val stillToBePaid: Boolean
)
