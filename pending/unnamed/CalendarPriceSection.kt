package unnamed

public abstract class CalendarPriceSection {

    public companion object {

        /**
         * JvmField exposes this as a plain static field to Java callers.
         */
        @JvmField
        public val type: ObjectTypeDefinition = ObjectTypeDefinition(
            name = "CalendarPrice", fields = emptyList(), interfaces = emptyList(), inputValues = emptyList()
        )

    }

}
