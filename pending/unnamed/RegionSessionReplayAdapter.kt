package unnamed

object RegionSessionReplayAdapter : ResponseAdapter<NearbyLocationAttributes> {
    val responseNames: List<String> = listOf("region", "sessionReplayAllowed")
    override open fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyLocationAttributes {
        var region: String? = null
        var sessionReplayAllowed: Boolean? = null
        // Both fields are nullable and optional; absent keys stay null, and the loop ends on any
        // index other than 0 or 1.
        while (true) {
            when (reader.selectName(this.responseNames)) {
                0 -> region = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> sessionReplayAllowed = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NearbyLocationAttributes(region, sessionReplayAllowed)
    }
}
