package unnamed

/** A { latitude longitude } point (CoordinatesAdapter2 reads it, nearby search sends it): the shared Coordinate. */
typealias GeoPoint = com.velvizo.android.viatorql.dtos.shared.Coordinate
