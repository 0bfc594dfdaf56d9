/*
 * Apollo adapter for a result holding the single field setPushNotificationSubscriptions, read and
 * written through SubscriptionResultAdapter as a non-null object. fromJson requires that field to
 * be present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object PushSubscriptionsSerializer : Adapter<PushSubscriptionsData> {
  public val FIELD_NAMES: List<String> = listOf("setPushNotificationSubscriptions")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PushSubscriptionsData,
  ) {
    writer.name("setPushNotificationSubscriptions")
    SubscriptionResultAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters,
        value.setPushNotificationSubscriptions)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PushSubscriptionsData {
    var subscriptions: SetPushNotificationSubscriptions? = null
    loop@ while (true) {
      // Index 0 is the only known name, and any other result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> subscriptions = SubscriptionResultAdapter.INSTANCE.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // The field was never read, so missingField reports it by name. The throw stops the branch
    // from going on with a null value.
    if (subscriptions == null) {
      missingField(reader, "setPushNotificationSubscriptions")
      throw NullPointerException()
    }

    return PushSubscriptionsData(
      setPushNotificationSubscriptions = subscriptions!!
    )
  }
}
