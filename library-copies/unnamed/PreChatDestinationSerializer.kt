// Library copy of the Salesforce in-app messaging SDK's plugin-generated serializer of SMIDestination.PreChat; nothing in the app names it (a @Serializable destination gets its serializer from the serialization plugin), out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import kotlinx.serialization.UnknownFieldException

object PreChatDestinationSerializer : cw8<PreChatDestination> {
    override val descriptor: fhh =
        fhe("com.salesforce.android.smi.ui.navigation.SMIDestination.PreChat", this, 1).apply {
            j("mode", false)
        }

    override fun b(): Array<efa<*>> {
        return arrayOf(jai.a)
    }

    override fun deserialize(decoder: r16): PreChatDestination {
        val descriptor = this.descriptor
        val composite = decoder.c(descriptor)
        var i = 0
        var mode: String? = null
        var decode = true
        while (decode) {
            val index = composite.w(descriptor)
            // -1 ends decoding; any index other than 0 throws UnknownFieldException.
            if (index == -1) {
                decode = false
                continue
            } else if (index == 0) {
                mode = composite.i(descriptor, 0)
                // Bit 0 records that mode was read; the mask goes to the constructor with mode,
                // which stays null if the field never appeared.
                i = i or 0x01
            } else {
                throw UnknownFieldException(index)
            }
        }
        // The composite is ended only after the loop finishes.
        composite.b(descriptor)
        return PreChatDestination(i, mode)
    }

    override fun serialize(encoder: p07, value: PreChatDestination) {
        val descriptor = this.descriptor
        val composite = encoder.c(descriptor)
        composite.p(descriptor, 0, value.mode)
        composite.b(descriptor)
    }
}
