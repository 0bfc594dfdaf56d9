/*
 * Converts PushNotificationSubscriptions to and from a structure of seven required boolean
 * elements. Decoding reads elements in whatever order the decoder reports them, keeps each value
 * and records which indices were seen in a bitmask, then builds the object from that mask and the
 * values. Encoding writes all seven elements in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.pushnotifications.data.dtos.shared.PushNotificationSubscriptions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object PushNotificationSubscriptionsSerializer : GeneratedSerializer<PushNotificationSubscriptions> {
    /**
     * The order of addElement calls fixes indices 0 to 6, which deserialize and serialize both
     * rely on, so reordering here requires matching changes in both.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.pushnotifications.data.dtos.shared.PushNotificationSubscriptions", this, 7).apply {
            addElement("booking", isOptional = false)
            addElement("activity", isOptional = false)
            addElement("reviews", isOptional = false)
            addElement("location", isOptional = false)
            addElement("promotions", isOptional = false)
            addElement("inspiration", isOptional = false)
            addElement("disabled", isOptional = false)
        }

    /**
     * One boolean serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer()
        )

    override fun deserialize(decoder: Decoder): PushNotificationSubscriptions {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var doDecode = true
        var index = 0
        // Bit i is set once element i is decoded; reading only booking and location gives 1 or 8 =
        // 9.
        var state = 0
        var state2 = false
        var state3 = false
        var state4 = false
        var state5 = false
        var state6 = false
        var state7 = false
        var state8 = false
        while (doDecode) {
            // A result of -1 ends the loop; elements never read keep false, and any index outside
            // 0 to 6 throws UnknownFieldException.
            index = compositeDecoder.decodeElementIndex(descriptor)

            when (index) {
                -1 -> doDecode = false
                0 -> {
                    state2 = compositeDecoder.decodeBooleanElement(descriptor, 0)
                    state = state or 1
                }

                1 -> {
                    state3 = compositeDecoder.decodeBooleanElement(descriptor, 1)
                    state = state or 2
                }

                2 -> {
                    state4 = compositeDecoder.decodeBooleanElement(descriptor, 2)
                    state = state or 4
                }

                3 -> {
                    state5 = compositeDecoder.decodeBooleanElement(descriptor, 3)
                    state = state or 8
                }

                4 -> {
                    state6 = compositeDecoder.decodeBooleanElement(descriptor, 4)
                    state = state or 16
                }

                5 -> {
                    state7 = compositeDecoder.decodeBooleanElement(descriptor, 5)
                    state = state or 32
                }

                6 -> {
                    state8 = compositeDecoder.decodeBooleanElement(descriptor, 6)
                    state = state or 64
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)

        // The mask goes to the constructor ahead of the seven values, so it can tell a decoded
        // false from an element that never appeared.
        return PushNotificationSubscriptions(state, state2, state3, state4, state5, state6, state7, state8)
    }

    override fun serialize(encoder: Encoder, value: PushNotificationSubscriptions) {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        // Every element is passed to the encoder on each call, in index order.
        compositeEncoder.encodeBooleanElement(descriptor, 0, value.booking)
        compositeEncoder.encodeBooleanElement(descriptor, 1, value.activity)
        compositeEncoder.encodeBooleanElement(descriptor, 2, value.reviews)
        compositeEncoder.encodeBooleanElement(descriptor, 3, value.location)
        compositeEncoder.encodeBooleanElement(descriptor, 4, value.promotions)
        compositeEncoder.encodeBooleanElement(descriptor, 5, value.inspiration)
        compositeEncoder.encodeBooleanElement(descriptor, 6, value.disabled)
        compositeEncoder.endStructure(descriptor)
    }
}
