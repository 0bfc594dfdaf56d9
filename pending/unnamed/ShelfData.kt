package unnamed

/**
 * A shelf of the product page (PdpViewData's pdpShelfData): product shelves (ProductShelfData2)
 * and the disclaimer shelf (DisclaimerShelfData), each known by its id.
 */
abstract class ShelfData(open val id: String)
