package unnamed

/**
 * A timed product option's title: the `title { text }` selection of the ProductTimedOptionAttributes
 * fragment (TimedProductOption). The text is nullable as in the other `{ text }` selections
 * (SpecialsDescription, BriefDescription).
 */
data class TimedOptionTitle(val text: String?)
