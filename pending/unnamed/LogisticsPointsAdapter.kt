package unnamed

abstract class LogisticsPointsAdapter : mc {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("logisticsPoints", "pickupAvailable", "pickupPointCount", "startPointCount", "endPointCount")

        @JvmStatic
        fun fromJson(reader: pca, customScalarAdapters: el5): ProductMeetingPointInfoAttributes {
            var logisticsPoints: List<*>? = null
            var pickupAvailable: Boolean? = null
            var pickupPointCount: Int? = null
            var startPointCount: Int? = null
            var endPointCount: Int? = null

            // Fields may arrive in any order; a repeated name overwrites the earlier value.
            while (true) {
                // An index outside 0..4 from reader.A ends the read.
                when (reader.A(RESPONSE_NAMES)) {
                    0 -> logisticsPoints = wc.b(wc.a(wc.c(LogisticsPointAdapter.INSTANCE, true))).fromJson(reader, customScalarAdapters) as List<*>?
                    1 -> pickupAvailable = wc.d.fromJson(reader, customScalarAdapters) as Boolean?
                    2 -> pickupPointCount = wc.b.fromJson(reader, customScalarAdapters) as Int?
                    3 -> startPointCount = wc.h.fromJson(reader, customScalarAdapters) as Int?
                    4 -> endPointCount = wc.h.fromJson(reader, customScalarAdapters) as Int?
                    else -> {
                        // pickupAvailable and pickupPointCount are required, so f23.s is called
                        // with the field name when they are absent. The three other fields may
                        // stay null.
                        val _pickupAvailable = pickupAvailable ?: f23.s(reader, "pickupAvailable")
                        val _pickupPointCount = pickupPointCount ?: f23.s(reader, "pickupPointCount")

                        // The constructor argument order differs from RESPONSE_NAMES, with the
                        // count first and pickupAvailable last.
                        return ProductMeetingPointInfoAttributes(
                            _pickupPointCount,
                            startPointCount,
                            endPointCount,
                            logisticsPoints,
                            _pickupAvailable
                        )
                    }
                }
            }
        }
    }
}
