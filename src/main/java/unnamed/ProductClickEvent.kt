package unnamed

/** A product content card was clicked: the product to open (BrazeViewModel's card router). */
data class ProductClickEvent(val productCode: String)
