package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class BusinessDetailsReader : Adapter<SupplierFragment> {
    companion object {
        /**
         * The order must match the indices in the when below, because selectName returns a
         * position in this list.
         */
        val fieldNames = listOf(
            "business",
            "code",
            "contactAddress",
            "contactEmail",
            "dsaApproved",
            "dsaLegalNotice",
            "name",
            "phoneNumber",
            "tradeRegistration"
        )

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupplierFragment {
            var business: Boolean? = null
            var code: String? = null
            var contactAddress: ContactAddress? = null
            var contactEmail: String? = null
            var dsaApproved: Boolean? = null
            // The list itself may be null, while its items are read with the non-null string
            // adapter.
            var dsaLegalNotice: List<String?>? = null
            var name: String? = null
            var phoneNumber: PhoneNumber3? = null
            var tradeRegistration: TradeRegistration2? = null

            // Reading continues until selectName returns something outside 0..8, meaning an
            // unknown key or the end of the object. Fields never seen stay null.
            while (true) {
                // code and name use the non-null string adapter, unlike the other scalar fields
                // here.
                when (reader.selectName(fieldNames)) {
                    0 -> business = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                    1 -> code = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    2 -> contactAddress = FormattedTextAdapter.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters) as ContactAddress?

                    3 -> contactEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    4 -> dsaApproved = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                    5 -> dsaLegalNotice = StringAdapter.list().nullable()
                        .fromJson(reader, customScalarAdapters) as List<String?>?

                    6 -> name = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    7 -> phoneNumber = PhoneNumberAdapter4.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters) as PhoneNumber3?

                    8 -> tradeRegistration = CompanyRegistrationAdapter.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters) as TradeRegistration2?

                    else -> break
                }
            }
            // Values are passed on as read; only code and name, non-null in SupplierFragment, must be present.
            return SupplierFragment(
                business = business,
                code = code!!,
                contactAddress = contactAddress,
                contactEmail = contactEmail,
                dsaApproved = dsaApproved,
                dsaLegalNotice = dsaLegalNotice,
                name = name!!,
                phoneNumber = phoneNumber,
                tradeRegistration = tradeRegistration
            )
        }
    }
}
