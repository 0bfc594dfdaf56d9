package unnamed

public abstract class TourOptionFields {
    public companion object {
        /**
         * Type descriptor for "TourOption"; all three lists are empty.
         */
        public val type: ObjectType = ObjectType(
            "TourOption",
            listOf(),
            listOf(),
            listOf(),
        )
    }
}
