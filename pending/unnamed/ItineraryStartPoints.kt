package unnamed

public abstract class ItineraryStartPoints {

    public companion object {
        @JvmField
        public val startPoint: ObjectTypeInfo = ObjectTypeInfo(
            typename = "ProductItineraryStartPoint",
            fields = emptyList(),
            knownKeys = emptyList(),
            implementsInterfaces = emptyList()
        )
    }
}
