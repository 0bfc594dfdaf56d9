/*
 * Serializes and deserializes taa values. Writing picks a serializer by the runtime subtype, and
 * reading hands all the work to the decoder wrapper that p37.q returns. Neither direction checks
 * the descriptor against the data.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
object JsonElementSerializer : KSerializer<taa> {
    /**
     * The descriptor is built with kind fie.f and no type-parameter descriptors; its elements come
     * from the SwitchedLambda2(24) builder.
     */
    @JvmField
    val descriptor: hhh =
        buildSerialDescriptor("kotlinx.serialization.json.JsonElement", fie.f, *emptyArray<SerialDescriptor>(), builder = SwitchedLambda2(24) as ClassSerialDescriptorBuilder.() -> Unit)

    override fun getDescriptor(): SerialDescriptor = descriptor

    override fun serialize(encoder: Encoder, value: taa) {
        // p37.r runs before the subtype check, so it runs even when the branch below ends up
        // throwing.
        p37.r(encoder)
        when (value) {
            is wba -> encoder.encodeSerializableValue(aca.a, value)
            is JsonObject -> encoder.encodeSerializableValue(uba.a, value)
            is z9a -> encoder.encodeSerializableValue(daa.a, value)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Reading does not branch on type; the result is whatever input.g() builds, and it may be any
     * taa subtype.
     */
    override fun deserialize(decoder: Decoder): taa {
        val input = p37.q(decoder)
        return input.g()
    }
}
