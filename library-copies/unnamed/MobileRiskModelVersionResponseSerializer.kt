// Library copy of the InMobile device-security SDK's plugin-generated serializer of the mobile_risk_model_version_response message; nothing in the app names it (a @Serializable model gets its serializer from the serialization plugin), out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlinx.serialization.UnknownFieldException

public object MobileRiskModelVersionResponseSerializer : GeneratedSerializer<MobileRiskModelVersionResponse> {
  private val descriptor: SerialDescriptor

  /**
   * elementsCount must equal the number of addElement calls, and "data" is marked as required.
   */
  init {
    val serialName: String = "mobile_risk_model_version_response"
    val elementsCount: Int = 1
    val serial0: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor(serialName, this, elementsCount)
    serial0.addElement("data", false)
    descriptor = serial0
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val tmp0_return: Array<KSerializer<*>> = arrayOf<KSerializer<*>>(ModelsSerializer.INSTANCE)
    return tmp0_return
  }

  public override fun deserialize(decoder: Decoder): MobileRiskModelVersionResponse {
    var flag0: Int
    var local0: Any? = null
    val output: CompositeDecoder = decoder.beginStructure(descriptor)
    var done: Boolean = true
    flag0 = 0
    // Loops until decodeElementIndex returns -1 at the end of the structure. An index this
    // descriptor does not know throws.
    while (done) {
      var index: Int = output.decodeElementIndex(descriptor)
      when (index) {
        -1 -> done = false
        0 -> {
          local0 = output.y(descriptor, 0, ModelsSerializer.INSTANCE, local0)
          // Bit 0 records that "data" was seen, and the constructor receives this mask to check
          // required fields.
          flag0 = flag0 or 0x1
        }

        else -> throw UnknownFieldException(index)
      }
    }
    output.endStructure(descriptor)
    return MobileRiskModelVersionResponse(flag0, local0 as Models?)
  }

  public override fun getDescriptor(): SerialDescriptor {
    val descriptor0: SerialDescriptor = descriptor
    return descriptor0
  }

  public override fun serialize(encoder: Encoder, `value`: MobileRiskModelVersionResponse) {
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    output.k(descriptor, 0, ModelsSerializer.INSTANCE, `value`.data)
    output.endStructure(descriptor)
  }

  /**
   * Empty because the response type takes no type parameters.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> {
    val tmp1_return: Array<KSerializer<*>> = (AtomicHelper.emptySerializers
        as Array<KSerializer<*>>)
    return tmp1_return
  }
}
