/*
 * Serializes GraphQL input objects and enum values to JSON and reads enum values back, with the
 * integer kind choosing which type an instance handles. The companion exposes one shared instance
 * per kind from 0 to 18. toJson and fromJson both switch on the same kind, so a kind must be used
 * with the value type its branch casts to. Input object kinds write their fields by name and leave
 * out Optional fields that are absent, while enum kinds write and read the raw string. The
 * companion also turns a base64 image data URL into a stream of its bytes.
 */
package unnamed

import android.util.Base64
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import java.io.ByteArrayInputStream
import java.time.format.DateTimeFormatter

/**
 * Multi-purpose adapter; [kind] selects the behaviour of the GraphQL read/write methods.
 */
class GraphQlAdapter(@JvmField val kind: Int) : Adapter<Any> {

    /**
     * Members shared by every instance: the filter adapter, the prebuilt kind instances and the
     * data URL decoder.
     */
    companion object {
        /** A filter input's additionalFilters (BadgeType values), as GraphqlAdapters writes them. */
        @JvmField val additionalFilterAdapter: ApolloScalarAdapter = FilterAdapters.ADDITIONAL_FILTER
        /**
         * Kinds 0, 1, 4, 10, 16, 17 and 18 have no case of their own in toJson and fall through to
         * the VisitorTrackingInfoInput branch. Only kinds 7, 8, 11, 13 and 14 can be read by
         * fromJson; every other kind throws there.
         */
        @JvmField val KIND_0 = GraphQlAdapter(0)
        @JvmField val KIND_1 = GraphQlAdapter(1)
        @JvmField val KIND_2 = GraphQlAdapter(2)
        @JvmField val KIND_3 = GraphQlAdapter(3)
        @JvmField val KIND_4 = GraphQlAdapter(4)
        @JvmField val KIND_5 = GraphQlAdapter(5)
        @JvmField val KIND_6 = GraphQlAdapter(6)
        @JvmField val KIND_7 = GraphQlAdapter(7)
        @JvmField val KIND_8 = GraphQlAdapter(8)
        @JvmField val KIND_9 = GraphQlAdapter(9)
        @JvmField val KIND_10 = GraphQlAdapter(10)
        @JvmField val KIND_11 = GraphQlAdapter(11)
        @JvmField val KIND_12 = GraphQlAdapter(12)
        @JvmField val KIND_13 = GraphQlAdapter(13)
        @JvmField val KIND_14 = GraphQlAdapter(14)
        @JvmField val KIND_15 = GraphQlAdapter(15)
        @JvmField val KIND_16 = GraphQlAdapter(16)
        @JvmField val KIND_17 = GraphQlAdapter(17)
        @JvmField val KIND_18 = GraphQlAdapter(18)

        /**
         * Checks in turn that the string starts with "data:image", that it contains a comma, and
         * that the header before the first comma ends with ";base64", throwing
         * IllegalArgumentException at the first failed check. The text after the comma is decoded
         * with Android's default Base64 flags, which also throw IllegalArgumentException on
         * malformed input. For "data:image/png;base64,..." the comma is at index 21, the header is
         * "data:image/png;base64" and decoding starts at index 22.
         */
        @JvmStatic
        fun decodeImageDataUrl(str: String): ByteArrayInputStream {
            if (!str.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }
            // Only the first comma counts, so everything before it is the header checked below;
            // "data:image/png,..." passes this check but fails the next one.
            var commaIndex = str.indexOf(',')
            if (commaIndex == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }
            if (!str.substring(0, commaIndex).endsWith(";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }
            // Steps past the comma so the comma itself is not handed to the decoder.
            commaIndex++
            val bytes = Base64.decode(str.substring(commaIndex), 0)
            return ByteArrayInputStream(bytes)
        }
    }

    /**
     * Writes names and values without beginning or ending an object, so for input kinds the
     * enclosing object must already be open; enum kinds write a bare string. A value of the wrong
     * type for the kind fails its cast with ClassCastException.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        when (this.kind) {
            // bookingItemId is always written, while newTravellers and removeTravellers are
            // written only when Present, so Optional.Absent leaves the key out of the JSON
            // entirely. Through nullable(), each list element may itself be null.
            2 -> {
                val input = value as UpdateTravellersInput
                writer.name("bookingItemId")
                val bookingItemId = input.bookingItemId
                val removeTravellers = input.removeTravellers
                writer.value(bookingItemId)
                val newTravellers = input.newTravellers
                if (newTravellers is Optional.Present) {
                    writer.name("newTravellers")
                    NewTravellerInputAdapter.obj(false).nullable().list().present()
                        .toJson(writer, customScalarAdapters, newTravellers)
                }
                if (removeTravellers is Optional.Present) {
                    writer.name("removeTravellers")
                    StringAdapter.nullable().list().present()
                        .toJson(writer, customScalarAdapters, removeTravellers)
                }
            }
            3 -> {
                // The value type has no instances, so only null can reach here
                if (value != null) {
                    throw ClassCastException()
                }
                throw NullPointerException("value")
            }
            5 -> {
                val input = value as DemandDriverInput
                val customReason = input.customReason
                writer.name("demandDriverId")
                // demandDriverId is cast to Optional.Present, so it is required here: an Absent
                // value fails the cast instead of being skipped. customReason is written only when
                // Present, and Present(null) writes an explicit null.
                StringAdapter.list().present().toJson(writer, customScalarAdapters, input.demandDriverId as Optional.Present<List<String>>)
                if (customReason is Optional.Present) {
                    writer.name("customReason")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, customReason as Optional.Present<String?>)
                }
            }
            6 -> {
                // The value type has no instances, so only null can reach here
                if (value != null) {
                    throw ClassCastException()
                }
                throw NullPointerException("value")
            }
            // Enum kinds send only rawValue, so the JSON carries the server spelling rather than
            // the Kotlin entry name.
            7 -> {
                val enumValue = value as GraphQlEnumKind7
                writer.value(enumValue.rawValue)
            }
            8 -> {
                val groupListingType = value as GroupListingType
                writer.value(groupListingType.rawValue)
            }
            9 -> {
                val input = value as PageInput
                writer.name("limit")
                val intAdapter = IntAdapter
                // The name "limit" is written first, and the helper is given the limit value,
                // IntAdapter and the next name "offset". Offset's value follows at once, so both
                // fields are required and come out in the order limit, offset.
                WriterHelpers.writeValueThenName(input.limit, intAdapter, writer, customScalarAdapters, "offset")
                intAdapter.toJson(writer, customScalarAdapters, input.offset)
            }
            11 -> {
                val authorPageType = value as GQLAuthorPageType
                writer.value(authorPageType.rawValue)
            }
            12 -> {
                val input = value as MinutesRangeInput
                val fromMinutes = input.fromMinutes
                val toMinutes = input.toMinutes
                // Both bounds are optional and handled independently. With fromMinutes Present(30)
                // and toMinutes Absent, only "fromMinutes": 30 is written; Present(null) writes an
                // explicit null.
                if (fromMinutes is Optional.Present) {
                    writer.name("fromMinutes")
                    NullableIntAdapter.present().toJson(writer, customScalarAdapters, input.fromMinutes as Optional.Present<Int?>)
                }
                if (toMinutes is Optional.Present) {
                    writer.name("toMinutes")
                    NullableIntAdapter.present().toJson(writer, customScalarAdapters, toMinutes)
                }
            }
            13 -> {
                val enumValue = value as GraphQlEnumKind13
                writer.value(enumValue.rawValue)
            }
            14 -> {
                val enumValue = value as GraphQlEnumKind14
                writer.value(enumValue.rawValue)
            }
            15 -> {
                val input = value as SignInLinkInput
                writer.name("continueUrl")
                val continueUrl = input.continueUrl
                // continueUrl is sent in its toString() form, while email goes through
                // StringAdapter as a required string.
                writer.value(continueUrl.toString())
                writer.name("email")
                StringAdapter.toJson(writer, customScalarAdapters, input.email)
            }
            else -> {
                // Every kind without its own case lands here and must carry a VisitorTrackingInfoInput,
                // otherwise the cast throws.
                val input = value as VisitorTrackingInfoInput
                writer.name("entityId")
                val entityId = input.entityId
                // The helper receives entityId and the following name "visitedAt"; the formatted
                // time written below becomes that field's value.
                WriterHelpers.writeValueThenName(entityId, "value", writer, entityId, "visitedAt")
                // ISO_OFFSET_DATE_TIME includes the offset from UTC in the written string.
                val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
                val visitedAt = input.visitedAt
                writer.value(PayloadUtils.formatDateTime(customScalarAdapters, "customScalarAdapters", visitedAt, "value", formatter))
            }
        }
    }

    /**
     * Only the enum kinds return a value. Every other kind throws IllegalStateException, including
     * kinds that have no case, because their types are only written.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        when (kind) {
            // Input object kinds are write-only, so reading one fails at once rather than parsing
            // partial data.
            2 -> throw throw IllegalStateException("Input type used in output position")
            3 -> throw throw IllegalStateException("Input type used in output position")
            5 -> throw throw IllegalStateException("Input type used in output position")
            6 -> throw throw IllegalStateException("Input type used in output position")
            // Reads the raw string and scans the entries in declaration order, taking the first
            // whose rawValue equals it. A string that matches no entry yields UNKNOWN__ instead of
            // throwing, so an unrecognized value still parses.
            7 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                var match: GraphQlEnumKind7? = null
                for (entry in GraphQlEnumKind7.entries) {
                    if (entry.rawValue == rawValue) {
                        match = entry
                        break
                    }
                }
                return match ?: GraphQlEnumKind7.UNKNOWN__
            }
            // Same lookup as kind 7; an unmatched string becomes GroupListingType.UNKNOWN__.
            8 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                var match: GroupListingType? = null
                for (entry in GroupListingType.entries) {
                    if (entry.rawValue == rawValue) {
                        match = entry
                        break
                    }
                }
                return match ?: GroupListingType.UNKNOWN__
            }
            9 -> throw throw IllegalStateException("Input type used in output position")
            // Same lookup; an unmatched string becomes GQLAuthorPageType.UNKNOWN__.
            11 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                var match: GQLAuthorPageType? = null
                for (entry in GQLAuthorPageType.entries) {
                    if (entry.rawValue == rawValue) {
                        match = entry
                        break
                    }
                }
                return match ?: GQLAuthorPageType.UNKNOWN__
            }
            12 -> throw throw IllegalStateException("Input type used in output position")
            // Same lookup; an unmatched string becomes GraphQlEnumKind13.UNKNOWN__.
            13 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                var match: GraphQlEnumKind13? = null
                for (entry in GraphQlEnumKind13.entries) {
                    if (entry.rawValue == rawValue) {
                        match = entry
                        break
                    }
                }
                return match ?: GraphQlEnumKind13.UNKNOWN__
            }
            // Same lookup; an unmatched string becomes GraphQlEnumKind14.UNKNOWN__.
            14 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                var match: GraphQlEnumKind14? = null
                for (entry in GraphQlEnumKind14.entries) {
                    if (entry.rawValue == rawValue) {
                        match = entry
                        break
                    }
                }
                return match ?: GraphQlEnumKind14.UNKNOWN__
            }
            // SignInLinkInput and every kind handled by toJson's VisitorTrackingInfoInput branch
            // cannot be read.
            15 -> throw throw IllegalStateException("Input type used in output position")
            else -> throw throw IllegalStateException("Input type used in output position")
        }
    }
}
