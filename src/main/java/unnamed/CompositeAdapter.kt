/*
 * Serves as an Apollo Adapter whose toJson, fromJson and toString are chosen per call by the
 * variant fixed at construction. The shared instances live in the companion. Input-object variants
 * write named fields and refuse to read, while the remaining variants fall back to writing and
 * reading a plain JSON int.
 */
package unnamed

import android.net.Uri
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.concurrent.Executor
import okhttp3.RequestBody
import okhttp3.ResponseBody

// One class serving several roles; [variant] picks what each method does.
open class CompositeAdapter(@JvmField val variant: Int) :
    Adapter<Any> {

    /**
     * Each singleton fixes one variant for its lifetime: SORT_PAGING_INPUT_ADAPTER is variant 14
     * and writes an object's fields, whereas INT_ADAPTER is variant 0 and takes the int fallback
     * in both directions.
     */
    companion object {
        @JvmField var flag: Boolean = false
        @JvmField val INT_ADAPTER = CompositeAdapter(0)
        @JvmField val KIND_ADAPTER = CompositeAdapter(1)
        @JvmField val TRAVEL_DATE_PAX_INPUT_ADAPTER = CompositeAdapter(2)
        @JvmField val REQUEST_BODY_CONVERTER = CompositeAdapter(3)
        @JvmField val COORDINATES_INPUT_ADAPTER = CompositeAdapter(4)
        @JvmField val STATE_ADAPTER = CompositeAdapter(5)
        @JvmField val TYPE_ADAPTER = CompositeAdapter(6)
        @JvmField val CHARACTER_CONVERTER = CompositeAdapter(7)
        @JvmField val SCALE_CALCULATOR = CompositeAdapter(9)
        @JvmField val MODE_ADAPTER = CompositeAdapter(10)
        @JvmField val TAG_SELECTION_INPUT_ADAPTER = CompositeAdapter(11)
        @JvmField val OPTION_ADAPTER = CompositeAdapter(12)
        @JvmField val VALUE_PARSER = CompositeAdapter(13)
        @JvmField val SORT_PAGING_INPUT_ADAPTER = CompositeAdapter(14)
        @JvmField val CATEGORY_ADAPTER = CompositeAdapter(15)
        @JvmField val LIST_SUPPLIER = CompositeAdapter(16)
        @JvmField val FACTORY_PROVIDER = CompositeAdapter(17)
        @JvmField val NAME_INPUT_ADAPTER = CompositeAdapter(18)

        /**
         * With no allowed set, Uri.encode percent-encodes everything except letters, digits and
         * _-!.~'()*, so "a b/c" becomes "a%20b%2Fc".
         */
        @JvmStatic
        fun encode(s: String): String = Uri.encode(s, null)

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Variants 2, 14 and 18 write structured input. Any other variant casts value to Number
        // and writes its toInt(), so 3.7 is written as 3 and a non-Number throws
        // ClassCastException.
        when (variant) {
            2 -> {
                val input = value as TravelDatePaxInput
                writer.name("travelDate")
                // The travel date is written as an ISO local date string, year-month-day with no
                // time or zone.
                val formatter = DateTimeFormatter.ISO_LOCAL_DATE
                val travelDate: LocalDate = input.travelDate
                writer.writeString(formatter.format(travelDate))
                writer.name("pax")
                InputTypeAdapters.PAX.obj(false).list()
                    .toJson(writer, customScalarAdapters, input.pax)
            }
            14 -> {
                val sortPaging = value as SortPagingInput
                writer.name("sortBy")
                val sortBy = sortPaging.sortBy
                // sortBy is written as its rawValue string, and limit and offset follow through
                // IntAdapter on the same writer.
                writer.writeString(sortBy.rawValue)
                writer.name("limit")
                val intAdapter = IntAdapter
                intAdapter.toJson(writer, customScalarAdapters, sortPaging.limit)
                writer.name("offset")
                intAdapter.toJson(writer, customScalarAdapters, sortPaging.offset)
            }
            18 -> {
                val input = value as NameInput
                // The NAME adapter writes the whole input itself, and this branch adds no field
                // name of its own.
                NameAdapters.NAME.toJson(writer, customScalarAdapters, input)
            }
            else -> writer.writeInt((value as Number).toInt())
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Variants 2, 4, 11, 14 and 18 reject reading with IllegalStateException; every other
        // variant reads the next token with nextInt.
        when (variant) {
            2 -> throw IllegalStateException("Input type used in output position")
            4 -> throw IllegalStateException("Input type used in output position")
            11 -> throw IllegalStateException("Input type used in output position")
            14 -> throw IllegalStateException("Input type used in output position")
            18 -> throw IllegalStateException("Input type used in output position")
            else -> return reader.nextInt()
        }
    }

    override fun toString(): String {
        return when (variant) {
            // Only variant 20 has its own label; every other variant uses the default Object
            // toString.
            20 -> "Arrangement#Start"
            else -> super.toString()
        }
    }
}
