package unnamed

public object CancellationPolicyAdapter3 : ResponseAdapter2<CancellationPolicy7> {
    /**
     * Positions must match the when branches below: 0 text, 1 allowed flag, 2 details.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf(
            "cancellationPolicyText",
            "freeCancellationAllowed",
            "freeCancellationDetails",
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
            CancellationPolicy7 {
        var cancellationPolicyText: String? = null
        var freeCancellationAllowed: Boolean? = null
        var freeCancellationDetails: FreeCancellationDetails2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    cancellationPolicyText = Adapters2.nullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                1 ->
                    freeCancellationAllowed = Adapters2.booleanAdapter.fromJson(reader,
                        customScalarAdapters)
                // Details decode through a nullable list adapter, with each element handled by
                // FreeCancellationInfoAdapter.
                2 ->
                    freeCancellationDetails = Adapters2.nullable(Adapters2.list(
                        FreeCancellationInfoAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only freeCancellationAllowed is required, and a missing one goes to
        // ReaderErrors.missingField. Absent text or details stay null.
        return CancellationPolicy7(
            cancellationPolicyText = cancellationPolicyText,
            freeCancellationAllowed = freeCancellationAllowed ?: ReaderErrors.missingField(reader,
                "freeCancellationAllowed"),
            freeCancellationDetails = freeCancellationDetails,
        )
    }

    public override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        `value`: CancellationPolicy7,
    ) {
        writer.name("cancellationPolicyText")
        Adapters2.nullableStringAdapter.toJson(writer, customScalarAdapters,
            `value`.cancellationPolicyText)
        writer.name("freeCancellationAllowed")
        Adapters2.booleanAdapter.toJson(writer, customScalarAdapters,
            `value`.freeCancellationAllowed)
        writer.name("freeCancellationDetails")
        // This must use the same adapter chain as fromJson so that written JSON reads back.
        Adapters2.nullable(Adapters2.list(FreeCancellationInfoAdapter, false)).toJson(writer,
            customScalarAdapters, `value`.freeCancellationDetails)
    }
}
