package unnamed

import kotlinx.serialization.UnknownFieldException

public object DeltaApplicationsSerializer : GeneratedSerializer<DeltaApplications> {
  public override val descriptor : SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.inmobile.sse.models.ResponseDelta.DeltaApplications",
        this,
        2).apply {
      addElement("additions", true)
      addElement("deletions", true)
    }

  public override fun serialize(encoder : ValueEncoder, `value` : DeltaApplications) {
    val SDESC = descriptor
    val output  = encoder.beginStructure(SDESC)
    // An element is written when hasField is true or its list is non-empty; otherwise an empty
    // list is left out.
    if (output.hasField(SDESC) || value.additions != emptyList<MalwareCategory>()) {
      output.writeMessage(SDESC, 0, ElementListSerializer(MalwareCategorySerializer.instance, 0),
          value.additions)
    }
    if (output.hasField(SDESC) || value.deletions != emptyList<MalwareCategory>()) {
      output.writeMessage(SDESC, 1, ElementListSerializer(MalwareCategorySerializer.instance, 0),
          value.deletions)
    }
    output.endStructure(SDESC)
  }

  public override fun childSerializers() : Array<out KSerializer<*>> =
    arrayOf(ElementListSerializer(MalwareCategorySerializer.instance, 0),
        ElementListSerializer(MalwareCategorySerializer.instance, 0))

  public override fun typeParametersSerializers() : Array<out KSerializer<*>> =
    EMPTY_SERIALIZER_ARRAY

  public override fun deserialize(decoder : Decoder) : DeltaApplications {
    val SDESC = descriptor
    val compositeDecoder = decoder.beginStructure(SDESC)
    // Bit 0 marks additions and bit 1 marks deletions, e.g. reading only deletions gives 2. The
    // constructor uses the mask to tell absent elements from present ones.
    var seenMask1 = 0
    var field0 : List<MalwareCategory>? = null
    var field1 : List<MalwareCategory>? = null
    do {
      when(val elemOffset = compositeDecoder.decodeElementIndex(SDESC)) {
        // no more elements to read
        -1 -> {
          break
        }
        0 -> {
          // The earlier value is passed as the previous value, so a repeated element is decoded
          // against it.
          field0 = compositeDecoder.decodeSerializableElement(SDESC, 0,
              ElementListSerializer(MalwareCategorySerializer.instance,
              0), field0)
          seenMask1 = seenMask1 or 1
        }
        1 -> {
          field1 = compositeDecoder.decodeSerializableElement(SDESC, 1,
              ElementListSerializer(MalwareCategorySerializer.instance,
              0), field1)
          seenMask1 = seenMask1 or 2
        }
        else -> throw UnknownFieldException(elemOffset)
      }
    }
    while(true)
    compositeDecoder.endStructure(SDESC)
    return DeltaApplications(field0, field1, seenMask1)
  }
}
