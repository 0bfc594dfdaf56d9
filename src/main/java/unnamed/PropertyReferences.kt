package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

/**
 * Builds the mutable property references that AppConfigStore's settings are keyed by (the same
 * reference Kotlin makes for `Owner::property` on a `var`).
 */
object PropertyReferences {
    @JvmStatic
    fun mutableProperty(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> {
        return Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
    }
}
