package unnamed

import com.velvizo.android.common.Money
import kotlinx.serialization.UnknownFieldException

public object CreditExpirySerializer : cw8<CreditExpiry> {
    override val descriptor: fhh = fhe("com.velvizo.android.credits.data.dtos.credits.CreditExpiry", this, 1).apply {
        j("expiredAmount", false)
    }

    override fun b(): Array<efa<*>> {
        return arrayOf(MoneySerializer)
    }

    override fun deserialize(decoder: r16): CreditExpiry {
        val descriptor = descriptor
        val compositeDecoder = decoder.c(descriptor)
        var expiredAmount: Money? = null
        var reading = true
        // Bit 0 records whether expiredAmount was read. CreditExpiry receives this mask along with
        // the value.
        var mask = 0
        while (reading) {
            // -1 ends the loop. Any index other than 0 throws UnknownFieldException.
            when (val index = compositeDecoder.w(descriptor)) {
                -1 -> reading = false
                0 -> {
                    // The previous value is passed in, so a repeated field is decoded against what
                    // was already read.
                    expiredAmount = compositeDecoder.y(descriptor, 0, MoneySerializer, expiredAmount) as Money?
                    mask = mask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before CreditExpiry is built.
        compositeDecoder.b(descriptor)
        return CreditExpiry(mask, expiredAmount)
    }

    override fun serialize(encoder: p07, value: CreditExpiry) {
        val descriptor = descriptor
        val compositeEncoder = encoder.c(descriptor)
        compositeEncoder.k(descriptor, 0, MoneySerializer, value.expiredAmount)
        compositeEncoder.b(descriptor)
    }
}
