package unnamed

/** The default photo an ExploreProductDto holds (no file reads its members). */
interface Photo5
