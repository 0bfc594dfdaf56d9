/*
 * Reads and writes VoucherInfo3 JSON for Apollo. fromJson first pulls __typename out of the
 * object, then rewinds so VoucherAdapter rereads the same object for the voucher attributes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

object VoucherInfoAdapter : Adapter<VoucherInfo3> {
            private val RESPONSE_NAMES = listOf("__typename")

            override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VoucherInfo3 {
        var typename: String? = null

        // The loop ends at the first name outside RESPONSE_NAMES.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding returns the reader to the object's start, so VoucherAdapter sees every field,
        // including __typename.
        reader.rewind()
        val voucherInfoAttributes = VoucherAdapter.fromJson(reader, customScalarAdapters)
        // missingField reports the absent __typename by throwing, so the non-null assertion below
        // is reached only with a value.
        if (typename == null) {
            missingField(reader, "__typename")
        }

        return VoucherInfo3(typename!!, voucherInfoAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoucherInfo3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The attributes go into the same JSON object right after __typename, not into a nested
        // object.
        VoucherAdapter.toJson(writer, customScalarAdapters, value.voucherInfoAttributes)
    }
}
