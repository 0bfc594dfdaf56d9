package unnamed

/** The ExploreHeaderAttributes fragment: title, link, associations and the header's shelves. */
data class ExploreHeaderAttributes(
    val pageTitle: String?,
    val headerLink: LocalisedLink?,
    val associations: Associations,
    val shelves: List<ExploreShelf?>?,
)
