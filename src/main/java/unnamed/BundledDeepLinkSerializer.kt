/*
 * Converts BundledDeepLink to and from any kotlinx.serialization format as a structure of four
 * elements, whose indices 0 to 3 must agree across the descriptor, childSerializers, deserialize
 * and serialize. Reading accepts elements in whatever order the format yields them and sets one
 * bit per element read. Writing emits the three required elements and leaves out a null
 * featureFlag unless the format asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object BundledDeepLinkSerializer : GeneratedSerializer<BundledDeepLink> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.kmm.remotedeeplinkconfig.mappers.BundledDeepLink", this, 4).apply {
        addElement("pattern", false)
        addElement("screen", false)
        addElement("authRequired", false)
        // featureFlag is the only element marked optional, so input may omit it.
        addElement("featureFlag", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The order must match the element indices; featureFlag uses the nullable string serializer
     * because its value may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        BooleanSerializer,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): BundledDeepLink {
        // Bits per index: pattern 1, screen 2, authRequired 4, featureFlag 8; input holding only
        // the three required fields leaves the mask at 7.
        var bitMask0 = 0

        var localPattern: String? = null
        var localScreen: String? = null
        // A Boolean cannot stay null, so false stands until the element is read; only the mask
        // records whether it was read.
        var localAuthRequired: Boolean = false
        var localFeatureFlag: String? = null

        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var loop = true

        while (loop) {
            val index = composite.decodeElementIndex(descriptor)
            // Any index outside 0 to 3 other than DECODE_DONE throws UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> loop = false

                0 -> {
                    localPattern = composite.decodeStringElement(descriptor, index)
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    localScreen = composite.decodeStringElement(descriptor, index)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    localAuthRequired = composite.decodeBooleanElement(descriptor, index)
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    // The current value is passed as the previous one, which the decoder may use
                    // when the same element appears again.
                    localFeatureFlag = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer, localFeatureFlag)
                    bitMask0 = bitMask0 or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // The seen-fields mask lets the constructor report missing required fields
        return BundledDeepLink(bitMask0, localPattern, localScreen, localAuthRequired, localFeatureFlag)
    }

    override fun serialize(encoder: Encoder, value: BundledDeepLink) {
        val obj = value
        val output: CompositeEncoder = encoder.beginStructure(descriptor)

        output.encodeStringElement(descriptor, 0, obj.pattern)
        output.encodeStringElement(descriptor, 1, obj.screen)
        output.encodeBooleanElement(descriptor, 2, obj.authRequired)

        // With a null featureFlag and a format that does not encode defaults, the key is left out,
        // and reading that output back leaves bit 8 unset.
        if (output.shouldEncodeElementDefault(descriptor, 3) || obj.featureFlag != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, obj.featureFlag)
        }

        output.endStructure(descriptor)
    }
}
