package unnamed

/**
 * The geo search screen's initial state: SearchGeoViewModel2 starts from it and is reset to it.
 */
object GeoSearchInitialState : SearchGeoViewState2()
