/*
 * Holds an id and a name; equality compares both fields.
 */
package unnamed

data class Destination9(val id: String, val name: String)
