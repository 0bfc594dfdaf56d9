package unnamed

internal object ScreenResultAdapter : mc<DeepLinkResolution> {
    val RESPONSE_NAMES = listOf("__typename", "screen")

    override fun r(reader: pca, customScalarAdapters: el5): DeepLinkResolution {
        var typenameVal: String? = null
        var screenVal: DeepLinkScreen? = null
        // The loop stops at the first result other than 0 or 1.
        while (true) {
            when (reader.A(RESPONSE_NAMES)) {
                0 -> typenameVal = wc.a.fromJson(reader, customScalarAdapters)

                1 -> {
                    val rawScreenValue = ReaderSupport.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // A screen value with no matching rawValue becomes UNKNOWN__ instead of
                    // failing the read.
                    screenVal = DeepLinkScreen.entries.find { screenKey -> screenKey.rawValue == rawScreenValue } ?: DeepLinkScreen.UNKNOWN__
                }

                else -> break
            }
        }
        // A response without __typename throws IllegalStateException with this message.
        val typenameValue = checkNotNull(typenameVal) { "__typename was not found" }
        // Each fragment is read only when its check against typenameValue passes. Otherwise that
        // field stays null.
        val onTTDScreenResult = if (z94.t(z94.H("TTDScreenResult"), customScalarAdapters.a, typenameValue, customScalarAdapters.b)) {
            reader.o()
            TTDProductResultAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        val onAttractionScreenResult = if (z94.t(z94.H("AttractionScreenResult"), customScalarAdapters.a, typenameValue, customScalarAdapters.b)) {
            reader.o()
            AttractionIdAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        return DeepLinkResolution(
            typenameValue,
            screenVal ?: f23.s(reader, "screen"),
            onScreenConfigKeyResult = onTTDScreenResult,
            onAttractionScreenResult = onAttractionScreenResult,
        )
    }

    /**
     * __typename and screen are always written. Each fragment is written only when it is non-null.
     */
    override fun q(writer: qda, customScalarAdapters: el5, value: DeepLinkResolution) {
        writer.p("__typename")
        wc.a.toJson(writer, customScalarAdapters, value.typename)
        writer.p("screen")
        writer.s(value.screen.rawValue)
        value.onScreenConfigKeyResult?.let { onTTDScreenResult ->
            TTDProductResultAdapter.toJson(writer, customScalarAdapters, onTTDScreenResult)
        }
        value.onAttractionScreenResult?.let {
            AttractionIdAdapter.toJson(writer, customScalarAdapters, it)
        }
    }
}
