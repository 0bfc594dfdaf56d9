/*
 * Apollo JSON adapter for booking end-point attributes. fromJson matches each field name against
 * fieldNames and decodes the value with a nested-object, list, enum, date-time or string adapter.
 * toJson writes all seven fields in the same fixed order. endPointType is the only required field:
 * unknown strings map to UNKNOWN__, and an absent value is reported through missingField.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime

import kotlin.collections.List

abstract class LocationAdapter {
    companion object {
        /**
         * Each name's position in this list is the index that selectName returns, so reordering
         * the list changes which branch decodes each field.
         */
        val fieldNames: List<String> = listOf(
            "address",
            "geoCoordinate",
            "instructions",
            "endPointType",
            "endPointDateTime",
            "rawEndPointText",
            "localAddress"
        )

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingEndPointAttributes {
            var address: Address4? = null
            var geoCoordinate: GeoCoordinate? = null
            var instructions: List<TextInput4>? = null
            var endPointType: EndPointType? = null
            var endPointDateTime: OffsetDateTime? = null
            var rawEndPointText: String? = null
            var localAddress: String? = null

            while (true) {
                // Any result outside 0..6 ends the loop and builds the object from whatever has
                // been read so far.
                when (reader.selectName(fieldNames)) {
                    0 -> {
                        address = (TypenameObjectAdapter12.obj(true).nullable()).fromJson(reader, customScalarAdapters) as Address4?
                    }

                    1 -> {
                        geoCoordinate = (TypenameAdapter29.obj(true).nullable()).fromJson(reader, customScalarAdapters) as GeoCoordinate?
                    }

                    2 -> {
                        // The list itself may be null, and each element is read with the object
                        // adapter created with false.
                        instructions = (TextInputAdapter6.obj(false).list().nullable()).fromJson(reader, customScalarAdapters) as List<TextInput4>?
                    }

                    3 -> {
                        val value = StringAdapter.fromJson(reader, customScalarAdapters)
                        // A raw string that matches no entry's rawValue becomes UNKNOWN__ instead
                        // of failing. This lets values the enum does not list still parse.
                        endPointType = EndPointType.entries.find { it.rawValue == value } ?: EndPointType.UNKNOWN__
                    }

                    4 -> {
                        // Reading goes through StaticHelpers, while toJson writes the same field
                        // through OffsetDateTimeAdapter.
                        endPointDateTime = StaticHelpers.fromJson(reader, customScalarAdapters) as OffsetDateTime?
                    }

                    5 -> {
                        rawEndPointText = (NullableStringAdapter).fromJson(reader, customScalarAdapters) as String?
                    }

                    6 -> {
                        localAddress = (NullableStringAdapter).fromJson(reader, customScalarAdapters) as String?
                    }

                    else -> {
                        // missingField raises an error that names the field, so the !! below runs
                        // only once endPointType has been read.
                        if (endPointType == null) {
                            missingField(reader, "endPointType")
                        }
                        return BookingEndPointAttributes(address, geoCoordinate, instructions, endPointType!!, endPointDateTime, rawEndPointText, localAddress)
                    }
                }
            }
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingEndPointAttributes) {
            // The nullable adapters write an explicit JSON null for absent values, so every one of
            // the seven names is always present in the output.
            writer.name("address")
            TypenameObjectAdapter12.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.address)
            writer.name("geoCoordinate")
            TypenameAdapter29.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.geoCoordinate)
            writer.name("instructions")
            TextInputAdapter6.obj(false).list().nullable()
                .toJson(writer, customScalarAdapters, value.instructions)
            writer.name("endPointType")
            // The enum is written as its raw string, which fromJson maps back by matching it
            // against entries.
            writer.value(value.endPointType.rawValue)
            writer.name("endPointDateTime")
            OffsetDateTimeAdapter
                .nullable()
                .toJson(writer, customScalarAdapters, value.endPointDateTime)
            writer.name("rawEndPointText")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.rawEndPointText
            )
            writer.name("localAddress")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.localAddress
            )
        }
    }
}
