package unnamed

/** A tapped link of a text (the sign-up screen's legal text): its href, a page path, a URL or a key. */
data class LinkData(val data: String)
