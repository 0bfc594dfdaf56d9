package unnamed

/**
 * A timed product option's description: the `description { text }` selection of the
 * ProductTimedOptionAttributes fragment (TimedProductOption). The text is nullable as in the other
 * `{ text }` selections (SpecialsDescription, BriefDescription).
 */
data class TimedOptionDescription(val text: String?)
