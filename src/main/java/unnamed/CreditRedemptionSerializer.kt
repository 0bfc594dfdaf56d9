/*
 * A hand-written kotlinx.serialization serializer for CreditRedemption, a structure with one
 * required element, amount, encoded by MoneySerializer. Decoding reads elements until DECODE_DONE,
 * rejects any index other than 0 and fails when amount never appeared. Encoding writes amount as
 * element 0.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Money
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CreditRedemptionSerializer : GeneratedSerializer<CreditRedemption> {
    /**
     * false marks amount as not optional, which is why decoding fails without it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.credits.data.dtos.credits.CreditRedemption", this, 1).apply {
            addElement("amount", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(MoneySerializer)

    override fun deserialize(decoder: Decoder): CreditRedemption = decoder.decodeStructure(descriptor) {
        var moneySerializer: Money? = null
        // seenFields is a bit mask with bit 0 standing for amount; throwMissingFieldException
        // checks it against the required mask 1 to name the absent element.
        var seenFields = 0

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // A repeated amount key is decoded again, and the later value replaces the
                    // earlier one.
                    moneySerializer = decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = MoneySerializer,
                        previousValue = moneySerializer,
                    )
                    seenFields = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        if ((seenFields and 1) != 1) {
            throwMissingFieldException(seenFields, 1, descriptor)
        }
        // Reached only with bit 0 set, so amount has been assigned by now.
        CreditRedemption(moneySerializer!!)
    }

    override fun serialize(encoder: Encoder, value: CreditRedemption) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = MoneySerializer,
                value = value.amount,
            )
        }
    }
}
