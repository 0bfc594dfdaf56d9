package unnamed

/**
 * An item of a shown list, as RemovedItem wraps it; its callers use no members.
 */
interface ListItem
