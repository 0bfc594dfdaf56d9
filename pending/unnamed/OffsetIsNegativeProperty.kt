/*
 * Gives reflective read and write access to the nullable Boolean offsetIsNegative of OffsetFields
 * through one shared INSTANCE.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [OffsetFields.offsetIsNegative].
 */
class OffsetIsNegativeProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The receiver is cast, so a receiver that is not OffsetFields throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as OffsetFields).offsetIsNegative

    override fun set(receiver: Any?, value: Any?) {
        (receiver as OffsetFields).offsetIsNegative = value as Boolean?
    }

    companion object {
        @JvmField
        val INSTANCE = OffsetIsNegativeProperty(
            OffsetFields::class.java,
            "offsetIsNegative",
            "getOffsetIsNegative()Ljava/lang/Boolean;",
            0
        )
    }
}
