package unnamed

/** A product's logistics point (ProductStartEndPoint: an address, its coordinate and instructions). */
abstract class ProductLocationPoint
