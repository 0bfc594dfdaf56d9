/*
 * Pairs an optional push source with an optional deep-link URL.
 */
package unnamed

data class AppOpenAction(val pushSource: ShelfComposables?, val deepLinkUrl: String?)
