package unnamed

object PushNotificationSubscriptionsAdapter : ResponseAdapter2<PushNotificationSubscriptions> {
    val responseNames = listOf("pushNotificationSubscriptions")

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: PushNotificationSubscriptions
    ) {
        writer.name("pushNotificationSubscriptions")
        // Write and read must use the same adapter chain, or the JSON will not round-trip.
        CommonAdapters.nullable(CommonAdapters.list(TypenameFieldAdapter6.INSTANCE, true))
            .write(writer, customScalarAdapters, value.pushNotificationSubscriptions)
    }

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters2
    ): PushNotificationSubscriptions {
        var pushNotificationSubscriptions: PushNotificationSubscriptions3? = null
        while (true) {
            // Any index other than 0 ends the read; if the field never appears, it stays null.
            when (reader.selectName(responseNames)) {
                0 -> pushNotificationSubscriptions =
                    CommonAdapters.nullable(CommonAdapters.list(TypenameFieldAdapter6.INSTANCE, true))
                        .read(reader, customScalarAdapters) as PushNotificationSubscriptions3?
                else -> return PushNotificationSubscriptions(pushNotificationSubscriptions)
            }
        }
    }
}
