/*
 * QuartetCardData subtype that overrides onLoad and adds a shelf title and an untyped ArrayList.
 */
package unnamed

internal data class ProductStack(override val onLoad: OnLoadAction, val shelfTitle: String, val data: ArrayList<*>) : QuartetCardData()
