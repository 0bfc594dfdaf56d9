package unnamed

public abstract class OpeningHoursDefinitions {

    public companion object {
        /**
         * Declares the type with no interfaces, possible types or fields.
         */
        public val bookingOperatorOpeningHours: ObjectTypeDefinition = ObjectTypeDefinition(
            name = "BookingOperatorOpeningHours",
            interfaces = emptyList(),
            possibleTypes = emptyList(),
            fields = emptyList()
        )
    }
}
