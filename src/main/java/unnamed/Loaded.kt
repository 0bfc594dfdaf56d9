/*
 * List state whose loaded items are held as an untyped list.
 */
package unnamed

data class Loaded(val data: List<Any>) : ListState()
