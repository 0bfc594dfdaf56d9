/*
 * Converts PushNotificationSubscriptionResponse to and from a structure with one element,
 * pushNotificationSubscriptions, which it delegates to PushNotificationSubscriptionsSerializer.
 * deserialize reads elements until the decoder reports the end, then passes a bitmask of the
 * fields it saw to the response constructor. serialize writes the single element unconditionally.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.pushnotifications.data.dtos.PushNotificationSubscriptionResponse
import com.velvizo.android.pushnotifications.data.dtos.shared.PushNotificationSubscriptions
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object PushNotificationSubscriptionResponseSerializer : GeneratedSerializer<PushNotificationSubscriptionResponse> {
    override val descriptor: SerialDescriptor

    init {
        val generatedDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.pushnotifications.data.dtos.PushNotificationSubscriptionResponse", this, 1)
        // false marks the element as not optional in the descriptor.
        generatedDescriptor.addElement("pushNotificationSubscriptions", false)
        descriptor = generatedDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(PushNotificationSubscriptionsSerializer)
    }

    override fun deserialize(decoder: Decoder): PushNotificationSubscriptionResponse {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var subscriptions: PushNotificationSubscriptions? = null
        var decoding = true
        var seenFields = 0
        while (decoding) {
            // -1 is CompositeDecoder.DECODE_DONE; any index other than 0 is rejected with
            // UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            if (index != -1) {
                if (index != 0) {
                    throw UnknownFieldException(index)
                }
                // If the key repeats, the earlier decoded value is passed as previousValue.
                // Setting seenFields to 1 sets bit 0 for this element.
                subscriptions = compositeDecoder.decodeSerializableElement(descriptor, 0, PushNotificationSubscriptionsSerializer, subscriptions) as PushNotificationSubscriptions?
                seenFields = 1
                continue
            }
            decoding = false
        }
        compositeDecoder.endStructure(descriptor)
        // When the key is absent, the constructor receives seenFields 0 and a null subscriptions;
        // for example, input {} gives (0, null).
        return PushNotificationSubscriptionResponse(seenFields, subscriptions)
    }

    override fun serialize(encoder: Encoder, value: PushNotificationSubscriptionResponse) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, PushNotificationSubscriptionsSerializer, value.pushNotificationSubscriptions)
        compositeEncoder.endStructure(descriptor)
    }
}
