package unnamed

import com.velvizo.android.viatorql.dtos.checkout.GetCheckoutSessionResponse
import kotlinx.serialization.UnknownFieldException

object GetCheckoutSessionResponseSerializer : GeneratedSerializer<GetCheckoutSessionResponse> {
    /**
     * Index order (0 checkoutSessionRef, 1 items) must match deserialize and childSerializers.
     */
    override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.checkout.GetCheckoutSessionResponse", this, 2)
        .apply {
            j("checkoutSessionRef", false)
            j("items", false)
        }

    override fun deserialize(decoder: Decoder): GetCheckoutSessionResponse {
        val lazySerializers = GetCheckoutSessionResponse.`$childSerializers`
        val composite = decoder.c(descriptor)
        var reading: Boolean = true
        // Bit 1 marks checkoutSessionRef as read and bit 2 marks items; the constructor receives
        // the mask.
        var seenMask: Int = 0
        var checkoutSessionRef: String? = null
        var items: Any? = null
        while (reading) {
            val index: Int = composite.w(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    checkoutSessionRef = composite.i(descriptor, 0)
                    seenMask = (seenMask or 1)
                }
                1 -> {
                    // Uses the lazily resolved serializer at index 1 and passes in the items value
                    // read so far.
                    items = (composite.y(descriptor, 1, lazySerializers[1].value as Serializer, items) as List<*>)
                    seenMask = (seenMask or 2)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // This ends the structure and must run only after the read loop finishes.
        composite.b(descriptor)
        return GetCheckoutSessionResponse(seenMask, checkoutSessionRef as String?, items as List<*>?, null)
    }

    override fun serialize(encoder: ValueEncoder, obj: GetCheckoutSessionResponse) {
        val output = encoder.c(descriptor)
        GetCheckoutSessionResponse.`write$Self$viatorql_release`(obj, output, descriptor)
        output.b(descriptor)
    }

    override fun childSerializers(): Array<Serializer> {
        val lazySerializers = GetCheckoutSessionResponse.`$childSerializers`
        // Order matches the descriptor: the string serializer first, then the items serializer.
        return arrayOf(StringSerializer, (lazySerializers[1].value as Serializer))
    }
}
