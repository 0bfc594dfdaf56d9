package unnamed

import com.velvizo.android.viatorql.dtos.cart.RemoveCartItemsRequest

import kotlinx.serialization.UnknownFieldException

object RemoveCartItemsRequestSerializer : cw8<RemoveCartItemsRequest> {

    /**
     * Two fields in index order; deserialize relies on 0 being cartRef and 1 being cartItemRefs.
     */
    override val descriptor : fhh =
        fhe("com.velvizo.android.viatorql.dtos.cart.RemoveCartItemsRequest", this, 2).apply {
            j("cartRef", false)
            j("cartItemRefs", false)
        }

  override fun b(): Array<efa<*>> {
    val childSerializers = RemoveCartItemsRequest.`$childSerializers`
    return arrayOf(
      jai.a,
      childSerializers[1].value,
    )
  }

  override fun deserialize(decoder: r16): RemoveCartItemsRequest {
    val descriptor = this.descriptor
    // Bits 1 and 2 record which fields were read, e.g. 3 means both were present.
    var bitMask0: Int = 0
    var cartRef: String? = null
    var cartItemRefs: List<String?>? = null

    val compositeDecoder = decoder.c(descriptor)
    val childSerializers = RemoveCartItemsRequest.`$childSerializers`
    var decodeDone: Boolean = true

    while (decodeDone) {
      // -1 ends decoding; any index other than 0 or 1 throws UnknownFieldException.
      val index = compositeDecoder.w(descriptor)
      when (index) {
        -1 -> {
          decodeDone = false
        }
        0 -> {
          cartRef = compositeDecoder.i(descriptor, 0)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          cartItemRefs = compositeDecoder.y(descriptor, 1, childSerializers.get(1).value, cartItemRefs)
          bitMask0 = bitMask0 or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.b(descriptor)
    return RemoveCartItemsRequest(bitMask0, cartRef, cartItemRefs, null)
  }

  override fun serialize(encoder: p07, value: RemoveCartItemsRequest) {
    val descriptor = this.descriptor
    val compositeEncoder = encoder.c(descriptor)
    // Field writing goes through the class's own write method, while deserialize reads each field
    // here.
    RemoveCartItemsRequest.`write$Self$viatorql_release`(value, compositeEncoder, descriptor)
    compositeEncoder.b(descriptor)
  }
}
