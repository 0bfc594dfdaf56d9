package unnamed

import kotlinx.serialization.UnknownFieldException

object BrazeCardMaxFeatureSerializer : GeneratedSerializer<BrazeCardMaxFeature> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.features.domain.models.BrazeCardMaxFeature", this, 2).apply {
            j("vertical", false)
            j("horizontal", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, IntSerializer)

    override fun deserialize(decoder: Decoder): BrazeCardMaxFeature {
        val descriptor = this.descriptor
        val input: CompositeDecoder = decoder.c(descriptor)
        var notDone = true
        // Records which fields were read: bit 1 for vertical, bit 2 for horizontal. If only
        // "vertical" arrives, the mask is 1 and horizontal stays 0.
        var bitMask = 0
        var vertical = 0
        var horizontal = 0
        while (notDone) {
            // -1 ends the loop. Any index other than 0 or 1 throws UnknownFieldException, so
            // unexpected fields are rejected rather than skipped.
            when (val w = input.w(descriptor)) {
                -1 -> notDone = false
                0 -> {
                    vertical = input.l(descriptor, 0)
                    bitMask = bitMask or 1
                }

                1 -> {
                    horizontal = input.l(descriptor, 1)
                    bitMask = bitMask or 2
                }

                else -> throw UnknownFieldException(w)
            }
        }
        input.b(descriptor)
        return BrazeCardMaxFeature(bitMask, vertical, horizontal)
    }

    override fun serialize(encoder: Encoder, value: BrazeCardMaxFeature) {
        val descriptor = this.descriptor
        val output: CompositeEncoder = encoder.c(descriptor)
        // Fields are written in descriptor index order, matching the indices read in deserialize.
        output.B(0, value.vertical, descriptor)
        output.B(1, value.horizontal, descriptor)
        output.b(descriptor)
    }
}
