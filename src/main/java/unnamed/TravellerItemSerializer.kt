/*
 * Converts TravellerItem to and from an eleven-element structure in which every element is
 * optional. Decoding starts each local at a default value, overwrites the ones present in the
 * input, and constructs the item at DECODE_DONE. Encoding writes only elements whose value differs
 * from that same default, unless the format asks for defaults. The defaults in deserialize and
 * serialize must therefore stay identical, and the indexes in the descriptor, childSerializers,
 * decode branches and encode calls must all line up.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.paxmix.AgeBand
import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.uicomponentscompose.pickers.TravellerItem
import com.velvizo.android.uicomponentscompose.util.UiText
import kotlinx.serialization.KSerializer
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

public object TravellerItemSerializer : GeneratedSerializer<TravellerItem> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.uicomponentscompose.pickers.TravellerItem", this, 11).apply {
    addElement("id", isOptional = true)
    addElement("ageBand", isOptional = true)
    addElement("countableAsAdult", isOptional = true)
    addElement("title", isOptional = true)
    addElement("subtitle", isOptional = true)
    addElement("min", isOptional = true)
    addElement("max", isOptional = true)
    addElement("count", isOptional = true)
    addElement("default", isOptional = true)
    addElement("minusDisabled", isOptional = true)
    addElement("plusDisabled", isOptional = true)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // Entries 3 and 4 of TravellerItem.lazyDelegates are Lazy values holding the UiText
    // serializers for title and subtitle; no other entry is read here.
    val lazyDelegates = TravellerItem.lazyDelegates
    return arrayOf(Int.serializer(), AgeBand.serializer(), Boolean.serializer(), lazyDelegates[3].value as KSerializer<Any?>,
        lazyDelegates[4].value as KSerializer<Any?>, Int.serializer(), Int.serializer(), Int.serializer(),
        Int.serializer(), Boolean.serializer(), Boolean.serializer())
  }

  public override fun deserialize(decoder: Decoder): TravellerItem {
    val lazyDelegates = TravellerItem.lazyDelegates
    var id: Int = 0
    var ageBand: AgeBand = AgeBand(15, 45, AgeBandType.Adult(false))
    var countableAsAdult: Boolean = false
    var title: UiText = UiText.DynamicString("")
    var subtitle: UiText = UiText.DynamicString("")
    var min: Int = 0
    var max: Int = 0
    var count: Int = 0
    var default: Int = 0
    // minusDisabled defaults to true, unlike the other Booleans, so only an item with
    // minusDisabled false gets it written.
    var minusDisabled: Boolean = true
    var plusDisabled: Boolean = false
    decoder.decodeStructure(descriptor) {
      var decoding = true
      while (decoding) {
        // Elements may arrive in any order, and an index of 11 or more throws
        // UnknownFieldException.
        when (val w = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> decoding = false
          0 -> id = decodeIntElement(descriptor, 0)
          // The current default is passed as the previous value, so a format can merge into it.
          1 -> ageBand = decodeSerializableElement(descriptor, 1, AgeBand.serializer(), ageBand)
          2 -> countableAsAdult = decodeBooleanElement(descriptor, 2)
          3 -> title = decodeSerializableElement(descriptor, 3, lazyDelegates[3].value as KSerializer<UiText>, title)
          4 -> subtitle = decodeSerializableElement(descriptor, 4, lazyDelegates[4].value as KSerializer<UiText>, subtitle)
          5 -> min = decodeIntElement(descriptor, 5)
          6 -> max = decodeIntElement(descriptor, 6)
          7 -> count = decodeIntElement(descriptor, 7)
          8 -> default = decodeIntElement(descriptor, 8)
          9 -> minusDisabled = decodeBooleanElement(descriptor, 9)
          10 -> plusDisabled = decodeBooleanElement(descriptor, 10)
          else -> throw UnknownFieldException(w)
        }
      }
    }
    // Nothing here checks min, max, count or default against each other, so decoded values reach
    // the constructor as given.
    return TravellerItem(id = id, ageBand = ageBand, countableAsAdult = countableAsAdult,
        title = title, subtitle = subtitle, min = min, max = max, count = count,
        default = default, minusDisabled = minusDisabled, plusDisabled = plusDisabled)
  }

  /**
   * lazyDelegates is read once, so both UiText serializers come from the same array.
   */
  public override fun serialize(encoder: Encoder, `value`: TravellerItem) {
    val lazyDelegates = TravellerItem.lazyDelegates
    encoder.encodeStructure(descriptor) {
      // For example, an item with id 3 and every other field at its default writes only element 0,
      // and an item with id 0 writes nothing unless the format asks for defaults.
      if (shouldEncodeElementDefault(descriptor, 0) || value.id != 0)
        encodeIntElement(descriptor, 0, value.id)
      // This comparison relies on AgeBand equality, so an unchanged band is skipped only if
      // AgeBand compares by value.
      if (shouldEncodeElementDefault(descriptor, 1) || value.ageBand != AgeBand(15, 45,
          AgeBandType.Adult(false)))
        encodeSerializableElement(descriptor, 1, AgeBand.serializer(), value.ageBand)
      if (shouldEncodeElementDefault(descriptor, 2) || value.countableAsAdult != false)
        encodeBooleanElement(descriptor, 2, value.countableAsAdult)
      // Uses the same Lazy serializer as decoding, so title is written in the form that
      // deserialize reads.
      if (shouldEncodeElementDefault(descriptor, 3) || value.title != UiText.DynamicString(""))
        encodeSerializableElement(descriptor, 3, lazyDelegates[3].value as KSerializer<Any?>,
            value.title)
      if (shouldEncodeElementDefault(descriptor, 4) || value.subtitle != UiText.DynamicString(""))
        encodeSerializableElement(descriptor, 4, lazyDelegates[4].value as KSerializer<Any?>,
            value.subtitle)
      if (shouldEncodeElementDefault(descriptor, 5) || value.min != 0)
        encodeIntElement(descriptor, 5, value.min)
      if (shouldEncodeElementDefault(descriptor, 6) || value.max != 0)
        encodeIntElement(descriptor, 6, value.max)
      if (shouldEncodeElementDefault(descriptor, 7) || value.count != 0)
        encodeIntElement(descriptor, 7, value.count)
      if (shouldEncodeElementDefault(descriptor, 8) || value.default != 0)
        encodeIntElement(descriptor, 8, value.default)
      // The check is inverted here: minusDisabled is written only when false, which matches its
      // true default in deserialize.
      if (shouldEncodeElementDefault(descriptor, 9) || value.minusDisabled != true)
        encodeBooleanElement(descriptor, 9, value.minusDisabled)
      if (shouldEncodeElementDefault(descriptor, 10) || value.plusDisabled != false)
        encodeBooleanElement(descriptor, 10, value.plusDisabled)
    }
  }
}
