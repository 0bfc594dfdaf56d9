package unnamed

/** The geo search screen before any search (SearchGeoViewState2.initialState). */
object GeoSearchInitialState : SearchGeoViewState2()
