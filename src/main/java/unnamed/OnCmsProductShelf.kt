/*
 * Holds the items of a product shelf as a mutable list of untyped values.
 */
package unnamed

data class OnCmsProductShelf(val items: ArrayList<Any>)
