/*
 * Converts DeltaApplications to and from a structure with two optional elements, additions and
 * deletions, each a list of MalwareCategory written through an ArrayListSerializer. serialize
 * leaves out a list that equals the empty list unless the encoder asks for defaults. deserialize
 * reads elements in whatever order the decoder reports them, keeping a bit mask of those it saw.
 * It then hands the possibly-null lists and that mask to the DeltaApplications constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

public object DeltaApplicationsSerializer : GeneratedSerializer<DeltaApplications> {
  /**
   * Both elements are added as optional, so input lacking either one still decodes instead of
   * failing.
   */
  public override val descriptor : SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.inmobile.sse.models.ResponseDelta.DeltaApplications",
        this,
        2).apply {
      addElement("additions", true)
      addElement("deletions", true)
    }

  public override fun serialize(encoder : Encoder, `value` : DeltaApplications) {
    val SDESC = descriptor
    val output  = encoder.beginStructure(SDESC)
    // An empty additions list is skipped unless the format asks to encode defaults, so a value
    // with no additions can produce no "additions" entry at all.
    if (output.shouldEncodeElementDefault(SDESC, 0) || value.additions != emptyList<MalwareCategory>()) {
      output.encodeSerializableElement(SDESC, 0, ArrayListSerializer(MalwareCategorySerializer.instance),
          value.additions)
    }
    if (output.shouldEncodeElementDefault(SDESC, 1) || value.deletions != emptyList<MalwareCategory>()) {
      output.encodeSerializableElement(SDESC, 1, ArrayListSerializer(MalwareCategorySerializer.instance),
          value.deletions)
    }
    output.endStructure(SDESC)
  }

  /**
   * The order here must match element indices 0 and 1 in the descriptor.
   */
  public override fun childSerializers() : Array<KSerializer<*>> =
    arrayOf(ArrayListSerializer(MalwareCategorySerializer.instance),
        ArrayListSerializer(MalwareCategorySerializer.instance))

  public override fun typeParametersSerializers() : Array<KSerializer<*>> =
    EMPTY_SERIALIZER_ARRAY

  public override fun deserialize(decoder : Decoder) : DeltaApplications {
    val SDESC = descriptor
    val compositeDecoder = decoder.beginStructure(SDESC)
    // Bit 1 marks additions and bit 2 marks deletions; input holding only deletions yields a mask
    // of 2, and both together yield 3.
    var seenMask1 = 0
    var field0 : List<MalwareCategory>? = null
    var field1 : List<MalwareCategory>? = null
    // The loop ends only by the break on -1 or by the exception for an unknown index.
    do {
      when(val elemOffset = compositeDecoder.decodeElementIndex(SDESC)) {
        // no more elements to read
        -1 -> {
          break
        }
        0 -> {
          // The earlier field0 is passed as the old value in case the same index appears more than
          // once.
          field0 = compositeDecoder.decodeSerializableElement(SDESC, 0,
              ArrayListSerializer(MalwareCategorySerializer.instance), field0)
          seenMask1 = seenMask1 or 1
        }
        1 -> {
          field1 = compositeDecoder.decodeSerializableElement(SDESC, 1,
              ArrayListSerializer(MalwareCategorySerializer.instance), field1)
          seenMask1 = seenMask1 or 2
        }
        else -> throw UnknownFieldException(elemOffset)
      }
    }
    while(true)
    compositeDecoder.endStructure(SDESC)
    // An element that never appeared stays null here, and its bit in the mask stays clear.
    return DeltaApplications(field0, field1, seenMask1)
  }
}
