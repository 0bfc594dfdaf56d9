/*
 * A filter whose options are held in a mutable list of untyped entries.
 */
package unnamed

data class Languages(
    val options: ArrayList<Any?>
) : FilterBase()
