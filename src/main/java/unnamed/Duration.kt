/*
 * Plain holder pairing a header string with a mutable list of DurationInfo.
 */
package unnamed

data class Duration(
    val header: String,
    val values: ArrayList<DurationInfo>
)
