package unnamed

abstract class ConversationTreatmentParser : ResponseAdapter2<StrategyCriteria> {
    companion object {
        /**
         * Each name's position is the index matched in read, so reordering this list changes which
         * variable a field fills.
         */
        val FIELD_NAMES: List<String> =
            listOf(
                "criteria",
                "fallbackReason",
                "fallbackUsed",
                "modelVersion",
                "resolvedStrategy",
                "sourceOfTruth",
                "sourceStrategy",
                "treatment",
            )

        /**
         * Every field is optional; any field that never appears stays null in the result.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): StrategyCriteria {
            var criteria: String? = null
            var fallbackReason: String? = null
            var fallbackUsed: Boolean? = null
            var modelVersion: String? = null
            var resolvedStrategy: String? = null
            var sourceOfTruth: String? = null
            var sourceStrategy: String? = null
            var treatment: String? = null

            while (true) {
                // The loop keeps reading until selectName returns an index outside 0 to 7, which
                // ends the object.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> {
                        criteria = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters) as String?
                    }

                    1 -> {
                        fallbackReason = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters) as String?
                    }

                    2 -> {
                        // fallbackUsed is the only Boolean field; all the others are read as
                        // nullable strings.
                        fallbackUsed = CommonAdapters.nullableBooleanAdapter.read(reader, customScalarAdapters) as Boolean?
                    }

                    3 -> {
                        modelVersion = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters) as String?
                    }

                    4 -> {
                        resolvedStrategy = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters) as String?
                    }

                    5 -> {
                        sourceOfTruth = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters) as String?
                    }

                    6 -> {
                        sourceStrategy = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters) as String?
                    }

                    7 -> {
                        treatment = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters) as String?
                    }

                    else -> {
                        // Constructor arguments follow the same order as FIELD_NAMES.
                        return StrategyCriteria(criteria, fallbackReason, fallbackUsed, modelVersion, resolvedStrategy, sourceOfTruth, sourceStrategy, treatment)
                    }
                }
            }
        }
    }
}
