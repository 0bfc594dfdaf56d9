/*
 * A report that names the media it is about by reference.
 */
package unnamed

data class ShowReport(
    val mediaRef: String,
) : Report()
