package unnamed

abstract class ReviewCountDefinition {

    companion object {
        /**
         * Describes type ReviewCount with all three lists empty.
         */
        @JvmField
        val reviewCount: ObjectTypeDefinition =
            ObjectTypeDefinition("ReviewCount", emptyList(), emptyList(), emptyList())
    }
}
