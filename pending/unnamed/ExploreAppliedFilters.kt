package unnamed

/** The filters a show-more link applies: `appliedFilters { tag { id } destination { id name } }`. */
data class ExploreAppliedFilters(
    val tag: Tag2?,
    val destination: Destination9?,
)
