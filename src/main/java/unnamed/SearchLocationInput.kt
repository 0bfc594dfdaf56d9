package unnamed

/** The GraphQL input of a search location: a point (ErrorDefinition kind 5 writes it). */
data class SearchLocationInput(
    val latitude: Double,
    val longitude: Double,
)
