package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Every instance carries the same fixed key, "see_all_activities", whatever its text.
 */
@Serializable(with = CtaCardDataSerializer::class)
data class CtaCardData(
    val text: String,
    val ctaAction: () -> Unit,
) : BaseCardData("see_all_activities")
{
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
