package unnamed

object GraphQlTypes {
    /**
     * A single shared instance named Query, and all three list arguments are empty.
     */
    val QUERY = ObjectType("Query", emptyList(), emptyList(), emptyList())
}
