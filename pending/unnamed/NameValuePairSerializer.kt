/*
 * Writes and reads NameValuePair with kotlinx.serialization as a structure of two elements: a
 * string name and a nullable string value. Every KSerializer member (descriptor, childSerializers,
 * typeParametersSerializers, serialize, deserialize) passes a fixed selector to dispatch and casts
 * the result, and dispatch takes the selector modulo a value derived from DispatchKey.value().
 * Branches 3 and 6 call dispatch again with other selectors, so encoding and decoding reach the
 * branches that do the work only through a second reduction. The structure is opened and closed
 * with the descriptor these branches obtain.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import keys.DispatchKey
import kotlinx.serialization.ExperimentalSerializationApi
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

@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object NameValuePairSerializer : GeneratedSerializer<NameValuePair> {
    /**
     * Built once with an element count of 2. The addElement order puts name at index 0 and value
     * at index 1, which are the indexes the decode and encode branches use, and false marks
     * neither element as optional.
     */
    val serialDescriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.inmobile.sse.models.NameValuePair", this, 2).apply {
            addElement("name", false)
            addElement("value", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        dispatch(41407) as Array<KSerializer<*>>

    override fun childSerializers(): Array<KSerializer<*>> =
        dispatch(81651) as Array<KSerializer<*>>

    // Every member is routed through here; the branch depends on a key obtained at run time
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        val key = selector % (DispatchKey.value() xor 0x8ee9e2a7.toInt())
        return when (key) {
            // Returns the child serializers in element order: a plain String for name and a
            // nullable one for value.
            1 -> {
                val stringSerializer = String.serializer()
                arrayOf<KSerializer<*>>(stringSerializer, stringSerializer.nullable)
            }
            2 -> {
                val decoder = args[0] as Decoder
                val desc = descriptor
                val input = decoder.beginStructure(desc)
                var reading = true
                var seen = 0
                var name: String? = null
                var value: String? = null
                // Reads elements until decodeElementIndex returns -1 and records each one in seen:
                // name sets bit 1 and value sets bit 2. Input holding only name leaves seen at 1,
                // while a repeated element overwrites the earlier read and leaves seen unchanged.
                // Any index other than 0 or 1 throws UnknownFieldException.
                while (reading) {
                    val index = input.decodeElementIndex(desc)
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw UnknownFieldException(index)
                            }
                            // The value read so far is handed to the element serializer as the
                            // previous value.
                            value = input.decodeNullableSerializableElement(desc, 1, String.serializer(), value)
                            seen = seen or 2
                            continue
                        }
                        name = input.decodeStringElement(desc, 0)
                        seen = seen or 1
                        continue
                    }
                    reading = false
                }
                // endStructure runs only after the loop has consumed every element.
                input.endStructure(desc)
                // seen is passed on together with both fields, and either field may still be null.
                NameValuePair(seen, name, value)
            }
            // Calls dispatch again with a new selector, passing the Decoder as the only argument.
            3 -> dispatch(43702, args[0] as Decoder) as NameValuePair
            4 -> serialDescriptor
            5 -> {
                val locals = arrayOfNulls<Any>(3)
                val encoder = args[0] as Encoder
                val value = args[1] as NameValuePair
                locals[0] = value
                val desc = descriptor
                val output = encoder.beginStructure(desc)
                locals[1] = output
                locals[2] = desc
                // Computes a second key from the constant 80510. When that key is 10, name and
                // then the nullable value are written as elements 0 and 1 in descriptor order.
                val branch = 80510 % (0x8ee9e2a7.toInt() xor DispatchKey.value())
                if (branch != 9) {
                    if (branch == 10) {
                        val self = locals[0] as NameValuePair
                        val out = locals[1] as CompositeEncoder
                        val serialDesc = locals[2] as SerialDescriptor
                        out.encodeStringElement(serialDesc, 0, self.name)
                        out.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.value)
                    }
                } else {
                    val self = locals[0] as NameValuePair
                    val newName = locals[1] as String?
                    val newValue = locals[2] as String?
                    val mask = locals[3] as Int
                    self.dispatch(
                        85103,
                        if ((mask and 1) != 0) self.name else newName,
                        if ((mask and 2) != 0) self.value else newValue
                    ) as NameValuePair
                }
                // Closes the structure opened above on every path that reaches it; the null stands
                // in for serialize's Unit result.
                output.endStructure(desc)
                null
            }
            6 -> {
                // Calls dispatch again with the encoder and value and discards the result.
                dispatch(71305, args[0] as Encoder, args[1] as NameValuePair)
                null
            }
            // There are no type parameters, so the array is empty.
            7 -> emptyArray<KSerializer<*>>()
            else -> null
        }
    }

    override fun deserialize(decoder: Decoder): NameValuePair = dispatch(51753, decoder) as NameValuePair

    override val descriptor: SerialDescriptor
        get() = dispatch(39104) as SerialDescriptor

    override fun serialize(encoder: Encoder, value: NameValuePair) {
        dispatch(113856, encoder, value)
    }
}
