package unnamed

public object ExploreShelfSchema {

    /**
     * Declared by name only; all three list arguments are empty.
     */
    val shelf: SchemaObjectType = SchemaObjectType("ExploreShelf", emptyList(), emptyList(), emptyList())
}
