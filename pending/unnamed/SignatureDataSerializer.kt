/*
 * Converts SignatureData to and from a three-element structure of two strings (type, version) and
 * a list of entry elements, under the kotlinx.serialization generated-serializer contract. Every
 * KSerializer member hands a numeric code to dispatch, which takes that code modulo a divisor
 * computed at call time from FeatureFlags.switchKey() and runs the matching case, so which case a
 * member reaches depends on the runtime key. Decoding records which fields arrived in a bitmask
 * passed to the SignatureData constructor. Encoding writes the three elements in index order
 * between beginStructure and endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import runtime.FeatureFlags
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer

/**
 * Serialization and deserialization for [SignatureData].
 */
internal object SignatureDataSerializer : GeneratedSerializer<SignatureData> {

  /**
   * Fixes the element names at indices 0, 1 and 2, which both the decoding loop and the encoding
   * branch rely on; all three are marked required, and the mask built while decoding records which
   * ones were present.
   */
  @JvmField
  val serialDescriptor: PluginGeneratedSerialDescriptor =
    PluginGeneratedSerialDescriptor("com.inmobile.sse.models.SignatureData", this, 3).apply {
      addElement("type", isOptional = false)
      addElement("version", isOptional = false)
      addElement("entry", isOptional = false)
    }

  /**
   * Goes through dispatch rather than returning serialDescriptor directly, so it yields the
   * descriptor only when the runtime key maps this code onto the case that returns it.
   */
  override val descriptor: SerialDescriptor
    get() = dispatch(16104) as SerialDescriptor

  override fun childSerializers(): Array<KSerializer<*>> = dispatch(20707) as Array<KSerializer<*>>

  override fun typeParametersSerializers(): Array<KSerializer<*>> = dispatch(70151) as Array<KSerializer<*>>

  override fun deserialize(decoder: Decoder): SignatureData = dispatch(106953, decoder) as SignatureData

  override fun serialize(encoder: Encoder, value: SignatureData) {
    dispatch(52906, encoder, value)
  }

  // Picks the operation by the call code modulo a key supplied at runtime.
  fun dispatch(code: Int, vararg args: Any?): Any? {
    // The divisor is the constant XORed with the key from FeatureFlags.switchKey(); a key that
    // makes it zero throws ArithmeticException, and a remainder matching no case yields null,
    // which the non-null casts in the members above then reject.
    return when (code % (0x8ee9e2a7.toInt() xor FeatureFlags.switchKey())) {
      1 -> {
        // Element serializers in descriptor order: type and version as strings, and entry as a
        // list of EntryElementSerializer items.
        val entrySerializer = ArrayListSerializer(EntryElementSerializer)
        arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, entrySerializer)
      }
      2 -> {
        val decoder = args[0] as Decoder
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var running = 1
        // Bits 1, 2 and 4 mark type, version and entry as read; for example, input holding only
        // type and entry gives 1 or 4 = 5, leaving version null.
        var seenMask = 0
        var type: String? = null
        var version: String? = null
        var entry: List<Any?>? = null
        while (running != 0) {
          // -1 is the decoder's done marker and ends the loop; the other indices are handled in
          // whatever order the format reports them.
          val index = input.decodeElementIndex(desc)
          if (index != -1) {
            if (index != 0) {
              if (index != 1) {
                if (index != 2) {
                  // An index outside 0..2 means the input does not match the descriptor, so
                  // decoding stops with UnknownFieldException.
                  throw UnknownFieldException(index)
                }
                // The entry value already read is passed in as the previous value for the element
                // serializer.
                entry = input.decodeSerializableElement(desc, 2, ArrayListSerializer(EntryElementSerializer), entry)
                seenMask = seenMask or 4
              } else {
                version = input.decodeStringElement(desc, 1)
                seenMask = seenMask or 2
              }
            } else {
              type = input.decodeStringElement(desc, 0)
              seenMask = seenMask or 1
            }
          } else {
            running = 0
          }
        }
        // endStructure must follow the loop so the decoder can finish the object; the constructor
        // then gets the mask alongside fields that may still be null.
        input.endStructure(desc)
        SignatureData(seenMask, type, version, entry)
      }
      3 -> {
        // Re-enters dispatch under another code, so decoding succeeds only if that code also lands
        // on the decoding case for the same key.
        dispatch(11502, args[0] as Decoder) as SignatureData
      }
      4 -> {
        serialDescriptor
      }
      5 -> {
        // The three slots carry the value, the composite encoder and the descriptor into whichever
        // branch the selector picks.
        val state = arrayOfNulls<Any>(3)
        val encoder = args[0] as Encoder
        val value = args[1] as SignatureData
        state[0] = value
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        state[1] = output
        state[2] = desc
        // The key-derived selector decides which of the two branches runs.
        val branch = 64412 % (0x8ee9e2a7.toInt() xor FeatureFlags.switchKey())
        if (branch != 11) {
          if (branch == 12) {
            val self = state[0] as SignatureData
            val selfOutput = state[1] as CompositeEncoder
            val serialDesc = state[2] as SerialDescriptor
            // Writes the elements in index order 0, 1, 2, matching the descriptor, so the decoding
            // case reads them back into the same fields.
            selfOutput.encodeStringElement(serialDesc, 0, self.type)
            selfOutput.encodeStringElement(serialDesc, 1, self.version)
            selfOutput.encodeSerializableElement(serialDesc, 2, ArrayListSerializer(EntryElementSerializer), self.entry)
          }
        } else {
          val source = state[0] as SignatureData
          val type = state[1] as String?
          val version = state[2] as String?
          val entry = state[3] as List<*>?
          val mask = state[4] as Int
          val trailing = state[5]
          val copied = source.dispatch(
            23004,
            if ((mask and 1) != 0) source.type else type,
            if ((mask and 2) != 0) source.version else version,
            if ((mask and 4) != 0) source.entry else entry
          ) as SignatureData
        }
        // Closes the structure opened above whichever branch ran; the case returns null because
        // serialize returns Unit.
        output.endStructure(desc)
        null
      }
      6 -> {
        // Forwards the encoder and value under another code, the same way the decoding case
        // forwards its decoder.
        dispatch(75905, args[0] as Encoder, args[1] as SignatureData)
        null
      }
      7 -> {
        // No type parameters, so the array is empty.
        emptyArray<KSerializer<*>>()
      }
      else -> null
    }
  }
}
