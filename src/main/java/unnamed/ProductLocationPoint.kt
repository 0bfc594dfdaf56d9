package unnamed

/** A product's logistics point (ProductStartPoint, ProductStartEndPoint: an address, its coordinate and instructions). */
abstract class ProductLocationPoint
