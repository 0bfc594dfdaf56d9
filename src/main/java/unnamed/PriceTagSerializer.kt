/*
 * Converts PriceTag, with its two nullable Ints from and to, using kotlinx.serialization. Both
 * elements are declared non-optional, so deserialize requires each index to have been seen, even
 * when its value is null. serialize writes both every time, nulls included.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.ttd.PriceTag
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object PriceTagSerializer : GeneratedSerializer<PriceTag> {
    /**
     * The false flags make both elements required, so a missing key fails decoding while an
     * explicit null is accepted.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.ttd.PriceTag", PriceTagSerializer, 2).also {
        it.addElement("from", false)
        it.addElement("to", false)
    }

    /**
     * The nullable wrappers let each element carry null even though it must be present.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer = Int.serializer()
        return arrayOf<KSerializer<*>>(intSerializer.nullable, intSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): PriceTag {
        // Bit 0 stands for from and bit 1 for to; reading only from gives 0b01, which fails the
        // check against 0b11 and reports to as missing.
        var bitMask = 0

        val compositeDecoder = decoder.beginStructure(descriptor)
        var shouldDecode = true
        var from: Int? = null
        var to: Int? = null
        loop@ while (shouldDecode) {
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    shouldDecode = false
                }
                0 -> {
                    // If from appears twice, the later read replaces the earlier one, which is
                    // passed in as the previous value.
                    from = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), from)
                    bitMask = bitMask or 0b1
                }
                1 -> {
                    to = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), to)
                    bitMask = bitMask or 0b10
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Both elements are required
        if (0b11 != (bitMask and 0b11)) throwMissingFieldException(bitMask, 0b11, descriptor)
        return PriceTag(

                from = from

                , to = to

        )
    }

    override fun serialize(encoder: Encoder, value: PriceTag) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val intSerializer = Int.serializer()
        // Nulls are written explicitly rather than skipped, because deserialize treats an absent
        // element as an error.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, intSerializer, value.from)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, intSerializer, value.to)
        compositeEncoder.endStructure(descriptor)
    }
}
