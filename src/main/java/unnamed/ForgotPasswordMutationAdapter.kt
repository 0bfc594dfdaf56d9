/*
 * Converts the forgotPassword mutation's response between JSON and ForgotPasswordData. Reading
 * loops over field names and parses "forgotPassword" with SuccessAdapter2. Writing emits that
 * single field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object ForgotPasswordMutationAdapter : Adapter<ForgotPasswordData> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "forgotPassword"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForgotPasswordData {
        var _forgotPassword: ForgotPasswordState? = null

        // Index 0 is "forgotPassword"; any other result from selectName ends the loop.
        _l@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _forgotPassword = SuccessAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                else ->break@_l
            }
        }

        return ForgotPasswordData(
            forgotPassword = _forgotPassword ?: throw missingField(reader, "forgotPassword")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForgotPasswordData) {
        writer.name("forgotPassword")
        SuccessAdapter2.obj(false).toJson(writer, customScalarAdapters, value.forgotPassword)
    }
}
