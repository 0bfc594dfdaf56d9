package unnamed

/**
 * One item of a Braze content-card row as buildCardRows (BrazeCards.kt) lays them out: a classic,
 * banner or captioned card, or a product stack.
 */
interface ContentItem
