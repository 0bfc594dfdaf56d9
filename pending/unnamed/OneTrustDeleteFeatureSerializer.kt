@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.features.domain.models.OneTrustDeleteFeature
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object OneTrustDeleteFeatureSerializer : GeneratedSerializer<OneTrustDeleteFeature> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.features.domain.models.OneTrustDeleteFeature", this, 1
    ).apply {
        // false means the element is not optional, so deleteUrl has no default.
        addElement("deleteUrl", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): OneTrustDeleteFeature {
        val dec = decoder.beginStructure(descriptor)
        var loop = true
        var index: Int
        var deleteUrl: String? = null
        // Bit mask of the decoded elements, checked by the constructor for missing fields
        var seenMask = 0
        while (loop) {
            index = dec.decodeElementIndex(descriptor)
            // An index of -1 means no elements are left. Any index other than 0 throws instead of
            // being skipped.
            loop = when (index) {
                -1 -> false
                0 -> {
                    deleteUrl = dec.decodeStringElement(descriptor, 0)
                    // Bit 0 records that deleteUrl was read.
                    seenMask = 1
                    true
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // If deleteUrl was never read, it reaches the constructor as null with the mask still 0.
        return OneTrustDeleteFeature(seenMask, deleteUrl)
    }

    override fun serialize(encoder: Encoder, value: OneTrustDeleteFeature) {
        val map = encoder.beginStructure(descriptor)
        // deleteUrl is written unconditionally because it is the only element, at index 0.
        map.encodeStringElement(descriptor, 0, value.deleteUrl)
        map.endStructure(descriptor)
    }
}
