package unnamed

import com.apollographql.apollo.api.ObjectType

object ProductLocationCoordinateTypes {
    /**
     * Registers the type under the name ProductLocationCoordinate; all three lists are empty.
     */
    val TYPE = ObjectType.Builder(
        "ProductLocationCoordinate").keyFields(
        emptyList()).interfaces(
        emptyList()).embeddedFields(
        emptyList()
    ).build()
}
