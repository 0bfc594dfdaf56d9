/*
 * Converts Review to and from kotlinx.serialization formats in the shape of a plugin-generated
 * serializer. The descriptor names twelve elements at indices 0 to 11. childSerializers, serialize
 * and deserialize all rely on those same indices, so adding, removing or reordering a field means
 * changing all four places together. serialize writes every element in index order. deserialize
 * accepts elements in any order, records each one in a bit mask and passes the mask with the
 * values to Review's constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import com.velvizo.android.viatorql.dtos.shared.Provider
import com.velvizo.android.viatorql.dtos.shared.Review
import com.velvizo.android.viatorql.dtos.shared.Reviewer
import com.velvizo.android.viatorql.dtos.shared.ReviewerSerializer
import java.time.OffsetDateTime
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
object ReviewSerializer : GeneratedSerializer<Review> {
    /**
     * Entries follow descriptor index order: index 5 uses OffsetDateTimeSerializer, 7 uses
     * ReviewerSerializer, and 8, 10 and 11 are nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        Provider.serializer(),
        OffsetDateTimeSerializer,
        String.serializer(),
        ReviewerSerializer,
        String.serializer().nullable,
        Boolean.serializer(),
        String.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * All twelve elements are written every time, so null thumbnail, machineTranslationProvider
     * and originalLocale are still emitted, as nulls.
     */
    override fun serialize(encoder: Encoder, value: Review) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.id)
        compositeOutput.encodeIntElement(descriptor, 1, value.rating)
        compositeOutput.encodeStringElement(descriptor, 2, value.body)
        compositeOutput.encodeStringElement(descriptor, 3, value.title)
        compositeOutput.encodeSerializableElement(descriptor, 4, Provider.serializer(), value.provider)
        compositeOutput.encodeSerializableElement(descriptor, 5, OffsetDateTimeSerializer, value.published)
        compositeOutput.encodeStringElement(descriptor, 6, value.username)
        compositeOutput.encodeSerializableElement(descriptor, 7, ReviewerSerializer, value.reviewer)
        // Nullable encoding is needed here because a plain string element cannot carry null.
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.thumbnail)
        compositeOutput.encodeBooleanElement(descriptor, 9, value.machineTranslated)
        compositeOutput.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.machineTranslationProvider)
        compositeOutput.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.originalLocale)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Reads element indices from the decoder until DECODE_DONE, so fields may arrive in any order
     * or be absent. Absent fields keep their initial placeholder values.
     */
    override fun deserialize(decoder: Decoder): Review {
        val compositeInput = decoder.beginStructure(descriptor)
        // Bit mask of the elements read so far
        var seen1 = 0
        // References start as null and primitives as 0 or false. These placeholders are passed on
        // for any element the input lacks, and seen1 records which elements were really read.
        var id = null as String?
        var rating = 0
        var body = null as String?
        var title = null as String?
        var provider = null as Provider?
        var published = null as OffsetDateTime?
        var username = null as String?
        var reviewer = null as Reviewer?
        var thumbnail = null as String?
        var machineTranslated = false
        var machineTranslationProvider = null as String?
        var originalLocale = null as String?
        loop@ while (true) {
            // decodeElementIndex gives the next element's descriptor index. Any index other than
            // DECODE_DONE or 0 to 11 falls to the else branch and throws UnknownFieldException.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }
                0 -> {
                    id = compositeInput.decodeStringElement(descriptor, 0)
                    // Each element sets bit 1 shl index. For example, reading id, rating and title
                    // gives 0x1 or 0x2 or 0x8 = 0xB.
                    seen1 = seen1 or 0x1
                }
                1 -> {
                    rating = compositeInput.decodeIntElement(descriptor, 1)
                    seen1 = seen1 or 0x2
                }
                2 -> {
                    body = compositeInput.decodeStringElement(descriptor, 2)
                    seen1 = seen1 or 0x4
                }
                3 -> {
                    title = compositeInput.decodeStringElement(descriptor, 3)
                    seen1 = seen1 or 0x8
                }
                4 -> {
                    // The value decoded so far is passed as previousValue, which matters only if
                    // the input repeats this element.
                    provider = compositeInput.decodeSerializableElement(descriptor, 4, Provider.serializer(), provider)
                    seen1 = seen1 or 0x10
                }
                5 -> {
                    published = compositeInput.decodeSerializableElement(descriptor, 5, OffsetDateTimeSerializer, published)
                    seen1 = seen1 or 0x20
                }
                6 -> {
                    username = compositeInput.decodeStringElement(descriptor, 6)
                    seen1 = seen1 or 0x40
                }
                7 -> {
                    reviewer = compositeInput.decodeSerializableElement(descriptor, 7, ReviewerSerializer, reviewer)
                    seen1 = seen1 or 0x80
                }
                8 -> {
                    thumbnail = compositeInput.decodeNullableSerializableElement(descriptor, 8, String.serializer(), thumbnail)
                    seen1 = seen1 or 0x100
                }
                9 -> {
                    machineTranslated = compositeInput.decodeBooleanElement(descriptor, 9)
                    seen1 = seen1 or 0x200
                }
                10 -> {
                    machineTranslationProvider = compositeInput.decodeNullableSerializableElement(descriptor, 10, String.serializer(), machineTranslationProvider)
                    seen1 = seen1 or 0x400
                }
                11 -> {
                    originalLocale = compositeInput.decodeNullableSerializableElement(descriptor, 11, String.serializer(), originalLocale)
                    // Once all twelve elements are read, seen1 is 0xFFF.
                    seen1 = seen1 or 0x800
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Closes the structure opened by beginStructure before Review is built.
        compositeInput.endStructure(descriptor)
        // seen1 goes first, as plugin-generated constructors take it, followed by the values in
        // element order.
        return Review(seen1, id, rating, body, title, provider, published, username, reviewer, thumbnail, machineTranslated, machineTranslationProvider, originalLocale)
    }

    /**
     * The serial name is Review's fully qualified class name. 12 is the element count, and the
     * order of addElement calls assigns indices 0 to 11.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.shared.Review", this, 12).apply {
        addElement("id", false)
        addElement("rating", false)
        addElement("body", false)
        addElement("title", false)
        addElement("provider", false)
        addElement("published", false)
        addElement("username", false)
        addElement("reviewer", false)
        // The false flag marks every element as non-optional, the nullable ones included, so a
        // nullable type does not make an element omissible in the descriptor.
        addElement("thumbnail", false)
        addElement("machineTranslated", false)
        addElement("machineTranslationProvider", false)
        addElement("originalLocale", false)
    }
}
