/*
 * Encodes and decodes UserActivity as a structure of three elements, entityId, date and visit, at
 * indexes 0 to 2. deserialize collects whichever elements the decoder yields, in any order. It
 * hands them to UserActivity together with a bit mask of which ones arrived. serialize always
 * writes all three in index order. The visit serializer is taken from
 * UserActivity.childSerializers in both directions and in childSerializers, so all three use the
 * same one.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object UserActivitySerializer : GeneratedSerializer<UserActivity> {
    /**
     * Each addElement passes false, so every element is marked as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.useractivity.data.dtos.UserActivity", this@UserActivitySerializer, 3).apply {
            addElement("entityId", false)
            addElement("date", false)
            addElement("visit", false)
        }

    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            OffsetDateTimeSerializer,
            UserActivity.childSerializers[2].value as KSerializer<Any?>,
        )
    }

    override fun deserialize(decoder: Decoder): UserActivity {
        val descriptor = descriptor
        val output = decoder.beginStructure(descriptor)
        val serializers = UserActivity.childSerializers
        var entityId: String? = null
        var time: OffsetDateTime? = null
        var visit: VisitInfo? = null
        // Bit 1 marks entityId, bit 2 marks date and bit 4 marks visit. A payload with only
        // entityId and visit yields 1 or 4 = 5, while all three give 7.
        var seenMask = 0
        var loop = true

        while (loop) {
            val index = output.decodeElementIndex(descriptor)

            when (index) {
                -1 -> loop = false
                0 -> {
                    entityId = output.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    // A repeated element overwrites the earlier value and sets the same bit again.
                    time = output.decodeSerializableElement(descriptor, 1, OffsetDateTimeSerializer, time as OffsetDateTime?) as OffsetDateTime
                    seenMask = seenMask or 2
                }
                2 -> {
                    visit = output.decodeSerializableElement(descriptor, 2, serializers[2].value as KSerializer<VisitInfo?>, visit)
                    seenMask = seenMask or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }

        output.endStructure(descriptor)
        return UserActivity(seenMask, entityId, time, visit)
    }

    override fun serialize(encoder: Encoder, value: UserActivity) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val serializers = UserActivity.childSerializers
        output.encodeStringElement(descriptor, 0, value.entityId)
        output.encodeSerializableElement(descriptor, 1, OffsetDateTimeSerializer, value.date)
        output.encodeSerializableElement(descriptor, 2, serializers[2].value as KSerializer<VisitInfo?>, value.visit)
        output.endStructure(descriptor)
    }
}
