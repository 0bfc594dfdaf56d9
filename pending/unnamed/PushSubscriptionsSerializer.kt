package unnamed

public object PushSubscriptionsSerializer : ResponseAdapter2<PushSubscriptionsData> {
  public val FIELD_NAMES: List<String> = listOf("setPushNotificationSubscriptions")

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters2,
    `value`: PushSubscriptionsData,
  ) {
    writer.name("setPushNotificationSubscriptions")
    CommonAdapters.list(SubscriptionResultAdapter, false).write(writer, customScalarAdapters,
        value.subscriptions)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
      PushSubscriptionsData {
    var subscriptions: PushSubscriptionsData.SetPushNotificationSubscription? = null
    // Only "setPushNotificationSubscriptions" is recognised. Any other result stops reading.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> subscriptions = CommonAdapters.list(SubscriptionResultAdapter, false).read(reader,
            customScalarAdapters) as PushSubscriptionsData.SetPushNotificationSubscription
        else -> break@loop
      }
    }
    // The field is required. A missing key is reported through missingField, and the throw ends
    // the method if that call returns.
    if (subscriptions == null) {
      ReaderErrors.missingField(reader, "setPushNotificationSubscriptions")
      throw NullPointerException()
    }

    return PushSubscriptionsData(
      subscriptions = subscriptions!!
    )
  }
}
