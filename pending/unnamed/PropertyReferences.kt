package unnamed

import kotlin.reflect.KMutableProperty1

/**
 * Builds the mutable property references that AppConfigStore's settings are keyed by (the same
 * reference Kotlin makes for `Owner::property` on a `var`): ObjectHelpersKt's mutableProperty
 * under the name AppConfigStore calls.
 */
object PropertyReferences {
    @JvmStatic
    fun mutableProperty(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> =
        unnamed.mutableProperty(owner, name, signature, flags)
}
