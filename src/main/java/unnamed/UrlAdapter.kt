/*
 * Converts AllowedWebViewUrl to and from JSON through its single required "url" string, using
 * StringAdapter in both directions. fromJson keeps the last value read while selectName matches
 * "url".
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object UrlAdapter : Adapter<AllowedWebViewUrl> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllowedWebViewUrl) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllowedWebViewUrl {
        var url: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The url is still null here when no "url" key was read, and missingField then reports the
        // absent field.
        if (url == null) {
            missingField(reader, "url")
        }
        return AllowedWebViewUrl(url)
    }
}
