/*
 * Encodes and decodes RemoveCartItemsRequest with kotlinx.serialization as two required fields: a
 * cartRef string and a list of item references. The list serializer comes lazily from the class's
 * $childSerializers. Decoding accepts the fields in any order and tracks the ones it has seen in a
 * bit mask. Encoding hands the writing of fields to the class's own write$Self, between
 * beginStructure and endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.cart.RemoveCartItemsRequest

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object RemoveCartItemsRequestSerializer : GeneratedSerializer<RemoveCartItemsRequest> {

    /**
     * The element order here fixes the indices 0 and 1 that deserialize switches on.
     */
    override val descriptor : SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.cart.RemoveCartItemsRequest", this, 2).apply {
            addElement("cartRef", false)
            addElement("cartItemRefs", false)
        }

  override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = RemoveCartItemsRequest.`$childSerializers`
    return arrayOf(
      StringSerializer,
      childSerializers[1].value,
    )
  }

  override fun deserialize(decoder: Decoder): RemoveCartItemsRequest {
    val descriptor = this.descriptor
    var bitMask0: Int = 0
    var cartRef: String? = null
    var cartItemRefs: List<String?>? = null

    val compositeDecoder = decoder.beginStructure(descriptor)
    val childSerializers = RemoveCartItemsRequest.`$childSerializers`
    var decodeDone: Boolean = true

    // The loop reads until the decoder returns index -1; any index other than 0 or 1 throws
    // UnknownFieldException.
    while (decodeDone) {
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when (index) {
        -1 -> {
          decodeDone = false
        }
        0 -> {
          cartRef = compositeDecoder.decodeStringElement(descriptor, 0)
          // cartRef sets bit 1 and cartItemRefs sets bit 2, so input that has both yields a mask
          // of 3.
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          cartItemRefs = compositeDecoder.decodeSerializableElement(descriptor, 1, childSerializers.get(1).value, cartItemRefs) as List<String?>?
          bitMask0 = bitMask0 or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Passes the mask, both fields and a trailing null to the constructor; a field that was never
    // read stays null.
    return RemoveCartItemsRequest(bitMask0, cartRef, cartItemRefs, null)
  }

  override fun serialize(encoder: Encoder, value: RemoveCartItemsRequest) {
    val descriptor = this.descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    // write$Self writes into the composite encoder that was already begun, so endStructure has to
    // come after it.
    RemoveCartItemsRequest.`write$Self`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
