/*
 * Reads and writes PaxMix with kotlinx.serialization as a two-element structure. The first element
 * is ageBand, a CheckoutAgeBand whose serializer comes from PaxMix's cached child serializers. The
 * second is count, an Int. Decoding accepts the elements in whatever order the decoder yields them
 * and records which ones arrived in a bit mask passed to PaxMix's marker constructor. Encoding
 * delegates the element writes to PaxMix's write$Self.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package unnamed

import com.velvizo.android.viatorql.dtos.cart.PaxMix
import com.velvizo.android.viatorql.dtos.checkout.CheckoutAgeBand

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker

public object PaxMixSerializer : GeneratedSerializer<PaxMix> {
    /**
     * Both elements are marked required (optional is false), and the order they are added in fixes
     * the indices 0 and 1 used by deserialize.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.cart.PaxMix", this, 2).apply {
        addElement("ageBand", false)
        addElement("count", false)
    }

    /**
     * The entries must follow the descriptor order, with index 0 for ageBand and index 1 for
     * count.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            PaxMix.`$childSerializers`[0].value as KSerializer<*>,
            Int.serializer(),
            )

    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: Decoder): PaxMix {
        var local1 = 0
        // Bit 1 is set when ageBand is read and bit 2 when count is read, so a complete object
        // carries mask 3.
        var local0_mask0 = 0
        var local0: CheckoutAgeBand? = null
        val this1 = descriptor
        val composite0 = decoder.beginStructure(this1)
        val this_cachedSerializers = PaxMix.`$childSerializers`

        loop@while (true) {
            val index = composite0.decodeElementIndex(this1)
            when (index) {
                0 -> {
                    // The previous local0 is passed in as the old value, so a repeated ageBand is
                    // decoded with the earlier one available.
                    val set = composite0.decodeSerializableElement(this1, 0, this_cachedSerializers[0].value as KSerializer<CheckoutAgeBand?>, local0)
                    local0_mask0 = local0_mask0 or 1
                    local0 = set
                }
                1 -> {
                    local1 = composite0.decodeIntElement(this1, 1)
                    local0_mask0 = local0_mask0 or 2
                }
                -1 -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        composite0.endStructure(this1)
        // The mask tells the constructor which fields actually arrived. For example, mask 2 means
        // count arrived but ageBand did not.
        return PaxMix(local0_mask0, local0, local1, null as SerializationConstructorMarker?)
    }

    public override fun serialize(encoder: Encoder, value: PaxMix): Unit {
        val this1 = descriptor
        val composite0 = encoder.beginStructure(this1)

        // write$Self writes into the already open composite, so endStructure has to follow it.
        PaxMix.`write$Self`(value, composite0, this1)
        composite0.endStructure(this1)
    }
}
