package unnamed

/**
 * The status line of a chat feed entry (resolveEntryStatusText makes it): its text, which the
 * feed shows and announces for accessibility, and a second line, such as a routing's estimated
 * wait, when there is one. Equal texts are the same status, so an unchanged status is not
 * announced again.
 */
data class EntryStatusText(val text: String, val secondaryText: String?)
