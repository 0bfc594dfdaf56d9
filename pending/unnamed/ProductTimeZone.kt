package unnamed

@Serializable(with = ProductTimeZoneSerializer::class)
data class ProductTimeZone(val zoneId: String) {
    /**
     * The empty companion gives the type an object that extensions can be declared on.
     */
    companion object
}
