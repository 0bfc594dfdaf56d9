/*
 * Serializes TravelPrefsAnswer as a structure of three elements: ref, text and an optional
 * photoUrl. The descriptor built in init names the elements, childSerializers gives their
 * serializers in the same order, and deserialize and serialize handle elements by index 0 to 2.
 * Decoding records which elements it saw in a bit mask, which goes to the TravelPrefsAnswer
 * constructor together with the values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.travelprefs.data.dtos.TravelPrefsAnswer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

internal object TravelPrefsAnswerSerializer : GeneratedSerializer<TravelPrefsAnswer> {
    override val descriptor: SerialDescriptor

    init {
        // The false passed to addElement marks each element as not optional, so photoUrl may be
        // null but still counts as expected.
        val serialDesc = PluginGeneratedSerialDescriptor("com.velvizo.android.travelprefs.data.dtos.TravelPrefsAnswer", this, 3)
        serialDesc.addElement("ref", false)
        serialDesc.addElement("text", false)
        serialDesc.addElement("photoUrl", false)
        descriptor = serialDesc
    }

    /**
     * The order must match the element indexes: 0 and 1 are plain strings, 2 is a nullable string.
     */
    override fun childSerializers(): Array<KSerializer<*>>  = arrayOf(StringSerializer, StringSerializer, StringSerializer.nullable)


    override fun deserialize(decoder: Decoder): TravelPrefsAnswer =
        decoder.beginStructure(descriptor).run {
            var condition = true
            // index is a bit mask of decoded elements, 1 for ref, 2 for text and 4 for photoUrl;
            // for example, input with ref and text only ends with 3.
            var index = 0
            var ref: String? = null
            var text: String? = null
            var photoUrl: String? = null

            while (condition) {
                // decodeElementIndex returns -1 when the structure is done; any index above 2
                // raises UnknownFieldException.
                when (val decodeElementIndex = decodeElementIndex(descriptor)) {
                    -1 -> condition = false
                    0 -> {
                        ref = decodeStringElement(descriptor, 0)
                        index = index or 1
                    }
                    1 -> {
                        text = decodeStringElement(descriptor, 1)
                        index = index or 2
                    }
                    2 -> {
                        // The current photoUrl is passed as the old value, so a repeated element
                        // replaces it.
                        photoUrl = decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringSerializer,
                            photoUrl
                        )
                        index = index or 4
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            endStructure(descriptor)
            // ref and text stay null when their elements never arrived, and the mask passed with
            // them tells the constructor which elements did.
            TravelPrefsAnswer(index, ref, text, photoUrl)
        }

    override fun serialize(encoder: Encoder, value: TravelPrefsAnswer) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.ref)
            encodeStringElement(descriptor, 1, value.text)
            // A null photoUrl is written through the nullable path, not skipped.
            encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.photoUrl)
            endStructure(descriptor)
        }
    }
}
