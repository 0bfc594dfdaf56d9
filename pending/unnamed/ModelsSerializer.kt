/*
 * Turns a Models object into its single "models" list field and back, element by element, through
 * kotlinx.serialization's generated-serializer contract. The descriptor built once in init is used
 * by both directions. Decoding records which fields were seen in a bit mask and passes it to the
 * Models constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.ArrayListSerializer

@OptIn(InternalSerializationApi::class)
object ModelsSerializer : GeneratedSerializer<Models> {
    private val pluginDescriptor: PluginGeneratedSerialDescriptor

    override val descriptor: SerialDescriptor
        get() = pluginDescriptor

    init {
        // One element is declared, so valid element indices are 0 only.
        val generatedDescriptor = PluginGeneratedSerialDescriptor("com.inmobile.sse.models.Models", this, 1)
        // Passing false marks "models" as a required element, not an optional one.
        generatedDescriptor.addElement("models", false)
        pluginDescriptor = generatedDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(ArrayListSerializer(MlModelSerializer))
    }

    /**
     * No type parameters exist, so the default result is kept.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    override fun deserialize(decoder: Decoder): Models {
        val descriptor = this.descriptor
        val decoderBeginStructure = decoder.beginStructure(descriptor)
        var hasMore = true
        var seenMask = 0
        var models: List<*>? = null
        // Reads indices until the decoder reports -1, the end of the structure; index 0 may come
        // more than once.
        while (hasMore) {
            val index = decoderBeginStructure.decodeElementIndex(descriptor)
            if (index == -1) {
                hasMore = false
            } else {
                // Any index other than 0 is a field this descriptor does not know, so decoding
                // stops with an error.
                if (index != 0) throw UnknownFieldException(index)
                // The earlier value is passed in, so a repeated "models" entry is decoded with the
                // previous list as its old value.
                models = decoderBeginStructure.decodeSerializableElement(descriptor, 0, ArrayListSerializer(MlModelSerializer), models)
                seenMask = seenMask or 1
            }
        }
        decoderBeginStructure.endStructure(descriptor)
        // When "models" never appears, the mask stays 0 and models stays null; the constructor
        // receives both as they are.
        return Models(seenMask, models)
    }

    override fun serialize(encoder: Encoder, value: Models) {
        val descriptor = this.descriptor
        val compositeEncoderBeginStructure = encoder.beginStructure(descriptor)
        compositeEncoderBeginStructure.encodeSerializableElement(descriptor, 0, ArrayListSerializer(MlModelSerializer), value.models)
        compositeEncoderBeginStructure.endStructure(descriptor)
    }
}
