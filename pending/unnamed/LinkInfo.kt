package unnamed

/** One link found in a message's text: its kind, the linked text and its [start, end) offsets in the text. */
data class LinkInfo(
    val type: ContactType,
    val text: String,
    val start: Int,
    val end: Int,
)
