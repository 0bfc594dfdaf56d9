/*
 * Serializes BrazeCardMaxFeature as a two-field structure of Ints, vertical at index 0 and
 * horizontal at index 1. deserialize loops over element indices reported by the decoder, stores
 * each value and sets one bit per field seen, then passes the bitmask and both values to the
 * constructor. serialize always writes both fields in index order. The descriptor,
 * childSerializers and both methods must agree on that index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object BrazeCardMaxFeatureSerializer : GeneratedSerializer<BrazeCardMaxFeature> {
    // BrazeCardMaxFeature's Java constructor reads the serializer as a static field.
    @JvmField
    val instance: BrazeCardMaxFeatureSerializer = this

    /**
     * Both elements are marked non-optional; the serial name is the fully qualified model name.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.features.domain.models.BrazeCardMaxFeature", this, 2).apply {
            addElement("vertical", false)
            addElement("horizontal", false)
        }

    /**
     * Array positions match element indices 0 and 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, IntSerializer)

    override fun deserialize(decoder: Decoder): BrazeCardMaxFeature {
        val descriptor = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var notDone = true
        // Bit 1 marks vertical and bit 2 horizontal: both present gives 3, only horizontal gives 2
        // with vertical left at 0.
        var bitMask = 0
        var vertical = 0
        var horizontal = 0
        while (notDone) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0 or 1
            // throws UnknownFieldException.
            when (val w = input.decodeElementIndex(descriptor)) {
                -1 -> notDone = false
                0 -> {
                    vertical = input.decodeIntElement(descriptor, 0)
                    bitMask = bitMask or 1
                }

                1 -> {
                    horizontal = input.decodeIntElement(descriptor, 1)
                    bitMask = bitMask or 2
                }

                else -> throw UnknownFieldException(w)
            }
        }
        input.endStructure(descriptor)
        return BrazeCardMaxFeature(bitMask, vertical, horizontal)
    }

    override fun serialize(encoder: Encoder, value: BrazeCardMaxFeature) {
        val descriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.vertical)
        output.encodeIntElement(descriptor, 1, value.horizontal)
        output.endStructure(descriptor)
    }
}
