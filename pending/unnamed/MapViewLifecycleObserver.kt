package unnamed

/** MapViewHandler builds the map's lifecycle observer under this name. */
typealias MapViewLifecycleObserver = MapLifecycleObserver
