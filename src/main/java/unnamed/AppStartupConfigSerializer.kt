/*
 * Converts AppStartupConfig to and from a structure with one required Long element,
 * app_startup_success_threshold_ms. deserialize reads element indexes until DECODE_DONE, rejecting
 * any index but 0, and throws MissingFieldException if the threshold never appeared. serialize
 * writes that single element at index 0. childSerializers gives Long's serializer for the same
 * slot the descriptor declares.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object AppStartupConfigSerializer : GeneratedSerializer<AppStartupConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.features.domain.models.AppStartupConfig", this, 1).apply {
            // false marks the element as not optional, matching the presence check in deserialize.
            addElement("app_startup_success_threshold_ms", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer())

    override fun deserialize(decoder: Decoder): AppStartupConfig {
        return decoder.decodeStructure(descriptor) {
            // The 0L start is only a placeholder: thresholdSeen, not the value, records presence,
            // so an input value of 0 is still accepted.
            var appStartupSuccessTreshold = 0L
            var thresholdSeen = false
            loop@ while (true) {
                // Index 0 is the threshold and DECODE_DONE ends the loop; every other index throws
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        appStartupSuccessTreshold = decodeLongElement(descriptor, 0)
                        thresholdSeen = true
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // The threshold is a required field
            if (!thresholdSeen) {
                throw MissingFieldException("app_startup_success_threshold_ms", descriptor.serialName)
            }
            return@decodeStructure AppStartupConfig(appStartupSuccessTreshold)
        }
    }

    override fun serialize(encoder: Encoder, value: AppStartupConfig) {
        encoder.encodeStructure(descriptor) {
            encodeLongElement(
                descriptor,
                index = 0,
                value.appStartupSuccessThresholdMs,
            )
        }
    }
}
