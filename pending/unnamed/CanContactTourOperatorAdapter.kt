package unnamed

import unnamed.CommonAdapters

object CanContactTourOperatorAdapter : ResponseAdapter<AllowedActions> {
    @JvmField
    val RESPONSE_NAMES: List<String>

    init {
        RESPONSE_NAMES = listOf("canContactTourOperator")
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllowedActions) {
        writer.name("canContactTourOperator")
        CommonAdapters.nullableBooleanAdapter.write(writer, customScalarAdapters, value.canContactTourOperator)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllowedActions {
        var canContactTourOperator: Boolean? = null
        // A repeated canContactTourOperator key overwrites the earlier value, and a missing key
        // leaves it null, which the result accepts.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            canContactTourOperator = CommonAdapters.nullableBooleanAdapter.read(reader, customScalarAdapters)
        }
        return AllowedActions(canContactTourOperator)
    }
}
