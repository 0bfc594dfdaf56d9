/*
 * Builds SupplierAttributes from a JSON object. The companion's fromJson loops on selectName
 * against FIELD_NAMES, stores each known field in a local, and returns once selectName yields an
 * index not in the list.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public abstract class SupplierAdapter : Adapter<SupplierAttributes> {
    public companion object {
        /**
         * The position of each name is its case number in fromJson, so reordering this list means
         * renumbering the cases.
         */
        val FIELD_NAMES: List<String> = listOf("code", "name", "contactAddress", "contactEmail", "business", "dsaApproved", "tradeRegistration", "dsaLegalNotice")
        public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupplierAttributes {
            var __code: String? = null
            var __name: String? = null
            var contactAddress: FormattedValue? = null
            var contactEmail: String? = null
            var business: Boolean? = null
            var dsaApproved: Boolean? = null
            var tradeRegistration: TradeRegistration? = null
            var dsaLegalNotice: List<String>? = null
            while (true) {
                when(reader.selectName(SupplierAdapter.FIELD_NAMES)) {
                    0 -> __code = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                    // name is read as non-null and is also required when the object is built.
                    1 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // contactAddress and tradeRegistration are optional nested objects that stay
                    // null when absent or null.
                    2 -> contactAddress = FormattedTextAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    3 -> contactEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> business = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> dsaApproved = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> tradeRegistration = TradeRegistrationDetailsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    // The list itself may be null, but each of its entries is read as a non-null
                    // string.
                    7 -> dsaLegalNotice = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // Only code and name are required, and either one missing throws through
                        // missingField. For example, an object holding just code and name yields
                        // SupplierAttributes with the other six fields null. A key that appears
                        // twice keeps its last value.
                        return SupplierAttributes(
                            code = __code ?: missingField(reader, "code"),
                            name = __name ?: missingField(reader, "name"),
                            contactAddress = contactAddress,
                            contactEmail = contactEmail,
                            business = business,
                            dsaApproved = dsaApproved,
                            tradeRegistration = tradeRegistration,
                            dsaLegalNotice = dsaLegalNotice,
                        )
                    }
                }
            }
        }
    }
}
