/*
 * Serializes and deserializes ArticleImage with kotlinx.serialization as a two-element structure,
 * caption and sizes. serialize hands the writing to ArticleImage's own write$Self, while
 * deserialize reads elements in whatever order the decoder yields them, records each one it sees
 * in a bit mask and passes that mask to the serialization constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.viatorql.dtos.articles.ArticleImage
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
public object ArticleImageSerializer : GeneratedSerializer<ArticleImage> {
    /**
     * Both elements are registered as not optional, so each one is expected in the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.articles.ArticleImage", this, 2
    ).apply {
        addElement("caption", false)
        addElement("sizes", false)
    }

    /**
     * The order must match the element indexes: 0 is a nullable String for caption, 1 is the list
     * serializer kept at index 1 of ArticleImage's child serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            ArticleImage.`$childSerializers`[1].value
        )
    }

    public override fun serialize(encoder: Encoder, `value`: ArticleImage) {
        val compoundOutput = encoder.beginStructure(descriptor)
        ArticleImage.`write$Self`(`value`, compoundOutput, descriptor)
        compoundOutput.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): ArticleImage {
        var localCaption: String? = null
        var localSizes: List<Media.PhotoSize>? = null
        // Bit 0x01 marks caption and 0x02 marks sizes; input holding only sizes ends with a mask
        // of 0x02.
        var bitMask0 = 0
        val compoundInput = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            when (
                val index =
                    compoundInput.decodeElementIndex(descriptor)
            ) {
                0 -> {
                    localCaption = compoundInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = localCaption
                    )
                    bitMask0 = bitMask0 or 0x01
                }
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    localSizes = compoundInput.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = ArticleImage.`$childSerializers`[1].value as KSerializer<List<Media.PhotoSize>>,
                        previousValue = localSizes
                    )
                    bitMask0 = bitMask0 or 0x02
                }
                // DECODE_DONE ends the loop, and an index other than 0 or 1 throws
                // UnknownFieldException instead of being skipped.
                CompositeDecoder.DECODE_DONE -> loop = false
                else -> throw UnknownFieldException(index)
            }
        }
        compoundInput.endStructure(descriptor)
        // seen1 tells the constructor which fields were read; fields that were not read are still
        // null here.
        return ArticleImage(
            seen1 = bitMask0,
            caption = localCaption,
            sizes = localSizes,
            serializationConstructorMarker = null
        )
    }
}
