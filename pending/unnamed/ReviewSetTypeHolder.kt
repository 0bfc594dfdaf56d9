package unnamed

object ReviewSetTypeHolder {
    /**
     * One shared definition named ReviewSet, with all three lists empty.
     */
    @JvmField
    val type = ObjectTypeDefinition(
        "ReviewSet",
        emptyList(), emptyList(), emptyList()
    )
}
