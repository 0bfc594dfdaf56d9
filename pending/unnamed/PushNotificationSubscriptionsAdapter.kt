/*
 * Reads and writes the single pushNotificationSubscriptions field of a response through Apollo's
 * Adapter interface. Both directions use the same nullable object adapter, so a JSON null maps to
 * a null field and back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PushNotificationSubscriptionsAdapter : Adapter<PushNotificationSubscriptions> {
    /**
     * selectName returns the index into this list, so 0 stands for pushNotificationSubscriptions.
     */
    val responseNames = listOf("pushNotificationSubscriptions")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PushNotificationSubscriptions
    ) {
        writer.name("pushNotificationSubscriptions")
        TypenameFieldAdapter6.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.pushNotificationSubscriptions)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PushNotificationSubscriptions {
        var pushNotificationSubscriptions: PushNotificationSubscriptions3? = null
        // Loops until selectName returns anything but 0. A missing field leaves the value null,
        // and if the field repeats, the last one read wins.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> pushNotificationSubscriptions =
                    TypenameFieldAdapter6.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters) as PushNotificationSubscriptions3?
                else -> return PushNotificationSubscriptions(pushNotificationSubscriptions)
            }
        }
    }
}
