package unnamed

/** The locationCoordinate object's adapter (LocationCoordinate, __typename and the fragment) under the name LocationAdapter3 reads: TypenameFieldAdapter4. */
typealias LocationCoordinateAdapter = TypenameFieldAdapter4
