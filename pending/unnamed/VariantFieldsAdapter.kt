package unnamed

object VariantFieldsAdapter : ResponseAdapter2<AssignmentResult> {

    val typenameFields: List<String> =
        listOf("__typename")

    /**
     * Writes __typename, then the fields of each non-null fragment into the same object.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: AssignmentResult) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        val onVariant = value.onVariant
        if (onVariant != null) {

            NameAdapter4.toJson(writer, customScalarAdapters, onVariant)
        }
        val onUnallocatedReason = value.onUnallocatedReason
        if (onUnallocatedReason != null) {
            ReasonAdapter.write(writer, customScalarAdapters, onUnallocatedReason)
        }
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): AssignmentResult {
        var ____typename: String? = null
        var onVariant: OnVariant? = null
        var onUnallocatedReason: UnallocatedReason? = null
        // Reads only __typename; selectName returns a non-zero index for any other name, which
        // ends the loop.
        loop@ while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> ____typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters) as String?
                else -> break@loop
            }
        }
        // A missing __typename is fatal because it decides which fragment adapters run.
        if (____typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        // Each fragment is read only when the typename matches it, so a result may carry neither
        // fragment.
        if (AppUtils2.matchesTypeName(AppUtils2.fromTypeNames("Variant"), customScalarAdapters.typeIds, ____typename!!, customScalarAdapters.typeNames)) {
            reader.skipValue()
            onVariant = NameAdapter4.fromJson(reader, customScalarAdapters)
        }
        if (AppUtils2.matchesTypeName(AppUtils2.fromTypeNames("UnallocatedReason"), customScalarAdapters.typeIds, ____typename, customScalarAdapters.typeNames)) {
            reader.skipValue()
            onUnallocatedReason = ReasonAdapter.read(reader, customScalarAdapters)
        }
        return AssignmentResult(____typename, onVariant, onUnallocatedReason)
    }
}
