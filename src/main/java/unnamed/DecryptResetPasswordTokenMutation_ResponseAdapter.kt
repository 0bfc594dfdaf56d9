/*
 * Reads and writes the decryptResetPasswordToken mutation's JSON response. The data adapter
 * handles the single root field and passes its nested object to OobCodeDtoAdapter, which reads the
 * email address and oob code as strings. Both readers walk the current object by name and fail on
 * a required field that never appeared.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Response adapters of DecryptResetPasswordTokenMutation: the data's one required field
 * decryptResetPasswordToken, an object of the required emailAddress and oobCode.
 */
object DecryptResetPasswordTokenMutation_ResponseAdapter {
    val dataAdapter: Adapter<ResetPasswordTokenData> = object : Adapter<ResetPasswordTokenData> {
        val RESPONSE_NAMES = listOf("decryptResetPasswordToken")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordTokenData {
            var decryptResetPasswordToken: OobCodeDto? = null
            while (true) {
                // Index 0 is the only known name, so any other result from selectName ends the
                // loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) wraps the adapter so it also reads the nested object's braces; a
                    // repeated key overwrites the earlier value.
                    0 -> decryptResetPasswordToken = OobCodeDtoAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the loop ended without reading the field, missingField raises an error instead of
            // returning partial data.
            return ResetPasswordTokenData(decryptResetPasswordToken ?: missingField(reader, "decryptResetPasswordToken"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordTokenData) {
            writer.name("decryptResetPasswordToken")
            // Writes the nested object through the same wrapper, so the output has the shape
            // fromJson reads.
            OobCodeDtoAdapter.obj(false).toJson(writer, customScalarAdapters, value.decryptResetPasswordToken)
        }
    }

    object OobCodeDtoAdapter : Adapter<OobCodeDto> {
        val RESPONSE_NAMES = listOf("emailAddress", "oobCode")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OobCodeDto {
            var emailAddress: String? = null
            var oobCode: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> emailAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> oobCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"oobCode": "x"} leaves emailAddress null, so missingField fails on
            // emailAddress before oobCode is checked.
            return OobCodeDto(
                emailAddress ?: missingField(reader, "emailAddress"),
                oobCode ?: missingField(reader, "oobCode"),
            )
        }

        /**
         * Names are written in RESPONSE_NAMES order; the obj wrapper at the caller opens and
         * closes the object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OobCodeDto) {
            writer.name("emailAddress")
            StringAdapter.toJson(writer, customScalarAdapters, value.emailAddress)
            writer.name("oobCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.oobCode)
        }
    }
}
