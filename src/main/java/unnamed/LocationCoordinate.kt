package unnamed

/** A product page logistics point's `locationCoordinate { __typename ...ProductLocationCoordinateFragment }` object, as LocationCoordinate2 holds it. */
typealias LocationCoordinate = LocationCoordinate2
