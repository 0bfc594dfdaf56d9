package unnamed

import kotlin.reflect.KMutableProperty1

/**
 * Single shared reference to offsetSecondsOfMinute, a nullable Int.
 */
object OffsetSecondsOfMinuteReference {
    @JvmField
    val instance: KMutableProperty1<OffsetFields, Int?> = OffsetFields::offsetSecondsOfMinute
}
