package unnamed

/**
 * A product's primary location as the ExploreProductFragment selects it:
 * `primaryLocation { __typename ...ProductLocationFragment }` (city and country).
 */
data class PrimaryLocation6(
    val __typename: String,
    val productLocationFragment: ProductLocationFragment,
)
