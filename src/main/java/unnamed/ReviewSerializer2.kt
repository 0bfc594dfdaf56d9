/*
 * Converts Review objects to and from any kotlinx.serialization format, field by field. The
 * descriptor built in init fixes eleven element indices. childSerializers, deserialize and
 * serialize all address fields by those same indices. The Review.lazySerializers slots 5 and 9
 * supply the provider and translation-provider serializers. deserialize tracks which indices it
 * has seen in a bitmask and rejects input that lacks any required element. serialize leaves out
 * rating and date when they hold 0 and null, unless the format asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import com.velvizo.android.reviews.domain.data.Review
import com.velvizo.android.reviews.domain.models.ReviewProvider
import com.velvizo.android.reviews.domain.models.ReviewerInfo
import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ReviewSerializer2 : GeneratedSerializer<Review> {
    /**
     * Assigned once in init and read by every method, so the element order below is shared by all
     * of them.
     */
    override val descriptor: SerialDescriptor

    init {
        // The serial name is the Review class's fully qualified name, and 11 is the element count,
        // which must equal the number of addElement calls.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.velvizo.android.reviews.domain.data.Review",
            this,
            11
        )
        // The call order sets each element's index (id is 0, originalLocale is 10), and the
        // boolean marks the element optional; inserting or reordering elements shifts the indices
        // and the bit values used in deserialize.
        pluginGeneratedSerialDescriptor.addElement("id", false)
        pluginGeneratedSerialDescriptor.addElement("title", false)
        pluginGeneratedSerialDescriptor.addElement("text", false)
        // Rating is optional, so input may omit it; deserialize then leaves it at 0.
        pluginGeneratedSerialDescriptor.addElement("rating", true)
        pluginGeneratedSerialDescriptor.addElement("username", false)
        pluginGeneratedSerialDescriptor.addElement("provider", false)
        pluginGeneratedSerialDescriptor.addElement("reviewer", false)
        // Date is optional as well; when absent it stays null.
        pluginGeneratedSerialDescriptor.addElement("date", true)
        pluginGeneratedSerialDescriptor.addElement("machineTranslated", false)
        // Indices 9 and 10 are nullable yet not optional, so input must carry them, even if only
        // as null.
        pluginGeneratedSerialDescriptor.addElement("machineTranslationProvider", false)
        pluginGeneratedSerialDescriptor.addElement("originalLocale", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * The array position must match the descriptor index, because formats look up an element's
     * serializer by that index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Lazy entries are unwrapped with value, and slots 5 and 9 are used here.
        val kSerializerArr = Review.lazySerializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            kSerializerArr[5].value as KSerializer<*>,
            ReviewerInfo.serializer(),
            OffsetDateTimeSerializer.nullable,
            Boolean.serializer(),
            (kSerializerArr[9].value as KSerializer<MachineTranslationProvider>).nullable,
            String.serializer().nullable
        )
    }

    /**
     * Reads elements in whatever order the decoder yields them, then checks that all required ones
     * arrived before building the Review.
     */
    override fun deserialize(decoder: Decoder): Review {
        val descriptor2 = descriptor
        val beginStructure = decoder.beginStructure(descriptor2)
        val kSerializerArr = Review.lazySerializers
        var str: String? = null
        var str2: String? = null
        var str3: String? = null
        var reviewProvider: ReviewProvider? = null
        var reviewerInfo: ReviewerInfo? = null
        var offsetDateTime: java.time.OffsetDateTime? = null
        var reviewSource: MachineTranslationProvider? = null
        var str4: String? = null
        var str5: String? = null
        var z = false
        // Rating defaults to 0 when the element never appears.
        var i = 0
        // Bit n is set once element n has been read; only the bits of required elements are
        // checked afterwards.
        var i2 = 0
        // Loop flag, cleared when the decoder reports that no elements remain.
        var z2 = true
        while (z2) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor2)
            when (decodeElementIndex) {
                -1 -> z2 = false
                0 -> {
                    str = beginStructure.decodeStringElement(descriptor2, 0)
                    i2 = i2 or 1
                }

                1 -> {
                    str2 = beginStructure.decodeStringElement(descriptor2, 1)
                    i2 = i2 or 2
                }

                2 -> {
                    str3 = beginStructure.decodeStringElement(descriptor2, 2)
                    i2 = i2 or 4
                }

                3 -> {
                    // Unlike the other branches, the bit is set before decoding; if the decode
                    // throws, the mask is never checked.
                    i2 = i2 or 8
                    i = beginStructure.decodeIntElement(descriptor2, 3)
                }

                4 -> {
                    str4 = beginStructure.decodeStringElement(descriptor2, 4)
                    i2 = i2 or 16
                }

                5 -> {
                    // The previously decoded provider is passed in as the old value.
                    reviewProvider =
                        beginStructure.decodeSerializableElement(
                            descriptor2,
                            5,
                            kSerializerArr[5].value as KSerializer<*>,
                            reviewProvider
                        ) as ReviewProvider
                    i2 = i2 or 32
                }

                6 -> {
                    reviewerInfo = beginStructure.decodeSerializableElement(
                        descriptor2,
                        6,
                        ReviewerInfo.serializer(),
                        reviewerInfo
                    ) as  ReviewerInfo
                    i2 = i2 or 64
                }

                7 -> {
                    // A null here is accepted, and bit 128 is still set.
                    offsetDateTime =
                        beginStructure.decodeNullableSerializableElement(
                            descriptor2,
                            7,
                            OffsetDateTimeSerializer,
                            offsetDateTime
                        ) as  OffsetDateTime?
                    i2 = i2 or 128
                }

                8 -> {
                    z = beginStructure.decodeBooleanElement(descriptor2, 8)
                    i2 = i2 or 256
                }

                9 -> {
                    reviewSource = beginStructure.decodeNullableSerializableElement(
                        descriptor2,
                        9,
                        kSerializerArr[9].value as KSerializer<*>,
                        reviewSource
                    ) as  MachineTranslationProvider?
                    i2 = i2 or 512
                }

                // A present but null locale counts as supplied, so bit 1024 is set.
                10 -> {
                    str5 = beginStructure.decodeNullableSerializableElement(
                        descriptor2,
                        10,
                        String.serializer(),
                        str5
                    ) as String?
                    i2 = i2 or 1024
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor2)
        // 1911 is the sum of the required bits, 1+2+4+16+32+64+256+512+1024, which leaves out 8
        // (rating) and 128 (date). If title is missing, i2 is 1909, and 1909 and 1911 gives 1909,
        // which is not equal to 1911, so a MissingFieldException naming the absent elements is
        // thrown.
        if (1911 != (i2 and 1911)) {
            throwMissingFieldException(i2, 1911, descriptor2)
        }
        // Missing id, title, text, username, provider or reviewer throws NullPointerException from
        // these non-null assertions.
        // Instead, the mask check above throws MissingFieldException for any missing required element first.
        return Review(
            str!!,
            str2!!,
            str3!!,
            i,
            str4!!,
            reviewProvider!!,
            reviewerInfo!!,
            offsetDateTime,
            z,
            reviewSource,
            str5
        )
    }

    /**
     * Writes the elements in index order; only rating and date can be left out.
     */
    override fun serialize(encoder: Encoder, value: Review) {
        val descriptor2 = descriptor
        val beginStructure = encoder.beginStructure(descriptor2)
        val kSerializerArr = Review.lazySerializers
        val str = value.id
        val offsetDateTime = value.date
        val i = value.rating
        beginStructure.encodeStringElement(descriptor2, 0, str)
        beginStructure.encodeStringElement(descriptor2, 1, value.title)
        beginStructure.encodeStringElement(descriptor2, 2, value.text)
        // A rating of 0 is skipped unless the format asks for default values; deserialize restores
        // 0 when the element is absent, so the value survives a round trip.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || i != 0) {
            beginStructure.encodeIntElement(descriptor2, 3, i)
        }
        beginStructure.encodeStringElement(descriptor2, 4, value.username)
        beginStructure.encodeSerializableElement(
            descriptor2,
            5,
            kSerializerArr[5].value as KSerializer<ReviewProvider>,
            value.provider
        )
        beginStructure.encodeSerializableElement(
            descriptor2,
            6,
            ReviewerInfo.serializer(),
            value.reviewer
        )
        // A null date is skipped under the same rule and comes back as null on decode.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || offsetDateTime != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor2,
                7,
                OffsetDateTimeSerializer,
                offsetDateTime
            )
        }
        beginStructure.encodeBooleanElement(descriptor2, 8, value.machineTranslated)
        // Written even when null, because deserialize requires index 9 to be present.
        beginStructure.encodeNullableSerializableElement(
            descriptor2,
            9,
            kSerializerArr[9].value as KSerializer<MachineTranslationProvider>,
            value.machineTranslationProvider
        )
        // The same holds for originalLocale at index 10, which must always be emitted.
        beginStructure.encodeNullableSerializableElement(
            descriptor2,
            10,
            String.serializer(),
            value.originalLocale
        )
        // Closes the structure opened above; formats such as JSON finish the object only here.
        beginStructure.endStructure(descriptor2)
    }
}
