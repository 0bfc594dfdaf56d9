package unnamed

object ProductLocationCoordinateTypes {
    /**
     * Registers the type under the name ProductLocationCoordinate; all three lists are empty.
     */
    val TYPE = ObjectType(
        "ProductLocationCoordinate",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
