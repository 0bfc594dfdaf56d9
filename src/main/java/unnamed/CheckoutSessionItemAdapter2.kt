/*
 * Reads one checkout session item from a JSON object by streaming its fields, then checks which
 * required ones arrived. The companion's fromJson matches each field name against listFieldNames
 * and stores the value in a local slot. It builds the item once selectName gives an index outside
 * that list. Nested objects and lists go to their own adapters, while the travel date is parsed
 * inline. Fields may arrive in any order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

abstract class CheckoutSessionItemAdapter2 : Adapter<CheckoutSessionItem2> {

    companion object {
        /**
         * selectName returns positions in this list, and the branches of fromJson are keyed by
         * those positions. Renaming or reordering an entry therefore means changing the matching
         * branch too.
         */
        @JvmField
        val listFieldNames: List<String> = listOf(
            "checkoutSessionItemRef", "createdAt", "updatedAt",
            "travelDate", "startTime", "tourOption", "travellers", "seatLocations", "product"
        )

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutSessionItem2 {
            var _checkoutSessionItemRef: String? = null
            var _createdAt: OffsetDateTime? = null
            var _updatedAt: OffsetDateTime? = null
            var _travelDate: LocalDate? = null
            var _startTime: LocalTime? = null
            var _tourOption: TourOption3? = null
            var _travellers: List<CheckoutSessionTraveller2>? = null
            var _seatLocations: List<SeatLocation5>? = null
            var _product: Product5? = null
            while (true) {
                // Each pass reads one field, and a later repeat of the same name overwrites the
                // earlier value.
                when (reader.selectName(listFieldNames)) {
                    0 -> {
                        _checkoutSessionItemRef = StringAdapter.fromJson(reader, customScalarAdapters).orEmpty()
                    }
                    1 -> {
                        _createdAt = PayloadUtils.fromJson(reader, customScalarAdapters)
                    }
                    2 -> {
                        _updatedAt = PayloadUtils.fromJson(reader, customScalarAdapters)
                    }
                    3 -> {
                        // travelDate must be a plain ISO local date in year-month-day form, with
                        // no time or offset. A JSON null reaches the NullPointerException and,
                        // like any parse failure, is rethrown through wrapParseException.
                        val formatter = DateTimeFormatter.ISO_LOCAL_DATE
                        try {
                            val text = reader.nextString() ?: throw NullPointerException("Value is null")
                            _travelDate = LocalDate.parse(text, formatter)
                        } catch (e: Exception) {
                            throw ArgumentUtils.wrapParseException(e, "LocalDateAdapter", "Could not parse date value.", e)
                        }
                    }
                    4 -> {
                        _startTime = LocalTimeAdapter(0).nullable().fromJson(reader, customScalarAdapters)
                    }
                    5 -> {
                        _tourOption = TourOptionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    }
                    6 -> {
                        _travellers = CheckoutSessionTravellerAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
                    }
                    7 -> {
                        // seatLocations may be null as a whole, but travellers may not, so only
                        // this list is wrapped in nullable.
                        _seatLocations = SeatLocationAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    }
                    8 -> {
                        // product is the one nested object here read with obj(false) instead of
                        // obj(true).
                        _product = CartItemAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    }
                    else -> {
                        // Required fields that were never read fail as missing.
                        return CheckoutSessionItem2(
                            _checkoutSessionItemRef ?: missingField(reader, "checkoutSessionItemRef"),
                            _createdAt ?: missingField(reader, "createdAt"),
                            _updatedAt ?: missingField(reader, "updatedAt"),
                            _travelDate ?: missingField(reader, "travelDate"),
                            _startTime,
                            _tourOption,
                            _travellers ?: missingField(reader, "travellers"),
                            _seatLocations,
                            _product
                        )
                    }
                }
            }
        }
    }
}
