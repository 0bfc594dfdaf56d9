/*
 * Tag with a required id and an optional localised name.
 */
package unnamed

data class Tag3(val id: String, val localisedName: String?)
