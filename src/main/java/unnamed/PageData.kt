package unnamed

/**
 * One page of data that PagedResult3 holds; its callers use no members.
 */
interface PageData
