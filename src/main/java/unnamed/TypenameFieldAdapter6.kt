/*
 * Reads and writes a PushNotificationSubscriptions3, which is its __typename plus a fragment that
 * FeatureFlagsAdapter reads and writes over the same JSON object. fromJson scans for __typename,
 * rewinds and hands the whole object to that adapter. toJson writes __typename first and then the
 * fragment's fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameFieldAdapter6: Adapter<PushNotificationSubscriptions3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushNotificationSubscriptions3 {
        var __typename: String? = null
        while(true) {
            // Any result other than 0 ends the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        // Rewinding returns the reader to the object's start, so the fragment adapter sees every
        // field again.
        reader.rewind()
        val fragment = FeatureFlagsAdapter.fromJson(reader, customScalarAdapters)
        // A response without __typename fails through missingField instead of giving a null.
        return PushNotificationSubscriptions3(
            __typename = __typename ?: missingField(reader, "__typename"),
            pushNotificationSubscriptionsFragment = fragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PushNotificationSubscriptions3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FeatureFlagsAdapter.toJson(writer, customScalarAdapters, value.pushNotificationSubscriptionsFragment)
    }
}
