// The plugin's descriptor and primitive serializers are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.common.serializers.LocalDateSerializer
import com.velvizo.android.viatorql.dtos.shared.PriceWithExtraCharges
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import com.velvizo.android.viatorql.dtos.shared.PricingType
import java.time.LocalDate
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts PricingInfo to and from an eleven-element structure. Indices 0 to 10 are shared by the
 * descriptor, childSerializers, deserialize and serialize, so adding, removing or reordering a
 * field means changing all four in step. Only fromPrice and hasSpecialOffer are handled as
 * non-null.
 */
object PricingInfoSerializer : GeneratedSerializer<PricingInfo> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.shared.PricingInfo", this, 11).apply {
      addElement("fromPrice", false)
      addElement("hasSpecialOffer", false)
      addElement("specialsDescription", false)
      addElement("amountSaved", false)
      addElement("comparisonPrice", false)
      addElement("pricingType", false)
      addElement("maxTravelersPerUnit", false)
      addElement("priceWithExtraCharges", false)
      addElement("comparisonPricePlusExtraCharges", false)
      addElement("priceVariesByGroupSize", false)
      addElement("specialOfferEndDate", false)
    }

  /**
   * Returns the element serializers in index order. Each is wrapped with nullable except index 0
   * (Money) and index 1 (Boolean), matching how deserialize and serialize treat those indices.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val cachedSerializers = PricingInfo.childSerializers

    // Index 5 is not named here but read from PricingInfo's cached holder through value and cast
    // unchecked. Deserialize and serialize take it from the same source.
    return arrayOf(MoneySerializer, BooleanSerializer, StringSerializer.nullable, MoneySerializer.nullable,
      MoneySerializer.nullable, (cachedSerializers[5].value as KSerializer<PricingType>).nullable,
      IntSerializer.nullable, PriceWithExtraCharges.serializer().nullable, MoneySerializer.nullable,
      BooleanSerializer.nullable, LocalDateSerializer.nullable)
  }

  override fun deserialize(decoder: Decoder): PricingInfo {
    val cachedSerializers = PricingInfo.childSerializers

    val composite = decoder.beginStructure(descriptor)
    // One bit per decoded element, handed to the constructor
    var bitMask = 0

    // Each variable starts as null, or false for hasSpecialOffer. An element missing from the
    // input keeps that value, and only the bit mask tells the constructor it was never read.
    var fromPrice = null as Money?
    var hasSpecialOffer = false
    var specialsDescription = null as String?
    var amountSaved = null as Money?
    var comparisonPrice = null as Money?
    var pricingType = null as PricingType?
    var maxTravelersPerUnit = null as Int?
    var priceWithExtraCharges = null as PriceWithExtraCharges?
    var comparisonPricePlusExtraCharges = null as Money?
    var priceVariesByGroupSize = null as Boolean?
    var specialOfferEndDate = null as LocalDate?

    loop@ while (true) {
        // Returns the next element's index in whatever order the input gives, or -1 once the
        // structure is exhausted. Any other index falls to the else branch, which throws
        // UnknownFieldException.
        val index = composite.decodeElementIndex(descriptor)
        when (index) {
          -1 -> {
            break@loop
          }
          0 -> {
            // The current value is passed as the previous one. If a key repeats, the later read
            // replaces the variable while the format still sees what was decoded before.
            fromPrice = composite.decodeSerializableElement(descriptor, 0, MoneySerializer, fromPrice)
            // Each branch sets only its own bit. Reading only fromPrice and hasSpecialOffer gives
            // 1 or 2 = 3; index 10 adds 1 shl 10 = 1024; reading all eleven gives 2047.
            bitMask = bitMask or (1 shl 0)
          }
          1 -> {
            // A plain Boolean read, since this element has no nullable wrapper.
            hasSpecialOffer = composite.decodeBooleanElement(descriptor, 1)
            bitMask = bitMask or (1 shl 1)
          }
          2 -> {
            specialsDescription = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, specialsDescription)
            bitMask = bitMask or (1 shl 2)
          }
          3 -> {
            amountSaved = composite.decodeNullableSerializableElement(descriptor, 3, MoneySerializer, amountSaved)
            bitMask = bitMask or (1 shl 3)
          }
          4 -> {
            comparisonPrice = composite.decodeNullableSerializableElement(descriptor, 4, MoneySerializer, comparisonPrice)
            bitMask = bitMask or (1 shl 4)
          }
          5 -> {
            // Uses the same cached serializer as childSerializers slot 5, cast here to its
            // nullable type.
            pricingType = composite.decodeNullableSerializableElement(descriptor, 5, cachedSerializers[5].value as KSerializer<PricingType?>, pricingType)
            bitMask = bitMask or (1 shl 5)
          }
          6 -> {
            maxTravelersPerUnit = composite.decodeNullableSerializableElement(descriptor, 6, IntSerializer, maxTravelersPerUnit)
            bitMask = bitMask or (1 shl 6)
          }
          7 -> {
            priceWithExtraCharges = composite.decodeNullableSerializableElement(descriptor, 7, PriceWithExtraCharges.serializer(), priceWithExtraCharges)
            bitMask = bitMask or (1 shl 7)
          }
          8 -> {
            comparisonPricePlusExtraCharges = composite.decodeNullableSerializableElement(descriptor, 8, MoneySerializer, comparisonPricePlusExtraCharges)
            bitMask = bitMask or (1 shl 8)
          }
          9 -> {
            priceVariesByGroupSize = composite.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer, priceVariesByGroupSize)
            bitMask = bitMask or (1 shl 9)
          }
          10 -> {
            specialOfferEndDate = composite.decodeNullableSerializableElement(descriptor, 10, LocalDateSerializer, specialOfferEndDate)
            bitMask = bitMask or (1 shl 10)
          }
          else -> throw UnknownFieldException(index)
        }
    }

    // Closes the structure once -1 arrives, before any object is built.
    composite.endStructure(descriptor)

    // The mask comes first, followed by the eleven values in index order.
    return PricingInfo(bitMask, fromPrice, hasSpecialOffer, specialsDescription, amountSaved, comparisonPrice, pricingType,
      maxTravelersPerUnit, priceWithExtraCharges, comparisonPricePlusExtraCharges, priceVariesByGroupSize, specialOfferEndDate)
  }

  /**
   * Passes every element to the encoder in index order, null or not; the format decides how a null
   * is written.
   */
  override fun serialize(encoder: Encoder, value: PricingInfo) {
    val cachedSerializers = PricingInfo.childSerializers

    val composite = encoder.beginStructure(descriptor)

    // fromPrice is non-null, so it uses the plain element call.
    composite.encodeSerializableElement(descriptor, 0, MoneySerializer, value.fromPrice)
    composite.encodeBooleanElement(descriptor, 1, value.hasSpecialOffer)
    composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.specialsDescription)
    composite.encodeNullableSerializableElement(descriptor, 3, MoneySerializer, value.amountSaved)
    composite.encodeNullableSerializableElement(descriptor, 4, MoneySerializer, value.comparisonPrice)
    composite.encodeNullableSerializableElement(descriptor, 5, cachedSerializers[5].value as KSerializer<PricingType?>, value.pricingType)
    composite.encodeNullableSerializableElement(descriptor, 6, IntSerializer, value.maxTravelersPerUnit)
    composite.encodeNullableSerializableElement(descriptor, 7, PriceWithExtraCharges.serializer(), value.priceWithExtraCharges)
    composite.encodeNullableSerializableElement(descriptor, 8, MoneySerializer, value.comparisonPricePlusExtraCharges)
    composite.encodeNullableSerializableElement(descriptor, 9, BooleanSerializer, value.priceVariesByGroupSize)
    composite.encodeNullableSerializableElement(descriptor, 10, LocalDateSerializer, value.specialOfferEndDate)

    composite.endStructure(descriptor)
  }
}
