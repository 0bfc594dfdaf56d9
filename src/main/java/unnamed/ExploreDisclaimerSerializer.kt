/*
 * Serializes ExploreDisclaimer as a structure with one nullable field, target. The field's
 * serializer is always taken from ExploreDisclaimer.childSerializers[0].
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.config.DisclaimerTarget
import com.velvizo.android.explore.data.dtos.explore.ExploreDisclaimer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.nullable

object ExploreDisclaimerSerializer : GeneratedSerializer<ExploreDisclaimer> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.explore.data.dtos.explore.ExploreDisclaimer", this, 1).apply {
            // The element is registered as not optional.
            addElement("target", false)
        }

    /**
     * Wrapping it in nullable lets a JSON null stand for a null target.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ExploreDisclaimer.childSerializers[0].value.nullable,
    )

    override fun deserialize(decoder: Decoder): ExploreDisclaimer {
        val descriptor0 = descriptor
        val ordinal = decoder.beginStructure(descriptor = descriptor0)
        var target: DisclaimerTarget? = null
        var focusedEventTarget = true
        // Bitmask of decoded elements: 1 once target has been read, and 0 if it never appeared. It
        // is passed to the constructor, which receives the presence information this way.
        var seen = 0
        while (focusedEventTarget) {
            val decodeElementIndex = ordinal.decodeElementIndex(descriptor = descriptor0)
            // -1 is the decoder's end-of-structure signal, which ends the loop.
            if (decodeElementIndex == -1) {
                focusedEventTarget = false
            } else if (decodeElementIndex != 0) {
                // Only index 0 exists, so any other index is rejected instead of skipped.
                throw UnknownFieldException(decodeElementIndex)
            } else {
                seen = 1
                // The previous target is passed in, so a repeated key replaces or merges into the
                // earlier value rather than starting over.
                target = (ordinal.decodeNullableSerializableElement(descriptor = descriptor0, index = 0, deserializer = ExploreDisclaimer.childSerializers[0].value, previousValue = target) as DisclaimerTarget?)
            }
        }
        // endStructure must follow the loop so that the decoder closes the object before the
        // result is built.
        ordinal.endStructure(descriptor = descriptor0)
        return ExploreDisclaimer(seen, target)
    }

    override fun serialize(encoder: Encoder, value: ExploreDisclaimer) {
        val descriptor0 = descriptor
        val ordinal = encoder.beginStructure(descriptor = descriptor0)
        // target is always written, even when null, so the output always contains the key.
        ordinal.encodeNullableSerializableElement(
            descriptor = descriptor0,
            index = 0,
            serializer = ExploreDisclaimer.childSerializers[0].value,
            value = value.target,
        )
        ordinal.endStructure(descriptor = descriptor0)
    }
}
