/*
 * Implements Apollo's Adapter with one class, where the constructor's kind picks the behaviour of
 * toJson, fromJson and toString. Enum kinds write their rawValue and read it back by matching
 * rawValue, falling back to UNKNOWN__. Object kinds 4, 8, 9, 10 and 14 only write name/value pairs
 * and never call beginObject or endObject. The companion holds one shared instance per kind from 0
 * to 18, plus a separate kind-19 instance. Instances keep no state beyond kind, so the shared ones
 * can be reused across calls.
 */
package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import java.nio.ByteBuffer
import java.time.format.DateTimeFormatter
import java.util.Locale
import unnamed.StringsKt

// The coordinate input kind 8 writes (latitude, longitude) is CoordinateInput.
private typealias Coordinates = CoordinateInput

class ValueAdapter(@JvmField val kind: Int) : Adapter<Any?> {

    /** Kind 19 (GraphQlAdapters.stringAdapter): a JSON string; fromJson and toJson route kind 19 here. */
    fun stringFromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        return reader.nextString()
    }

    fun stringToJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // Throws ClassCastException if value is not a String, including when it is null.
        val text = value as String
        writer.value(text)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any?
    ) {
        // Each branch casts value to its kind's type, so a value of the wrong type fails with
        // ClassCastException before anything is written.
        when (kind) {
            1 -> {
                val value = value as EnumTypeA
                writer.value(value.rawValue)
            }

            2 -> {
                val value = value as EnumTypeB
                writer.value(value.rawValue)
            }

            4 -> {
                // Fields are written in this order: productCode, tourGrade, travelDate, the
                // optional startTime, then paxMix. Names for tourGrade and travelDate are passed
                // to WriterHelpers.writeStringThenName rather than written in this branch.
                val value = value as BookableProductInput
                writer.name("productCode")
                val productCode = value.productCode
                WriterHelpers.writeStringThenName(productCode, "value", writer, productCode, "tourGrade")
                val tourGrade = value.tourGrade
                WriterHelpers.writeStringThenName(tourGrade, "value", writer, tourGrade, "travelDate")
                // travelDate goes through WriterHelpers.formatDate with ISO_LOCAL_DATE, giving
                // yyyy-MM-dd text.
                val formatter = DateTimeFormatter.ISO_LOCAL_DATE
                val travelDate = value.travelDate
                writer.value(WriterHelpers.formatDate(customScalarAdapters, "customScalarAdapters", travelDate, "value", formatter))
                val startTime = value.startTime
                // Optional fields are written only when present as Optional.Present; otherwise the
                // name is left out rather than written as null. variant and childrenAges follow
                // the same rule.
                if (startTime is Optional.Present) {
                    writer.name("startTime")
                    // present() unwraps the Optional.Present, and nullable() lets its inner value
                    // be null.
                    MultiRoleAdapter(kind = 0).nullable().present().toJson(writer, customScalarAdapters, startTime)
                }
                writer.name("paxMix")
                // obj(false) writes each item as its own JSON object, and list() wraps the items
                // in an array.
                PaxMixItemAdapter.shared.obj(false).list().toJson(writer, customScalarAdapters, value.paxMix)
            }

            5 -> {
                val value = value as EnumTypeC
                writer.value(value.rawValue)
            }

            8 -> {
                val value = value as Coordinates
                writer.name("latitude")
                // Both coordinates are written as JSON numbers through the same DoubleAdapter.
                val photoAdapter = DoubleAdapter
                photoAdapter.toJson(writer, customScalarAdapters, value.latitude)
                writer.name("longitude")
                photoAdapter.toJson(writer, customScalarAdapters, value.longitude)
            }

            9 -> {
                val value = value as AgeInput
                writer.name("age")
                IntAdapter.toJson(writer, customScalarAdapters, value.age)
            }

            10 -> {
                val value = value as ProductFeatureFlag
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                val variant = value.variant
                if (variant is Optional.Present) {
                    writer.name("variant")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, variant)
                }
            }

            11 -> {
                val value = value as EnumTypeD
                writer.value(value.rawValue)
            }

            14 -> {
                val value = value as SearchPaxInput
                writer.name("numberOfAdults")
                val destinationAdapter = IntAdapter
                destinationAdapter.toJson(writer, customScalarAdapters, value.numberOfAdults)
                val childrenAges = value.childrenAges
                if (childrenAges is Optional.Present) {
                    writer.name("childrenAges")
                    // The list adapter writes the ages as a JSON array of numbers.
                    destinationAdapter.list().present().toJson(writer, customScalarAdapters, childrenAges)
                }
            }

            15 -> {
                val value = value as EnumTypeE
                writer.value(value.rawValue)
            }

            16 -> {
                val value = value as DurationUnit2
                writer.value(value.rawValue)
            }

            19 -> stringToJson(writer, customScalarAdapters, value)

            else -> {
                // Kinds with no case here (0, 3, 6, 7, 12, 13, 17, 18 and any other) always throw.
                // A non-null value raises ClassCastException. A null value first writes the name
                // "destinationId" and then raises NullPointerException.
                if (value != null) {
                    throw ClassCastException()
                }
                writer.name("destinationId")
                throw NullPointerException()
            }
        }
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Any? {
        // Only the enum kinds and the string kind 19 can be read; every other kind, including the
        // object kinds that writeValue handles, throws an input-type error.
        return when (kind) {
            1 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                // A linear scan over the entries. A string that matches no rawValue, such as a
                // value added on the server later, yields UNKNOWN__ instead of throwing.
                EnumTypeA.entries.firstOrNull { it.rawValue == rawValue } ?: EnumTypeA.UNKNOWN__
            }

            2 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                EnumTypeB.entries.firstOrNull { it.rawValue == rawValue } ?: EnumTypeB.UNKNOWN__
            }

            5 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                EnumTypeC.entries.firstOrNull { it.rawValue == rawValue } ?: EnumTypeC.UNKNOWN__
            }

            11 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                EnumTypeD.entries.firstOrNull { it.rawValue == rawValue } ?: EnumTypeD.UNKNOWN__
            }

            15 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                EnumTypeE.entries.firstOrNull { it.rawValue == rawValue } ?: EnumTypeE.UNKNOWN__
            }

            16 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                DurationUnit2.entries.firstOrNull { it.rawValue == rawValue } ?: DurationUnit2.UNKNOWN__
            }

            19 -> stringFromJson(reader, customScalarAdapters)

            else -> throw throw IllegalStateException("Input type used in output position")
        }
    }

    /**
     * Only kinds 12 and 20 have fixed labels. Every other kind falls back to Any.toString.
     */
    override fun toString(): String {
        return when (kind) {
            12 -> "ReferentialEqualityPolicy"
            20 -> "Arrangement#Top"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Each field holds one shared instance for its kind. Code that needs a given kind can use
         * these instead of constructing a new adapter.
         */
        @JvmField
        val KIND_0 = ValueAdapter(0)

        @JvmField
        val KIND_1 = ValueAdapter(1)

        @JvmField
        val KIND_2 = ValueAdapter(2)

        @JvmField
        val KIND_3 = ValueAdapter(3)

        @JvmField
        val KIND_4 = ValueAdapter(4)

        @JvmField
        val KIND_5 = ValueAdapter(5)

        @JvmField
        val KIND_6 = ValueAdapter(6)

        @JvmField
        val KIND_7 = ValueAdapter(7)

        @JvmField
        val KIND_8 = ValueAdapter(8)

        @JvmField
        val KIND_9 = ValueAdapter(9)

        @JvmField
        val KIND_10 = ValueAdapter(10)

        @JvmField
        val KIND_11 = ValueAdapter(11)

        @JvmField
        val KIND_12 = ValueAdapter(12)

        @JvmField
        val KIND_13 = ValueAdapter(13)

        @JvmField
        val KIND_14 = ValueAdapter(14)

        @JvmField
        val KIND_15 = ValueAdapter(15)

        @JvmField
        val KIND_16 = ValueAdapter(16)

        @JvmField
        val KIND_17 = ValueAdapter(17)

        @JvmField
        val KIND_18 = ValueAdapter(18)

        // NearbyLocationQuery's coordinate input writer: kind 8 writes CoordinateInput.
        @JvmField
        val INPUT_ADAPTER = KIND_8

        // ScalarAdapter kind 10's times-of-day writer (ProductListFiltersInput.timesOfDay: strings).
        // chosen: not shown in the code: the string kind 19.
        @JvmField
        val ADAPTER_N = ValueAdapter(19)

    }
}
