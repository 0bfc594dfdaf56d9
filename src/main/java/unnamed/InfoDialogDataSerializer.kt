/*
 * Serializes InfoDialogData as a structure of three optional elements: the show flag and two
 * nullable Int resource ids. serialize leaves out an element that holds its default unless the
 * format asks for defaults. deserialize reads elements in whatever order the decoder yields them
 * until it signals the end. The descriptor, childSerializers and element indexes 0 to 2 must agree
 * in order and count.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.booking.ui.common.data.InfoDialogData
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

object InfoDialogDataSerializer : GeneratedSerializer<InfoDialogData> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.booking.ui.common.data.InfoDialogData", this, 3).apply {
            addElement("show", isOptional = true)
            addElement("titleRes", isOptional = true)
            addElement("subtitleRes", isOptional = true)
        }

    /**
     * These are the serializers by element index: Boolean for show and nullable Int for both
     * resource ids.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer, IntSerializer.nullable,
        IntSerializer.nullable
    )

    override fun serialize(encoder: Encoder, value: InfoDialogData) {
        val output = encoder.beginStructure(descriptor)
        // false for show and null for the ids count as defaults and are omitted unless
        // shouldEncodeElementDefault is true; for example, show=false with titleRes=5 writes only
        // titleRes.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.show) output.encodeBooleanElement(descriptor, 0, value.show)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.titleRes != null) output.encodeNullableSerializableElement(
            descriptor,
            1,
            IntSerializer,
            value.titleRes
        )
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.subtitleRes != null) output.encodeNullableSerializableElement(
            descriptor,
            2,
            IntSerializer,
            value.subtitleRes
        )
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): InfoDialogData {
        val input = decoder.beginStructure(descriptor)
        var completedLoop = false
        // bitField0 records which indexes were decoded; for example, it becomes 0b101 when show
        // and subtitleRes arrive.
        var bitField0 = 0
        var show = false
        var titleRes: Int? = null
        var subtitleRes: Int? = null

        while (!completedLoop) {
            // -1 ends the structure, and any index beyond 2 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> completedLoop = true
                0 -> {
                    bitField0 = bitField0 or (1 shl 0)
                    show = input.decodeBooleanElement(descriptor, 0)
                }

                1 -> {
                    bitField0 = bitField0 or (1 shl 1)
                    titleRes = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer, titleRes)
                }

                2 -> {
                    bitField0 = bitField0 or (1 shl 2)
                    subtitleRes =
                        input.decodeNullableSerializableElement(descriptor, 2, IntSerializer, subtitleRes)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        // Elements that were never decoded keep their local defaults: show is false and both ids
        // are null.
        return InfoDialogData(
            show = show,
            titleRes = titleRes,
            subtitleRes = subtitleRes
        )
    }
}
