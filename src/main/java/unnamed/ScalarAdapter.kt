/*
 * Serializes GraphQL input objects, enum values and currency scalars for Apollo through one
 * adapter class, whose integer type picks the branch in toJson and fromJson. The companion holds
 * shared instances from ADAPTER_1 to ADAPTER_17, gives two of them the names their callers use,
 * and adds a separate adapter for ErrorPayload. Writing an input object emits each field name and
 * then its value, in a fixed order, through Apollo's stock adapters or other adapters of this
 * program, and skips Optional fields that are absent. Reading succeeds only for the enum kinds and
 * the currency fallback, and the input kinds refuse to be read.
 */
package unnamed

import com.bumptech.glide.load.engine.cache.DiskCache
import io.ktor.client.HttpClient
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.os.Bundle
import android.os.ParcelFileDescriptor

import com.android.installreferrer.api.InstallReferrerClient

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.time.format.DateTimeFormatter
import java.util.ArrayDeque
import java.util.Collections
import java.util.Currency
import java.util.EnumMap
import java.util.LinkedList
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.jvm.functions.Function3

import org.json.JSONException
import androidx.compose.runtime.Composition
import androidx.compose.ui.geometry.Rect
import com.squareup.moshi.JsonAdapter
import kotlinx.serialization.StringFormat

// The adapters' static helpers (illegalState, readText, wrapException) are MiscUtils5's.
private typealias AdapterHelpers = MiscUtils5

/**
 * The type is fixed at construction, so an instance always handles the same shape, and a type with
 * no branch in a method falls to that method's currency handling.
 */
class ScalarAdapter(val type: Int) : Adapter<Any> {

