/*
 * Serializes DurationFilterValue as a five-element structure: minimum and maximum as nullable
 * Ints, name as a String, and available and selected as Booleans. serialize writes them in index
 * order. deserialize reads them in any order and sets one bit per element seen. It does not check
 * the mask itself but passes it as the first constructor argument.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.search.DurationFilterValue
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
public object DurationFilterValueSerializer : GeneratedSerializer<DurationFilterValue> {
    /**
     * All five elements are marked not optional, yet deserialize does not enforce that on its own.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.search.DurationFilterValue",
        this,
        5,
    ).apply {
        addElement("minimum", false)
        addElement("maximum", false)
        addElement("name", false)
        addElement("available", false)
        addElement("selected", false)
    }

    public override fun serialize(encoder: Encoder, `value`: DurationFilterValue) {
        val compositeOutput = encoder.beginStructure(descriptor = descriptor)
        // A null minimum or maximum is written as null through the nullable path.
        compositeOutput.encodeNullableSerializableElement(descriptor, 0,  Int.serializer(), value.minimum)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1,  Int.serializer(), value.maximum)
        compositeOutput.encodeStringElement(descriptor, 2, value.name)
        compositeOutput.encodeBooleanElement(descriptor, 3, value.available)
        compositeOutput.encodeBooleanElement(descriptor, 4, value.selected)
        compositeOutput.endStructure(descriptor = descriptor)
    }

    public override fun deserialize(decoder: Decoder): DurationFilterValue {
        var seen = 0
        // The flags start false, so an absent flag stays false and its bit (8 or 16) stays clear.
        var decode__available = false
        var decode__selected = false
        // These stay null until their element is read.
        var decode__minimum: Int? = null
        var decode__maximum: Int? = null
        var decode__name: String? = null
        val compositeInput = decoder.beginStructure(descriptor)
        mainLoop@ while(true) {
            when(val index = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    // An explicit null still sets the bit, the same as a number would.
                    decode__minimum = compositeInput.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), decode__minimum)
                    seen = seen or 1
                }
                1 -> {
                    decode__maximum = compositeInput.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), decode__maximum)
                    seen = seen or 2
                }
                2 -> {
                    decode__name = compositeInput.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    decode__available = compositeInput.decodeBooleanElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    decode__selected = compositeInput.decodeBooleanElement(descriptor, 4)
                    // 0x10 is 16, which is 1 shl 4, following the same scheme as the other
                    // indexes.
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor = descriptor)
        // The mask comes first. For input holding only name and available, seen is 4 or 8 = 12.
        return DurationFilterValue(
            seen, decode__minimum, decode__maximum, decode__name, decode__available, decode__selected)
    }

    /**
     * The order matches the descriptor indexes, with nullable Ints at 0 and 1.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable, Int.serializer().nullable, String.serializer(), Boolean.serializer(), Boolean.serializer())
}
