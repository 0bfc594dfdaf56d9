package unnamed

/**
 * The entity a filter-products request is about (FilterProductsRequest.entity): a destination
 * (VelvizoDestination) or an attraction (VelvizoAttractionId).
 */
abstract class Descriptors
