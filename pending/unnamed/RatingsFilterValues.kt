package unnamed

object RatingsFilterValues {

    /**
     * Type metadata only, with all three lists empty.
     */
    @JvmField
    val type = ObjectTypeDefinition("RatingsFilterValue", emptyList(), emptyList(), emptyList())
}
