/*
 * Reads and writes MlModel as a structure of six elements, in kotlinx.serialization's
 * generated-serializer style. The descriptor fixes each element's name and index, childSerializers
 * lists each element's serializer in that order, and deserialize and serialize both work by those
 * indices. Decoding records which elements arrived in a bit mask passed to the MlModel
 * constructor. Encoding always writes the first four elements and writes the two optional ones
 * only when they are set or the format asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object MlModelSerializer : GeneratedSerializer<MlModel> {
    /**
     * The true flag marks elements 4 and 5 as optional, so input may leave them out without
     * failing.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.inmobile.sse.models.MLModel", MlModelSerializer, 6).also { pluginClassDescriptor ->
        pluginClassDescriptor.addElement("ml_model_id", false)
        pluginClassDescriptor.addElement("name", false)
        pluginClassDescriptor.addElement("enabled", false)
        pluginClassDescriptor.addElement("model_version", false)
        pluginClassDescriptor.addElement("model_data", true)
        pluginClassDescriptor.addElement("io", true)
    }

    /**
     * This order must match the descriptor indices; elements 4 and 5 are nullable, so an explicit
     * null is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), String.serializer(), Boolean.serializer(), String.serializer(), String.serializer().nullable, IoSerializer.nullable)

    override fun deserialize(decoder: Decoder): MlModel {
        // Index i sets bit 1 shl i, so reading only id and name gives 1 or 2 = 3.
        var bitMask0: Int = 0
        var id: Int = 0
        var name: String? = null
        var enabled: Boolean = false
        var version: String? = null
        var data: String? = null
        var io: IoSpec? = null
        val localSerialDesc = descriptor
        val input = decoder.beginStructure(localSerialDesc)
        var reading = true
        while (reading) {
            // Elements may arrive in any order, and -1 means the structure has no more.
            when (val index = input.decodeElementIndex(localSerialDesc)) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    id = input.decodeIntElement(localSerialDesc, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    name = input.decodeStringElement(localSerialDesc, 1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    enabled = input.decodeBooleanElement(localSerialDesc, 2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    version = input.decodeStringElement(localSerialDesc, 3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    data = input.decodeNullableSerializableElement(localSerialDesc, 4, String.serializer(), data)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    io = input.decodeNullableSerializableElement(localSerialDesc, 5, IoSerializer, io)
                    bitMask0 = bitMask0 or 32
                }
                else -> {
                    // An index outside 0..5 is rejected, not skipped.
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(localSerialDesc)
        // Elements never read still hold their starting values here, such as 0 for id and null for
        // name; the mask shows which were read.
        return MlModel(bitMask0, id, name, enabled, version, data, io)
    }

    override fun serialize(encoder: Encoder, value: MlModel) {
        val yyOutput: CompositeEncoder
        val localObj = value
        val localOutput = encoder
        val localSerialDesc = descriptor
        yyOutput = localOutput.beginStructure(localSerialDesc)
        yyOutput.encodeIntElement(localSerialDesc, 0, localObj.modelId)
        yyOutput.encodeStringElement(localSerialDesc, 1, localObj.name)
        yyOutput.encodeBooleanElement(localSerialDesc, 2, localObj.enabled)
        yyOutput.encodeStringElement(localSerialDesc, 3, localObj.modelVersion)
        // If the format answers false here, a null modelData is omitted; if true, it is written
        // even when null.
        if (yyOutput.shouldEncodeElementDefault(localSerialDesc, 4) || localObj.modelData != null) {
            yyOutput.encodeNullableSerializableElement(localSerialDesc, 4, String.serializer(), localObj.modelData)
        }
        if (yyOutput.shouldEncodeElementDefault(localSerialDesc, 5) || localObj.io != null) {
            yyOutput.encodeNullableSerializableElement(localSerialDesc, 5, IoSerializer, localObj.io)
        }
        yyOutput.endStructure(localSerialDesc)
    }

    /**
     * MlModel has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
