// Library copy of kotlinx-datetime's format field property reference (UtcOffsetFieldContainer::offsetSecondsOfMinute); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.reflect.KMutableProperty1

/**
 * Single shared reference to offsetSecondsOfMinute, a nullable Int.
 */
object OffsetSecondsOfMinuteReference {
    @JvmField
    val instance: KMutableProperty1<OffsetFields, Int?> = OffsetFields::offsetSecondsOfMinute
}
