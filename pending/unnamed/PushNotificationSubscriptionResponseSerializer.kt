package unnamed

import com.velvizo.android.pushnotifications.data.dtos.PushNotificationSubscriptionResponse
import com.velvizo.android.pushnotifications.data.dtos.shared.PushNotificationSubscriptions
import kotlinx.serialization.UnknownFieldException

/**
 * Describes one field, pushNotificationSubscriptions, at index 0.
 */
object PushNotificationSubscriptionResponseSerializer : cw8<PushNotificationSubscriptionResponse> {
    override val descriptor: fhh

    init {
        val generatedDescriptor = fhe("com.velvizo.android.pushnotifications.data.dtos.PushNotificationSubscriptionResponse", this, 1)
        generatedDescriptor.j("pushNotificationSubscriptions", false)
        descriptor = generatedDescriptor
    }

    override fun b(): Array<efa<*>> {
        return arrayOf(PushNotificationSubscriptionsSerializer)
    }

    override fun deserialize(decoder: r16): PushNotificationSubscriptionResponse {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.c(descriptor)
        var subscriptions: PushNotificationSubscriptions? = null
        var decoding = true
        var seenFields = 0
        while (decoding) {
            // -1 ends decoding; index 0 is the only known field, and any other index throws
            // UnknownFieldException.
            val index = compositeDecoder.w(descriptor)
            if (index != -1) {
                if (index != 0) {
                    throw UnknownFieldException(index)
                }
                // The previous value is passed in, so a repeated field is decoded against what was
                // read before.
                subscriptions = compositeDecoder.y(descriptor, 0, PushNotificationSubscriptionsSerializer, subscriptions) as PushNotificationSubscriptions?
                seenFields = 1
                continue
            }
            decoding = false
        }
        compositeDecoder.b(descriptor)
        return PushNotificationSubscriptionResponse(seenFields, subscriptions)
    }

    override fun serialize(encoder: p07, value: PushNotificationSubscriptionResponse) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.c(descriptor)
        // Serialization always writes the field, even when it is null.
        compositeEncoder.k(descriptor, 0, PushNotificationSubscriptionsSerializer, value.subscriptions)
        compositeEncoder.b(descriptor)
    }
}
