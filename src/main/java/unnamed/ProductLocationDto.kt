package unnamed

/** The primary location an ExploreProductDto holds (no file reads its members). */
interface ProductLocationDto
