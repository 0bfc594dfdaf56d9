/*
 * Serves as one Apollo Adapter for several GraphQL input objects and enums, with the constructor's
 * adapterType picking the type in both directions. toJson casts the value and writes either an
 * input object's fields or an enum's rawValue string; required fields are always written, and
 * Optional fields only when Present. fromJson reads enums by matching that rawValue and throws for
 * input objects, which are write-only here. The companion creates one shared instance per number.
 */
package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.content.Context
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import java.util.concurrent.ConcurrentSkipListMap
import okio.ByteString
import com.squareup.moshi.JsonAdapter
import android.animation.Keyframe
import unnamed.ApplicableUnit as FragmentType
import unnamed.ReportUserContentReasonPromptVisibility as ReportLevelSource
import unnamed.DeepLinkValue as IdTypeInput

class ApolloScalarAdapter constructor(val adapterType: Int) :  Adapter<Any> {


    /**
     * Each branch casts value to the type its adapterType stands for, so a value of another type
     * throws ClassCastException at the cast.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        when (adapterType) {
            1 -> {
                // A null itineraryItemId throws NullPointerException at !!, and obj(false) writes
                // bookingChange as its own nested JSON object.
                value as AmendBookingOptionInput2
                writer.name("itineraryItemId")
                writer.value(value.itineraryItemId!!)
                writer.name("bookingChange")
                InputObjectAdapter.bookingChangeAdapter.obj(false).toJson(
                    writer, customScalarAdapters, value.bookingChange
                )
            }

            2 -> {
                value as BookingPaginationInput
                // Optional fields are written only when Present, so an Absent pageNumber leaves
                // the key out of the object entirely.
                if (value.pageNumber is Optional.Present<*>) {
                    writer.name("pageNumber")
                    (IntAdapter.present()).toJson(
                        writer, customScalarAdapters, value.pageNumber
                    )
                }
                // pageSize is checked for null rather than for Present, so a null value leaves the
                // key out.
                if (value.pageSize != null) {
                    writer.name("pageSize")
                    (IntAdapter.present()).toJson(
                        writer, customScalarAdapters, value.pageSize
                    )
                }
            }

            3 -> {
                // Values of this input type cannot be written.
                throw ClassCastException()
            }

            5 -> {
                value as ExploreFeatureFlag
                writer.name("id")
                StringAdapter.toJson(
                    writer, customScalarAdapters, value.id
                )
                // Optional.Present(null) writes "variant": null, while Optional.Absent writes no
                // variant key at all.
                if (value.variant is Optional.Present<*>) {
                    writer.name("variant")
                    (NullableStringAdapter.present()).toJson(
                        writer, customScalarAdapters, value.variant as Optional.Present<String?>
                    )
                }
            }

            // Enum branches (9, 11, 12, 13, 16 and the fallback) write only the bare rawValue
            // string, not an object.
            9 -> {
                value as TypeScalars
                writer.value(value.rawValue)
            }

            10 -> {
                value as ProductListMapCoordinateInput
                writer.name("latitude")
                DoubleAdapter.toJson(
                    writer, customScalarAdapters, value.latitude
                )
                writer.name("longitude")
                DoubleAdapter.toJson(
                    writer, customScalarAdapters, value.longitude
                )
            }

            11 -> {
                value as TransactionType2
                writer.value(value.rawValue)
            }

            12 -> {
                value as ReportLevelSource
                writer.value(value.rawValue)
            }

            13 -> {
                value as BadgeType
                writer.value(value.rawValue)
            }

            // The nested type is an enum, so only its rawValue string is written next to id.
            15 -> {
                value as IdTypeInput
                writer.name("id")
                writer.value(value.id)
                writer.name("type")
                writer.value(value.type.rawValue)
            }

            16 -> {
                value as FragmentType
                writer.value(value.rawValue)
            }

            else -> {
                // Any adapterType without its own branch lands here; in the companion that is 4,
                // 6, 7, 8, 14 and 17, so those instances handle ValueType.
                value as ValueType
                writer.value(value.rawValue)
            }
        }
    }


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {

        when (adapterType) {
            // Input object types (1, 2, 3, 5, 10, 15) are write-only, and reading any of them
            // throws IllegalStateException.
            1 -> {
               throw throw IllegalStateException("Input type used in output position")
            }
            2 -> {
                throw throw IllegalStateException("Input type used in output position")
            }
            3 -> {
                throw throw IllegalStateException("Input type used in output position")
            }
            5 -> {
                throw throw IllegalStateException("Input type used in output position")
            }
            9 -> {
                // Enums are matched by exact rawValue, and a string that matches no entry yields
                // UNKNOWN__ instead of failing.
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                return TypeScalars.entries.find { it.rawValue == rawValue } ?: TypeScalars.UNKNOWN__
            }
            10 -> {
                throw throw IllegalStateException("Input type used in output position")
            }
            11 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                return TransactionType2.entries.find { it.rawValue == rawValue } ?: TransactionType2.UNKNOWN__
            }

            12 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                return ReportLevelSource.entries.find { it.rawValue == rawValue } ?: ReportLevelSource.UNKNOWN__
            }
            13 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                return BadgeType.entries.find { it.rawValue == rawValue } ?: BadgeType.UNKNOWN__
            }
            15 -> {
                throw throw IllegalStateException("Input type used in output position")
            }
            16 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                return FragmentType.entries.find { it.rawValue == rawValue } ?: FragmentType.UNKNOWN__
            }

            else -> {
                // The fallback reads ValueType the same way, so adapterTypes without a branch can
                // be read as well as written.
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                return ValueType.entries.find { it.rawValue == rawValue } ?: ValueType.UNKNOWN__
            }
        }

    }


    /**
     * The constructor number, not the property name, picks the when branch: enumAdapter9 passes 6
     * and so reads and writes ValueType, while idAdapter passes 5, the ExploreFeatureFlag branch.
     */
    companion object {
        val bookingChangeAdapter = ApolloScalarAdapter(1)
        val pageInputAdapter = ApolloScalarAdapter(2)
        val sectionAdapter = ApolloScalarAdapter(3)
        val variantAdapter = ApolloScalarAdapter(4)
        val idAdapter = ApolloScalarAdapter(5)
        val enumAdapter9 = ApolloScalarAdapter(6)
        val enumAdapter10 = ApolloScalarAdapter(7)
        val enumAdapter11 = ApolloScalarAdapter(8)
        val enumAdapter12 = ApolloScalarAdapter(9)
        val enumAdapter13 = ApolloScalarAdapter(10)
        val enumAdapter15 = ApolloScalarAdapter(11)
        val coordinatesAdapter = ApolloScalarAdapter(12)
        val typeInputAdapter = ApolloScalarAdapter(13)
        val enumAdapter16 = ApolloScalarAdapter(14)
        val enumAdapterDefault = ApolloScalarAdapter(15)
        val fragmentAdapter = ApolloScalarAdapter(16)
        val stringAdapter = ApolloScalarAdapter(17)
    }
}