    companion object {
        val ADAPTER_1 = ScalarAdapter(1)
        @JvmField
        val ADAPTER_2 = ScalarAdapter(2)
        val ADAPTER_3 = ScalarAdapter(3)
        val ADAPTER_4 = ScalarAdapter(4)
        val ADAPTER_5 = ScalarAdapter(5)
        /**
         * Every coordinate is NaN, and NaN compares unequal to everything, including itself.
         */
        // Compose's Rect (FloatRect is a merged copy of it).
        val NAN_RECT = Rect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        val ADAPTER_7 = ScalarAdapter(7)
        val ADAPTER_8 = ScalarAdapter(8)
        val ADAPTER_9 = ScalarAdapter(9)
        val ADAPTER_10 = ScalarAdapter(10)
        val ADAPTER_11 = ScalarAdapter(11)
        val ADAPTER_12 = ScalarAdapter(12)
        val ADAPTER_13 = ScalarAdapter(13)
        val ADAPTER_14 = ScalarAdapter(14)
        val ADAPTER_15 = ScalarAdapter(15)
        val ADAPTER_16 = ScalarAdapter(16)
        val ADAPTER_17 = ScalarAdapter(17)

        // The callers' names for two kinds: kind 5 reads and writes Assignment's ReasonNotAllocated
        // (AssignmentAdapter), kind 11 writes the push-token mutation's PushTokenRegistrationInput.
        @Suppress("UNCHECKED_CAST")
        val REASON_NOT_ALLOCATED = ADAPTER_5 as Adapter<ReasonNotAllocated>
        val pushTokenRegistrationInput = ADAPTER_11

        // The report-review result's error (SuccessOrErrorAdapter), read and written by raw value as
        // kinds 5 and 12 do; a value with no matching entry becomes UNKNOWN__.
        val errorAdapter: Adapter<ErrorPayload> = object : Adapter<ErrorPayload> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorPayload {
                val value = reader.nextString()
                // A linear scan over the entries, so a string that matches no rawValue yields
                // UNKNOWN__ instead of throwing.
                return ErrorPayload.entries.firstOrNull { it.rawValue == value } ?: ErrorPayload.UNKNOWN__
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorPayload) {
                // Only the bare raw string is written, with no field name, so the caller must
                // already have written the name.
                writer.value(value.rawValue)
            }
        }
    }

    /**
     * Fields held as Optional.Present are written only when present; the others are always written.
     * Types with no branch here, such as 7, 8 and 13 to 16, are written as a Currency.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, data: Any) {
        // No branch opens or closes a JSON object, so for the input kinds the caller supplies the
        // braces, as obj() does for the nested adapters below.
        when (type) {
            2 -> {
                val bci = data as BookingChangeInput2
                val date = bci.travelDate
                val tag = "customScalarAdapters"
                val name = "value"

                writer.name("travelDate")
                val formatter = DateTimeFormatter.ISO_LOCAL_DATE
                // The travel date is turned into text with ISO_LOCAL_DATE, which gives zero-padded
                // year-month-day form.
                writer.value(MiscUtils5.formatLocalDate(adapters, tag, date, name, formatter))

                val code = bci.tourGradeCode
                writer.name("tourGradeCode")
                StringAdapter.write(writer, adapters, code)

                val time = bci.startTime
                // An absent startTime writes neither name nor value, while a present null writes
                // the name followed by a JSON null.
                if (time is Optional.Present<*>) {
                    writer.name("startTime")

                    // A fresh MultiRoleAdapter of kind 0 is wrapped on each call: nullable lets a
                    // present null through, and present unwraps the Optional before delegating.
                    MultiRoleAdapter(kind = 0).nullable().present().writeValue(writer, adapters, time)
                }
            }
            1 -> {
                val t = data as AmendBookingOptionFilter
                val changed = t.excludeUnavailableOptions

                if (changed is Optional.Present<*>) {
                    writer.name("excludeUnavailableOptions")

                    NullableBooleanAdapter.present().writeValue(writer, adapters, changed)
                }
            }
            3 -> {
                val cpi = data as CartPaxInput
                val ageBand = cpi.ageBand
                writer.name("ageBand")
                // The age band is written as its raw string with no adapter, and count follows it
                // as a required Int.
                writer.value(ageBand.rawValue)

                val count = cpi.count

                writer.name("count")
                IntAdapter.write(writer, adapters, count)
            }
            4 -> {
                val t = data as CustomerCancelBookingInput
                val id = t.itineraryItemId
                val changed = t.initiatedBySupplier

                writer.name("itineraryItemId")
                // The helper takes the id together with the writer and the name cancellationQuote,
                // which is the field written next.
                MiscUtils5.writeNamedString(id, "value", writer, id, "cancellationQuote")

                val quote = t.cancellationQuote
                // obj wraps the quote adapter, so the quote is written as a nested JSON object.
                SessionTypeHelper.TYPE_THREE.obj(false).write(writer, adapters, quote)

                val reason = t.cancellationReason
                writer.name("cancellationReason")
                // The layers run object, then nullable, then present, so a present null reason is
                // written as JSON null.
                GraphQlAdapter.KIND_5.obj(false).nullable().present().writeValue(writer, adapters, reason)

                writer.name("initiatedBySupplier")
                NullableBooleanAdapter.present().writeValue(writer, adapters, changed)
            }
            5 -> {
                val r = data as ReasonNotAllocated
                val raw = r.rawValue
                // fromJson maps this raw value back to the same entry by matching rawValue.
                writer.value(raw)
            }
            17 -> {
                val vai = data as VelaAssignmentsInput
                val defaultAdapter = MultiTypeAdapter.shared
                val audience = vai.audienceAttributes
                val platforms = vai.targetPlatforms

                // Both list adapters are built on each call in the same order: obj makes each
                // element an object, list makes a JSON array, nullable allows a null list and
                // present unwraps the Optional.
                val list23 = ClientBuilder.audienceAdapter.obj(false)
                val delegate28 = list23.list()
                val nullAdapter = delegate28.nullable()
                val nonNull27 = nullAdapter.present()

                val list21 = MultiTypeAdapter4.listAdapter.obj(false)
                val delegate26 = list21.list()
                val nullable24 = delegate26.nullable()
                val nonNull25 = nullable24.present()

                writer.name("audienceAttributes")
                nonNull27.writeValue(writer, adapters, audience)


                writer.name("targetPlatforms")
                nonNull25.writeValue(writer, adapters, platforms)
            }
            9 -> {
                val p = data as PhoneNumberInput
                val countryCode = p.countryCode
                val diallingCode = p.diallingCode
                val phoneNumber = p.phoneNumber

                // The country and dialling codes are skipped when absent, but phoneNumber is
                // required and is always written last.
                if (countryCode is Optional.Present<*>) {
                    writer.name("countryCode")
                    NullableStringAdapter.present().writeValue(writer, adapters, countryCode)

                }
                if (diallingCode is Optional.Present<*>) {
                    writer.name("diallingCode")
                    NullableStringAdapter.present().writeValue(writer, adapters, diallingCode)

                }
                writer.name("phoneNumber")
                StringAdapter.write(writer, adapters, phoneNumber)

            }
            11 -> {
                val t = data as PushTokenRegistrationInput
                val pushToken = t.pushToken
                val deviceId = t.deviceId
                val platformType = t.platformType
                val locale = t.locale
                val timezone = t.timezone

                writer.name("pushToken")
                StringAdapter.write(writer, adapters, pushToken)

                writer.name("deviceId")
                // deviceId goes through the same helper as kind 4's itinerary id, with
                // platformType passed as the following name, and the platform type is then written
                // as its raw string.
                MiscUtils5.writeNamedString(deviceId, "value", writer, deviceId, "platformType")

                val rawType = platformType.rawValue
                writer.value(rawType)

                writer.name("locale")
                StringAdapter.write(writer, adapters, locale)

                writer.name("timezone")
                StringAdapter.write(writer, adapters, timezone)

            }
            12 -> {
                val e = data as ValueEnum
                val raw = e.rawValue

                // ValueEnum is written by raw string, as kind 5 is, and read back the same way.
                writer.value(raw)

            }

            else -> {
                val currency = data as Currency
                val tag = "customScalarAdapters"
                val name = "value"

                // Every type with no branch above reaches this point, so non-Currency data given
                // to such an instance fails at this cast with ClassCastException.
                CommonHelpers.writeCurrency(adapters, tag, currency, name, writer)

            }
        }
    }

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Any {
        when (type) {
            // GraphQL input types appear only as arguments sent to the server, so meeting one of
            // these kinds while reading a response is reported as an error through the helper.
            1,
            2,
            3,
            4,
            9,
            10,
            11,
            17 -> {
                val tag = "reader"
                val tag2 = "customScalarAdapters"
                val name = "Input type used in output position"
                throw AdapterHelpers.illegalState(reader, tag, adapters, tag2, name)
            }
            5 -> {
                val tag = "reader"
                val tag2 = "customScalarAdapters"
                // The text is compared with each entry's rawValue in declaration order, and the
                // first match wins. Text that matches no entry ends the loop with matched still
                // null, which gives UNKNOWN__.
                val value = AdapterHelpers.readText(reader, tag, adapters, tag2)

                val enums = ReasonNotAllocated.entries
                var matched: ReasonNotAllocated? = null
                for (item in enums) {
                    val raw = item.rawValue
                    if (raw == value) {
                        matched = item
                        break
                    }
                }
                return matched ?: ReasonNotAllocated.UNKNOWN__
            }
            12 -> {
                val tag = "reader"
                val tag2 = "customScalarAdapters"
                val value = AdapterHelpers.readText(reader, tag, adapters, tag2)

                // The same first-match scan as kind 5, run over ValueEnum.
                val enums = ValueEnum.entries
                var matched: ValueEnum? = null
                for (item in enums) {
                    val raw = item.rawValue
                    if (raw == value) {
                        matched = item
                        break
                    }
                }
                return matched ?: ValueEnum.UNKNOWN__
            }
            else -> {
                try {
                    val text = reader.nextString()
                    // A JSON null is turned into a NullPointerException, so it takes the same
                    // wrapped error path as an invalid code.
                    val value = text ?: throw NullPointerException("Value is null")
                    // getInstance accepts ISO 4217 codes such as USD and throws
                    // IllegalArgumentException for an unknown code, which the catch below handles.
                    val currency = Currency.getInstance(value)
                    return currency
                } catch (e: Exception) {
                    val error = "Could not parse currency value."
                    // Any failure, including the null case above, is rethrown through
                    // wrapException with CurrencyAdapter as the source name and the original
                    // exception passed along.
                    throw AdapterHelpers.wrapException(e, "CurrencyAdapter", error, e)
                }
            }
        }
    }
}
