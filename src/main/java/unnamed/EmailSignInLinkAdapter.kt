/*
 * Apollo JSON adapter for EmailSignInLink. It reads the single nullable boolean field
 * emailSignInLink from a response object and writes it back under the same name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object EmailSignInLinkAdapter : Adapter<EmailSignInLink> {
    val RESPONSE_NAMES = listOf(
        "emailSignInLink",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EmailSignInLink {
        var emailSignInLink: Boolean? = null

        // Reads names until selectName returns anything other than 0, the index of the only known
        // name. If the field appears twice, the last value wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> emailSignInLink = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field is absent, emailSignInLink stays null.
        return EmailSignInLink(
            emailSignInLink = emailSignInLink
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EmailSignInLink
    ) {
        // The name is written even when the value is null, so the output always contains the key.
        writer.name("emailSignInLink")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.emailSignInLink)
    }
}
