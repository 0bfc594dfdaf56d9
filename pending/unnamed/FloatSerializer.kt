package unnamed

object FloatSerializer : KSerializer<Float> {
  /**
   * Uses the format's primitive float encoding with no conversion either way.
   */
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT)
  override fun deserialize(decoder: Decoder): Float {
    return decoder.decodeFloat()
  }

  override fun serialize(encoder: Encoder, value: Float) {
    encoder.encodeFloat(value)
  }
}
