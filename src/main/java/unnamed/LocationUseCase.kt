package unnamed

/** The location use case is the resolver (location provider, geocoder, prompt state). */
typealias LocationUseCase = LocationResolver
