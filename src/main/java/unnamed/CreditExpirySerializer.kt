/*
 * A kotlinx.serialization serializer for CreditExpiry, a structure with one element,
 * expiredAmount, coded through MoneySerializer. deserialize walks element indices until the
 * decoder reports the end, sets a bit in a mask for each element it sees, and passes the mask
 * together with the amount to CreditExpiry's constructor. serialize writes the single element
 * between beginStructure and endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Money
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

public object CreditExpirySerializer : GeneratedSerializer<CreditExpiry> {
    /**
     * The serial name is the DTO's fully qualified class name, the element count 1 matches the
     * single addElement call, and false marks expiredAmount as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.credits.data.dtos.credits.CreditExpiry", this, 1).apply {
        addElement("expiredAmount", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(MoneySerializer)
    }

    override fun deserialize(decoder: Decoder): CreditExpiry {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var expiredAmount: Money? = null
        var reading = true
        var mask = 0
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0 raises
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    // The earlier value is passed back in, and a repeated key simply decodes again
                    // with the mask bit staying set.
                    expiredAmount = compositeDecoder.decodeSerializableElement(descriptor, 0, MoneySerializer, expiredAmount) as Money?
                    mask = mask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // If the key never appeared, the mask is 0 and expiredAmount is null when the constructor
        // receives them.
        return CreditExpiry(mask, expiredAmount)
    }

    override fun serialize(encoder: Encoder, value: CreditExpiry) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, MoneySerializer, value.expiredAmount)
        compositeEncoder.endStructure(descriptor)
    }
}
