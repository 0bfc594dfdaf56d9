/*
 * A category record whose name may be null and whose tags list is untyped.
 */
package unnamed

data class TagCategory(val id: String, val name: CategoryName?, val tags: ArrayList<*>)
