/*
 * Serializes PasswordRuleset with kotlinx.serialization as three required string elements:
 * description, matchingRegex and ruleId. The descriptor's element indices 0 to 2 are the contract
 * shared by both directions: deserialize dispatches on them and serialize writes in the same
 * order, so adding or reordering an element means changing the descriptor, both methods and
 * childSerializers together.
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

public object PasswordRulesetSerializer : GeneratedSerializer<PasswordRuleset> {
  /**
   * The false passed to addElement marks each element as not optional.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.login.data.dtos.auth.PasswordRuleset", this, 3).apply {
        addElement("description", false)
        addElement("matchingRegex", false)
        addElement("ruleId", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer)

  override fun deserialize(decoder: Decoder): PasswordRuleset {
    val fdesc = descriptor
    val input = decoder.beginStructure(fdesc)
    var description: String? = null
    var matchingRegex: String? = null
    var ruleId: String? = null
    // Records which elements arrived, one bit per index: description 1, matchingRegex 2, ruleId 4.
    // A payload with only description and ruleId gives 1 or 4 = 5; all three give 7. The mask is
    // handed to the PasswordRuleset constructor together with any values still null.
    var bitMask0 = 0
    var decoding = true
    while (decoding) {
      // -1 means the structure has no more elements; any index above 2 is rejected with
      // UnknownFieldException. A repeated key overwrites the earlier value and leaves its bit set.
      val index = input.decodeElementIndex(fdesc)
      when (index) {
        -1 -> { decoding = false }
        0 -> { description = input.decodeStringElement(fdesc, 0); bitMask0 = bitMask0 or 1 }
        1 -> { matchingRegex = input.decodeStringElement(fdesc, 1); bitMask0 = bitMask0 or 2 }
        2 -> { ruleId = input.decodeStringElement(fdesc, 2); bitMask0 = bitMask0 or 4 }
        else -> {
          throw UnknownFieldException(index)
        }
      }
    }
    input.endStructure(fdesc)
    return PasswordRuleset(bitMask0, description, matchingRegex, ruleId)
  }

  override fun serialize(encoder: Encoder, value: PasswordRuleset) {
    val fdesc = descriptor
    val output = encoder.beginStructure(fdesc)
    output.encodeStringElement(fdesc, 0, value.description)
    output.encodeStringElement(fdesc, 1, value.matchingRegex)
    output.encodeStringElement(fdesc, 2, value.ruleId)
    output.endStructure(fdesc)
  }
}
