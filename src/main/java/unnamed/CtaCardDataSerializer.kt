/*
 * Encodes and decodes CtaCardData as a structure of three required elements: id and text as
 * strings, and ctaAction through the serializer CtaCardData lists at index 2. deserialize reads
 * elements in whatever order the decoder reports them and records each one seen in a bit mask,
 * which it passes with the values to CtaCardData's constructor. serialize always writes all three
 * in index order. The element indexes in descriptor, childSerializers and both methods must stay
 * in step.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for [CtaCardData].
 */
internal object CtaCardDataSerializer : GeneratedSerializer<CtaCardData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.uicomponentscompose.cards.ctacard.CtaCardData",
        this,
        3,
    ).apply {
        addElement("id", isOptional = false)
        addElement("text", isOptional = false)
        addElement("ctaAction", isOptional = false)
    }

    /**
     * Index 2 reads the lazily held entry from CtaCardData.childSerializers, so both directions
     * share one ctaAction serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            CtaCardData.childSerializers[2].value,
        )
    }

    override fun deserialize(decoder: Decoder): CtaCardData {
        val childSerializers = CtaCardData.childSerializers
        var shouldContinue = true
        var i = 0
        var _text: String? = null
        var _id: String? = null
        var _ctaAction: Function0<Unit>? = null
        val beginStructure = decoder.beginStructure(descriptor)
        while (shouldContinue) {
            when (val index =
                beginStructure.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    _id = beginStructure.decodeStringElement(descriptor, 0)
                    // Bits 1, 2 and 4 mark id, text and ctaAction; a structure holding all three
                    // leaves i at 7, and one with only id and text leaves it at 3.
                    i = i or 1
                }
                1 -> {
                    _text = beginStructure.decodeStringElement(descriptor, 1)
                    i = i or 2
                }
                2 -> {
                    _ctaAction = beginStructure.decodeSerializableElement(
                        descriptor,
                        2,
                        childSerializers[2].value,
                        _ctaAction
                    ) as (() -> Unit)?
                    i = i or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        beginStructure.endStructure(descriptor)
        return CtaCardData(i, _id, _text, _ctaAction)
    }

    override fun serialize(
        encoder: Encoder,
        value: CtaCardData
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(
            descriptor,
            0,
            value.id
        )
        val childSerializers = CtaCardData.childSerializers
        compositeEncoder.encodeStringElement(
            descriptor,
            1,
            value.text
        )
        compositeEncoder.encodeSerializableElement(
            descriptor,
            2,
            childSerializers[2].value,
            value.ctaAction
        )
        compositeEncoder.endStructure(descriptor)
    }
}
