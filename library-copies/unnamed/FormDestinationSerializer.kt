// Library copy of the Salesforce in-app messaging SDK's plugin-generated serializer of SMIDestination.Form; nothing in the app names it (a @Serializable destination gets its serializer from the serialization plugin), out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object FormDestinationSerializer : GeneratedSerializer<SMIDestination.Form> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.salesforce.android.smi.ui.navigation.SMIDestination.Form", this, 1)
            .apply {
                // true marks entryId as optional, so when the key is absent s stays null and the
                // mask stays 0.
                addElement("entryId", true)
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): SMIDestination.Form {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var continue_ = true
        var s: String? = null
        // Bit mask of the elements read so far
        var i = 0
        while (continue_) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> continue_ = false
                0 -> {
                    // An explicit null is accepted here and still counts as present.
                    s = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), s)
                    // There is only one element, so assigning bit 1 directly is enough.
                    i = 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // A mask of 0 or 1 tells a missing key apart from an explicit null.
        return SMIDestination.Form(i, s)
    }

    override fun serialize(encoder: Encoder, value: SMIDestination.Form) {
        val descriptor = descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // A null entryId is written only if the format asks for defaults, while a non-null value
        // is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.entryId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.entryId)
        }
        composite.endStructure(descriptor)
    }
}
