/*
 * Converts an AssignmentResult to and from Apollo JSON, where the object carries __typename plus
 * up to two type-conditioned fragments. Writing emits __typename and then each non-null fragment
 * through its own adapter. Reading first scans for __typename, then rewinds and lets each matching
 * fragment adapter read the same object again.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object VariantFieldsAdapter : Adapter<AssignmentResult> {

    val typenameFields: List<String> =
        listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssignmentResult) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val onVariant = value.onVariant
        if (onVariant != null) {

            // Fragment fields go straight into the same object after __typename, with no name of
            // their own.
            NameAdapter4.toJson(writer, customScalarAdapters, onVariant)
        }
        val onUnallocatedReason = value.onUnallocatedReason
        if (onUnallocatedReason != null) {
            ReasonAdapter.toJson(writer, customScalarAdapters, onUnallocatedReason)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssignmentResult {
        var ____typename: String? = null
        var onVariant: OnVariant? = null
        var onUnallocatedReason: OnUnallocatedReason? = null
        loop@ while (true) {
            // Any result other than 0 ends the loop. If the first name is not __typename, the
            // typename stays null and reading fails below.
            when (reader.selectName(typenameFields)) {
                0 -> ____typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break@loop
            }
        }
        if (____typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        // The match is given the adapters' falseVariables and deferredFragmentIdentifiers along
        // with the typename read above.
        if (AppUtils2.matchesTypeName(AppUtils2.fromTypeNames("Variant"), customScalarAdapters.falseVariables, ____typename!!, customScalarAdapters.deferredFragmentIdentifiers)) {
            // rewind returns the reader to the start of the object, so the fragment adapter sees
            // every field, __typename included, rather than resuming mid-object.
            reader.rewind()
            onVariant = NameAdapter4.fromJson(reader, customScalarAdapters)
        }
        // The two checks are independent, so both fragments, one, or neither may be filled.
        // Unfilled ones stay null in the result.
        if (AppUtils2.matchesTypeName(AppUtils2.fromTypeNames("UnallocatedReason"), customScalarAdapters.falseVariables, ____typename, customScalarAdapters.deferredFragmentIdentifiers)) {
            reader.rewind()
            onUnallocatedReason = ReasonAdapter.fromJson(reader, customScalarAdapters)
        }
        return AssignmentResult(____typename, onVariant, onUnallocatedReason)
    }
}
