// Library copy of the InMobile device-security SDK's plugin-generated serializer of ServerInstructionSet.Settings; nothing in the app names it (a @Serializable model gets its serializer from the serialization plugin), out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Turns a Settings value into a three-element structure and back. The element indexes 0, 1 and 2
 * are written out by hand in the descriptor, in childSerializers and in both methods, so a reorder
 * must be made in all four places.
 */
object SettingsSerializer : GeneratedSerializer<Settings> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.inmobile.sse.models.ServerInstructionSet.Settings", this, 3).apply {
        // Passing false to addElement marks each element as required in the descriptor, but
        // deserialize does not check for absent keys itself. It only records which ones arrived.
        addElement("disabled_logs", false)
        addElement("replay_detection", false)
        addElement("sdk_debug_logging_state_enabled", false)
      }

  /**
   * The serializers are listed in index order and are the same ones deserialize and serialize use
   * for each element.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      ElementListSerializer(StringSerializer, 0), ReplayDetectionSerializer, BooleanSerializer
  )

  override fun deserialize(decoder: Decoder): Settings {
    val descriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    var reading = 1
    // One bit per element that was read, handed to the generated constructor.
    var seenMask = 0
    var sdkDebugLoggingStateEnabled = false
    var disabledLogs: List<String>? = null
    var replayDetection: ReplayDetection? = null
    // Elements are read in whatever order the decoder yields them. An index of -1 ends the loop,
    // and any index outside 0..2 throws UnknownFieldException.
    while (reading != 0) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> reading = 0
        0 -> {
          // The list read so far is passed back as the previous value, so a repeated key goes
          // through the serializer again with that value.
          disabledLogs = input.decodeSerializableElement(descriptor, 0, ElementListSerializer(StringSerializer, 0), disabledLogs)
          seenMask = seenMask or 1
        }

        1 -> {
          replayDetection = input.decodeSerializableElement(descriptor, 1, ReplayDetectionSerializer, replayDetection)
          seenMask = seenMask or 2
        }

        2 -> {
          // An absent key leaves this at false with bit 4 clear. For example, input with only
          // replay_detection gives seenMask 2, and input with all three keys gives 7.
          sdkDebugLoggingStateEnabled = input.decodeBooleanElement(descriptor, 2)
          seenMask = seenMask or 4
        }

        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return Settings(seenMask, disabledLogs, replayDetection, sdkDebugLoggingStateEnabled)
  }

  override fun serialize(encoder: Encoder, value: Settings) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    // All three elements are always written, in index order, with no check for default values.
    output.encodeSerializableElement(descriptor, 0, ElementListSerializer(StringSerializer, 0), value.disabledLogs)
    output.encodeSerializableElement(descriptor, 1, ReplayDetectionSerializer, value.replayDetection)
    output.encodeBooleanElement(descriptor, 2, value.sdkDebugLoggingStateEnabled)
    output.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
