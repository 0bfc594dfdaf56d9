package unnamed

import com.velvizo.android.common.Money
import kotlinx.serialization.UnknownFieldException

/** @suppress */
object MoneySerializer : StructSerializer<Money> {
  override val descriptor: TypeDescriptor

  init {
    // Two fields, amount and currency, and neither is marked optional.
    val elemDesc = GeneratedTypeDescriptor("com.velvizo.android.common.Money", this, 2)
    elemDesc.addField("amount", false)
    elemDesc.addField("currency", false)
    descriptor = elemDesc
  }

  override fun childSerializers(): Array<ValueSerializer<*>> {
    return arrayOf(DoubleCodec.INSTANCE, StringCodec.INSTANCE)
  }

  override fun deserialize(decoder: ValueDecoder): Money {
    var localDesc = descriptor
    var compositeDecoder = decoder.beginStruct(localDesc)
    // Bit 0 marks amount as read and bit 1 marks currency. Both give 3, and amount alone gives 1.
    var localBitMask = 0
    var localVar0: Double = 0.0
    var localVar1: String? = null
    var running = true
    while (running) {
      val localInd = compositeDecoder.nextFieldIndex(localDesc)
      // Index -1 ends the object. Any index other than 0 or 1 throws UnknownFieldException.
      when (localInd) {
        -1 -> running = false
        0 -> run {
          localVar0 = compositeDecoder.readDouble(localDesc, 0)
          localBitMask = localBitMask or 0x00000001
        }
        1 -> run {
          localVar1 = compositeDecoder.readString(localDesc, 1)
          localBitMask = localBitMask or 0x00000002
        }
        else -> {
          throw UnknownFieldException(localInd)
        }
      }
    }
    compositeDecoder.endStruct(localDesc)
    // The mask lets Money tell which fields were actually decoded, since 0.0 and null are only
    // placeholders.
    return Money(localBitMask, localVar0, localVar1, null)
  }

  override fun serialize(encoder: ValueEncoder, value: Money) {
    val localDesc = descriptor
    val compositeOutput = encoder.beginStruct(localDesc)
    Money.`write$Self$common_release`(value, compositeOutput, localDesc)
    compositeOutput.endStruct(localDesc)
  }
}
