/*
 * Converts AmplitudeSessionReplayConfig to and from any kotlinx.serialization format using a fixed
 * four-element descriptor. deserialize reads elements in whatever order the decoder yields them
 * and records each one it sees in a bitmask. It passes that mask to the config's constructor along
 * with the values. serialize always writes all four elements in index order. childSerializers must
 * list the serializers in the same order as the descriptor's element indices.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AmplitudeSessionReplayConfigSerializer : GeneratedSerializer<AmplitudeSessionReplayConfig> {
    /**
     * None of the four elements is marked optional, since each addElement passes false.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.features.domain.models.AmplitudeSessionReplayConfig",
        this,
        4,
    ).apply {
        addElement("enabled", false)
        addElement("samplingRate", false)
        addElement("maskingLevel", false)
        addElement("webViewCapture", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Position n is the serializer for element n: 0 Boolean, 1 Double, 2 String, 3
        // WebViewCaptureSerializer.
        return arrayOf(Boolean.serializer(), Double.serializer(), String.serializer(), WebViewCaptureSerializer)
    }

    override fun deserialize(decoder: Decoder): AmplitudeSessionReplayConfig {
        val descriptor = this.descriptor
        val decoderComposite = decoder.beginStructure(descriptor)
        // flag ends the loop, and index is the seen-fields bitmask, not a position.
        var flag = true
        var index = 0
        var booleanValue = false
        var doubleValue = 0.0
        var maskingLevel: String? = null
        var webviewCapture: WebViewCapture? = null

        while (flag) {
            when (val elementIndex = decoderComposite.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    booleanValue = decoderComposite.decodeBooleanElement(descriptor, 0)
                    index = index or 0x1
                }

                1 -> {
                    doubleValue = decoderComposite.decodeDoubleElement(descriptor, 1)
                    index = index or 0x2
                }

                2 -> {
                    maskingLevel = decoderComposite.decodeStringElement(descriptor, 2)
                    index = index or 0x4
                }

                3 -> {
                    webviewCapture =
                        decoderComposite.decodeSerializableElement(descriptor, 3, WebViewCaptureSerializer, webviewCapture)
                    index = index or 0x8
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }

        decoderComposite.endStructure(descriptor)
        // Unseen fields arrive as false, 0.0 or null with their bits clear. For example, input
        // holding only enabled and maskingLevel gives a mask of 0x1 | 0x4 = 5.
        return AmplitudeSessionReplayConfig(index, booleanValue, doubleValue, maskingLevel, webviewCapture)
    }

    override fun serialize(encoder: Encoder, value: AmplitudeSessionReplayConfig) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeBooleanElement(serialDesc, 0, value.enabled)
        output.encodeDoubleElement(serialDesc, 1, value.samplingRate)
        output.encodeStringElement(serialDesc, 2, value.maskingLevel)
        output.encodeSerializableElement(serialDesc, 3, WebViewCaptureSerializer, value.webViewCapture)
        output.endStructure(serialDesc)
    }
}
