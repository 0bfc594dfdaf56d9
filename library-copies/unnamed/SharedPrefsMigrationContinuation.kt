// Library copy of the continuation of AndroidX DataStore's SharedPreferencesMigration.shouldMigrate (needsMigration), the copy in library-copies/unnamed/SharedPrefsMigration.kt; nothing else names it, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Stores the resumed value, then re-enters SharedPrefsMigration.needsMigration with this
 * continuation.
 */
internal class SharedPrefsMigrationContinuation(
    @JvmField val owner: SharedPrefsMigration,
    continuation2: ContinuationImpl?,
) : ContinuationImpl(continuation2) {

    /**
     * Not assigned in this class.
     */
    @JvmField
    var savedOwner: SharedPrefsMigration? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(any: Result<Any?>): Any? {
        result = any.value
        // Flags the call as a resumption for the owner's state machine
        label = label or Int.MIN_VALUE
        return owner.needsMigration(null, this)
    }
}
