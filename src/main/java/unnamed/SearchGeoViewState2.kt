package unnamed

/**
 * A state of the geo search screen, held in SearchGeoViewModel2.state.
 */
abstract class SearchGeoViewState2 {
    companion object {
        /** The state the geo search starts from and is reset to. */
        val initialState: SearchGeoViewState2
            get() = GeoSearchInitialState
    }
}
