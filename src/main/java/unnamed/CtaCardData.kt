@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Every instance carries the same fixed key, "see_all_activities", whatever its text.
 */
@Serializable(with = CtaCardDataSerializer::class)
data class CtaCardData(
    val text: String,
    val ctaAction: () -> Unit,
) : BaseCardData("see_all_activities")
{
    // Used by CtaCardDataSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    // id: the parent's element, which the parent takes from this class's parameters.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, id: Any?, text: String?, ctaAction: (() -> Unit)?) : this(
        text = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, CtaCardDataSerializer.descriptor); text!! },
        ctaAction = ctaAction!!,
    )

    companion object {
        // Element serializers in descriptor order, as CtaCardDataSerializer reads them (it uses 2).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { CtaCardDataSerializer.childSerializers()[0] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<() -> Unit>() as KSerializer<Any> },
        )
    }
}
