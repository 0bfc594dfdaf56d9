/*
 * Reads and writes TravelCompanion through kotlinx.serialization with five elements, whose index
 * numbers are shared by the descriptor, the deserialize branches and the serialize calls.
 * deserialize collects each element into a local, records which ones appeared in a bitmask, and
 * passes the mask together with the values to the TravelCompanion constructor. serialize writes
 * the first four elements every time and emailAddress only when the format asks for defaults or
 * the value is not null.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.TravelCompanion
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object TravelCompanionSerializer : GeneratedSerializer<TravelCompanion> {
    /**
     * Element positions 0 to 4 here are the indices that decodeElementIndex returns and that
     * serialize encodes, so reordering them breaks both directions.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.TravelCompanion", this, 5).apply {
        addElement("firstName", isOptional = false)
        addElement("lastNameInitial", isOptional = false)
        addElement("travelCompanionRef", isOptional = false)
        addElement("isCurrentUser", isOptional = false)
        addElement("emailAddress", isOptional = true)
    }
    /**
     * Entries line up with the descriptor's indices; travelCompanionRef is nullable here even
     * though its element is not marked optional.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        BooleanSerializer,
        StringSerializer.nullable)
    /**
     * An element that is absent from the input keeps its starting value, which is null for the
     * strings and false for isCurrentUser.
     */
    override fun deserialize(decoder: Decoder): TravelCompanion {
        val composite = decoder.beginStructure(descriptor)
        var firstName: String? = null
        var lastNameInitial: String? = null
        var travelCompanionRef: String? = null
        var isCurrentUser = false
        var emailAddress: String? = null
        var shouldProceed = true
        // Bitmask of the element indices that were present in the input
        var index = 0
        while (shouldProceed) {
            // For example, input holding only firstName, lastNameInitial and isCurrentUser leaves
            // the mask at 0x1 | 0x2 | 0x8 = 0xB.
            when (val idx = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldProceed = false

                0 -> {
                    firstName = composite.decodeStringElement(descriptor, idx)
                    index = index or 0x1
                }

                1 -> {
                    lastNameInitial = composite.decodeStringElement(descriptor, idx)
                    index = index or 0x2
                }

                2 -> {
                    // The value decoded so far is passed back in, so a repeated key is decoded
                    // with the previous result as its old value.
                    travelCompanionRef = composite.decodeNullableSerializableElement(descriptor, idx, StringSerializer, travelCompanionRef)
                    index = index or 0x4
                }

                3 -> {
                    isCurrentUser = composite.decodeBooleanElement(descriptor, idx)
                    index = index or 0x8
                }

                4 -> {
                    emailAddress = composite.decodeNullableSerializableElement(descriptor, idx, StringSerializer, emailAddress)
                    index = index or 0x10
                }

                else -> throw UnknownFieldException(idx)
            }
        }
        composite.endStructure(descriptor)
        // The presence mask comes first, and emailAddress precedes isCurrentUser, which differs
        // from the descriptor order.
        return TravelCompanion(
            index,
            firstName,
            lastNameInitial,
            travelCompanionRef,
            emailAddress,
            isCurrentUser)
    }
    override fun serialize(encoder: Encoder, value: TravelCompanion) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.firstName)
        composite.encodeStringElement(descriptor, 1, value.lastNameInitial)
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.travelCompanionRef)
        composite.encodeBooleanElement(descriptor, 3, value.isCurrentUser)
        // A null email is omitted unless the format is set to encode defaults, such as Json with
        // encodeDefaults enabled.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.emailAddress != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.emailAddress)
        }
        composite.endStructure(descriptor)
    }
}
