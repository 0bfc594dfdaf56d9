package headeritem

/** A list header: its title and the text under it. */
data class HeaderItemData(val title: String, val subtitle: String)
