/*
 * Converts CreateCartItemInput to and from kotlinx.serialization's structured encoders through a
 * five-element descriptor. deserialize reads elements in whatever order the decoder reports them,
 * records each index it reads as a bit, and passes the mask plus the decoded values to
 * CreateCartItemInput's mask-taking constructor. serialize leaves the writing to
 * CreateCartItemInput's own write$Self.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.serializers.LocalDateSerializer
import com.velvizo.android.viatorql.dtos.cart.CreateCartItemInput
import com.velvizo.android.viatorql.dtos.cart.PaxMix as PaxMixValue
import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CreateCartItemInputSerializer : GeneratedSerializer<CreateCartItemInput> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.cart.CreateCartItemInput", this, 5).apply {
        addElement("productCode", false)
        addElement("tourGrade", false)
        addElement("paxMix", false)
        addElement("travelDate", false)
        // Only startTime is marked optional, so input that omits it can still decode; the other
        // four elements are flagged as required.
        addElement("startTime", true)
      }

  /**
   * Entries follow descriptor index order; paxMix takes its list serializer from entry 2 of the
   * class's own child serializers, the same entry deserialize casts for that element.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(), String.serializer(), CreateCartItemInput.`$childSerializers`[2].value, LocalDateSerializer,
      String.serializer().nullable
  )

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): CreateCartItemInput = decoder.decodeStructure(descriptor) {
    // Bit i marks element i as read: input with every field but startTime gives 1 or 2 or 4 or 8 =
    // 15, and 31 once startTime is present.
    var bitMask0 = 0
    var productCode: String? = null
    var tourGrade: String? = null
    var paxMix: List<PaxMixValue>? = null
    var travelDate: LocalDate? = null
    var startTime: String? = null
    LOOP@while (true) {

      when (val index = this.decodeElementIndex(descriptor)) {
        0 -> {
          productCode = this.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or (1)
        }
        1 -> {
          tourGrade = this.decodeStringElement(descriptor, 1)
          bitMask0 = (bitMask0 or 2)
        }
        2 -> {
          // A repeated paxMix key replaces the list, with the earlier value passed in as the
          // previous one.
          paxMix =
              this.decodeSerializableElement(
                  descriptor,
                  2,
                  CreateCartItemInput.`$childSerializers`[2].value as KSerializer<List<PaxMixValue>>,
                  paxMix
              )
          bitMask0 = (bitMask0 or 4)
        }
        3 -> {
          travelDate = this.decodeSerializableElement(descriptor, 3, LocalDateSerializer, travelDate)
          bitMask0 = (bitMask0 or 8)
        }
        4 -> {
          // The nullable variant accepts an explicit null for startTime and still sets bit 16, so
          // an explicit null and an absent key leave different masks.
          startTime = this.decodeNullableSerializableElement(descriptor, 4, String.serializer(), startTime)
          bitMask0 = (bitMask0 or 16)
        }
        CompositeDecoder.DECODE_DONE -> break@LOOP
        else -> throw UnknownFieldException(index)
      }
    }

    CreateCartItemInput(
        bitMask0,
        productCode,
        tourGrade,
        paxMix,
        travelDate,
        startTime,
        null
    )
  }

  override fun serialize(encoder: Encoder, value: CreateCartItemInput) = encoder.encodeStructure(descriptor) {
    CreateCartItemInput.`write$Self`(value, this, descriptor)
  }
}
