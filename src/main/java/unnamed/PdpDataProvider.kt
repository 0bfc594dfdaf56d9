package unnamed

/**
 * Source of a product page's data, held by PdpDataHolder; its callers use no members.
 */
interface PdpDataProvider
