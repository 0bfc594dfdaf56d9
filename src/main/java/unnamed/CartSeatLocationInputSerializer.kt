/*
 * Reads and writes CartSeatLocationInput as a structure of three string elements, section, row and
 * seat, at indices 0 to 2. The descriptor is built once in init. deserialize records which
 * elements arrived in a bitmask and passes it to the class's mask-taking constructor. serialize
 * lets the class's write$Self write the fields between beginStructure and endStructure. The
 * file-level suppressions allow references the compiler would otherwise reject as invisible.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.checkout.CartSeatLocationInput
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CartSeatLocationInputSerializer : GeneratedSerializer<CartSeatLocationInput> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.velvizo.android.viatorql.dtos.checkout.CartSeatLocationInput",
            this, 3
        )
        // The order sets the indices deserialize matches on; false marks each element as required.
        pluginDescriptor.addElement("section", false)
        pluginDescriptor.addElement("row", false)
        pluginDescriptor.addElement("seat", false)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer, stringSerializer, stringSerializer)
    }

    override fun deserialize(decoder: Decoder): CartSeatLocationInput {
        val xk = decoder.beginStructure(descriptor)
        // Bits 1, 2 and 4 mark section, row and seat; input with only section and seat gives 5.
        var seen = 0
        var section: String? = null
        var row: String? = null
        var seat: String? = null
        var flag = true

        while (flag) {
            val idx = xk.decodeElementIndex(descriptor)
            // A repeated element overwrites the earlier value, and its mask bit is already set.
            when (idx) {
                -1 -> flag = false
                0 -> {
                    section = xk.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    row = xk.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    seat = xk.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        xk.endStructure(descriptor)
        // The mask tells the constructor which fields arrived; fields that never arrived are
        // passed as null.
        return CartSeatLocationInput(seen, section, row, seat, null)
    }

    override fun serialize(encoder: Encoder, value: CartSeatLocationInput) {
        val xk = encoder.beginStructure(descriptor)
        CartSeatLocationInput.`write$Self`(value, xk, descriptor)
        xk.endStructure(descriptor)
    }
}
