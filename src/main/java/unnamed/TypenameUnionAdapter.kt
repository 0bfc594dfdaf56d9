/*
 * Converts an amendment quotation to and from JSON as its __typename plus the
 * AmendBookingOptionQuotationAttributes fields, which sit in the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** A quotation of an amendment option: its __typename and the AmendBookingOptionQuotationAttributes fragment. */
typealias TypenameUnion = AmendQuotation2
/** The AmendBookingOptionQuotationAttributes fragment that UnionFragmentAdapter reads. */
typealias UnionFragment = AmendBookingOptionQuotationAttributes

object TypenameUnionAdapter : Adapter<TypenameUnion> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Writes __typename first, then lets UnionFragmentAdapter add the fragment's fields to the
     * object the caller opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenameUnion) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val fragmentResponseNames = UnionFragmentAdapter.RESPONSE_NAMES
        UnionFragmentAdapter.toJson(writer, customScalarAdapters, value.amendBookingOptionQuotationAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameUnion {
        var typename: String? = null
        var fragment: UnionFragment? = null

        // Only a leading __typename is taken here; the loop stops at the first other name.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        }
        // rewind returns to the start of the object so the fragment adapter sees every field,
        // including those after __typename; this needs a buffered reader, such as the one
        // obj(true) gives.
        reader.rewind()
        fragment = UnionFragmentAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return TypenameUnion(typename, fragment)
    }
}
