/*
 * Wraps a mutable list of highlight strings whose entries may be null.
 */
package unnamed

data class Highlights(
    val highlights: ArrayList<String?>
)
