/*
 * Pairs an optional ItemType with optional LocalisedText; either may be null.
 */
package unnamed

internal data class LocalisedItem(val type: ItemType?, val localisedText: LocalisedText?)
