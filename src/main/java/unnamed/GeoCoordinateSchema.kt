package unnamed

import com.apollographql.apollo.api.ObjectType

object GeoCoordinateSchema {

    /**
     * JvmField exposes geoCoordinate as a plain static field with no getter.
     */
    @JvmField
    val geoCoordinate = ObjectType.Builder(
        "GeoCoordinate",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )

    /** The same type, under the name the location selections read. */
    val type: ObjectType get() = geoCoordinate
}
