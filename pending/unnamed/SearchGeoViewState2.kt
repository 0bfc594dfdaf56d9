package unnamed

/**
 * The geo search screen's state (SearchGeoViewModel2.state): it starts in, and a reset returns it to,
 * [GeoSearchInitialState].
 */
sealed class SearchGeoViewState2 {
    companion object {
        val initialState: SearchGeoViewState2 get() = GeoSearchInitialState
    }
}
