package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Looks up the accessible "head" field of the class held by [ComposeReflection.targetClass],
 * or returns null when the class or the field is not available.
 */
class HeadFieldLookup(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? {
        // Returns null while the target class is unset.
        val cls = ComposeReflection.targetClass.value as Class<*>? ?: return null
        // Any failure, such as a missing field or denied access, yields null instead of throwing.
        return try {
            val declaredField = cls.getDeclaredField("head")
            declaredField.isAccessible = true
            declaredField
        } catch (e: Throwable) {
            null
        }
    }

    companion object {
        /**
         * A shared instance with arity 0.
         */
        @JvmField
        val INSTANCE = HeadFieldLookup(0)
    }
}
