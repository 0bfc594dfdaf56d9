package unnamed

data class LocationCoordinate2(
    val __typename: String,
    val productLocationCoordinateFragment: ProductLocationCoordinateFragment,
) {
    /**
     * The printed name omits the trailing 2.
     */
    override fun toString(): String =
        "LocationCoordinate(__typename=$__typename, productLocationCoordinateFragment=$productLocationCoordinateFragment)"
}
