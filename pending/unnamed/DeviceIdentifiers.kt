package unnamed

/** Base parameter that carries the user's currency code with the tracked events. */
const val FIELD_CURRENCY = "currency"

/** Base parameter that carries the user's language code with the tracked events. */
const val FIELD_LANGUAGE = "language"

/** Identifiers of this device that the trackers are told of. */
object DeviceIdentifiers {
    enum class DeviceTokenType {
        PUSH_NOTIFICATION_TOKEN,
    }
}
