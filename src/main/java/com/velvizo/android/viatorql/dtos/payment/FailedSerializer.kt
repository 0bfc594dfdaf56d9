/*
 * Converts a Failed payment state to and from a structure with one required element, state, whose
 * serializer is taken lazily from Failed.lazySerializers at index 0. Decoding reads element
 * indices until the end marker, keeps the last decoded state, and passes a bit mask of what
 * arrived to the Failed constructor that accepts it. Encoding writes state alone.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.payment

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

internal object FailedSerializer :
    GeneratedSerializer<PaymentState.Failed> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.velvizo.android.viatorql.dtos.payment.PaymentState.Failed",
      this, 1
  ).apply {
    addElement("state", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(PaymentState.Failed.lazySerializers[0].value)

  override fun deserialize(decoder: Decoder): PaymentState.Failed {
    val descriptor1 = descriptor
    val composite = decoder.beginStructure(descriptor1)
    var state: PaymentState.FailedState? = null
    var loop = true
    // bit mask of the elements read
    var seenFields = 0
    while (loop) {
      when (val elementIndex = composite.decodeElementIndex(descriptor1)) {
        // -1 marks the end of the structure
        -1 -> loop = false

        0 -> {
          state =
              composite.decodeSerializableElement(descriptor1, 0,
                  PaymentState.Failed.lazySerializers[0].value, state
              ) as PaymentState.FailedState
          seenFields = 1
        }

        else -> throw UnknownFieldException(elementIndex)
      }
    }
    composite.endStructure(descriptor1)
    // A missing state leaves the mask at 0 and state null.
    return PaymentState.Failed(seenFields, state)
  }

  override fun serialize(encoder: Encoder, `value`: PaymentState.Failed) {
    val descriptor1 = descriptor
    val composite = encoder.beginStructure(descriptor1)
    composite.encodeSerializableElement(descriptor1, 0,
        PaymentState.Failed.lazySerializers[0].value, value.state)
    composite.endStructure(descriptor1)
  }
}
