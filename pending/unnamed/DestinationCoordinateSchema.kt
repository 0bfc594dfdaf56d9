package unnamed

object DestinationCoordinateSchema {
    /**
     * Only the name is set; the three lists are left empty.
     */
    val type = ObjectTypeDefinition(name = "DestinationCoordinate", emptyList(), emptyList(), emptyList())

}
