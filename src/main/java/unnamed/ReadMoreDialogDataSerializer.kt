/*
 * Serializes ReadMoreDialogData with kotlinx.serialization as three optional elements: a show flag
 * and nullable title and subtitle strings. deserialize reads elements in any order, records which
 * were present in a bit mask, and passes the mask and values to ReadMoreDialogData's constructor.
 * serialize leaves out any element still at false or null unless the format requests defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.uicomponentscompose.productpicker.data.ReadMoreDialogData
import kotlinx.serialization.InternalSerializationApi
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

@OptIn(InternalSerializationApi::class)
object ReadMoreDialogDataSerializer : GeneratedSerializer<ReadMoreDialogData> {
    /**
     * All three elements are optional, so this serializer accepts an empty object. The indexes
     * must match the branches in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.uicomponentscompose.productpicker.data.ReadMoreDialogData", this, 3).apply {
        addElement("show", true)
        addElement("title", true)
        addElement("subtitle", true)
    }
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(Boolean.serializer(), String.serializer().nullable, String.serializer().nullable)
    public override fun deserialize(decoder: Decoder): com.velvizo.android.uicomponentscompose.productpicker.data.ReadMoreDialogData {
        // Bit 0b1 marks show, 0b10 title and 0b100 subtitle. For example, an object with only a
        // title yields mask 0b10 = 2, with local0 still false.
        var bitMask0 = 0
        // When show is absent, false is passed together with a cleared 0b1 bit.
        var local0: Boolean = false
        var local1: String? = null
        var local2: String? = null
        with(decoder.beginStructure(descriptor)) {
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        local0 = decodeBooleanElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0b1
                    }

                    1 -> {
                        local1 = decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
                        bitMask0 = bitMask0 or 0b10
                    }

                    2 -> {
                        local2 = decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
                        bitMask0 = bitMask0 or 0b100
                    }

                    // Any index other than 0..2 throws UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }
        // The arguments go in the order mask, title, show, subtitle, which differs from descriptor
        // order.
        return ReadMoreDialogData(bitMask0, local1, local0, local2)
    }

    public override fun serialize(encoder: Encoder, value: com.velvizo.android.uicomponentscompose.productpicker.data.ReadMoreDialogData) {
        with(encoder.beginStructure(descriptor)) {
            // show is written only when true or when defaults are requested, so false is left out
            // of the output.
            if (shouldEncodeElementDefault(descriptor, 0) || value.show) encodeBooleanElement(descriptor, 0, value.show)
            // title and subtitle are likewise omitted when null unless the format requests
            // defaults.
            if (shouldEncodeElementDefault(descriptor, 1) || value.title !== null) encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.title)
            if (shouldEncodeElementDefault(descriptor, 2) || value.subtitle !== null) encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.subtitle)
            endStructure(descriptor)
        }
    }
}
