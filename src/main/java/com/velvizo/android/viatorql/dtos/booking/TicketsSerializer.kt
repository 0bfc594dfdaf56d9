/*
 * Converts the Tickets content variant to and from kotlinx.serialization formats as a structure
 * with a single element, tickets. Both directions take the list serializer from entry 0 of
 * Tickets' own childSerializers, unwrapped with .value and cast to work on Any?. deserialize loops
 * until -1, sets bit 0 when the list arrives, and builds Tickets from the mask and list. serialize
 * writes that one element.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

public object TicketsSerializer :
    GeneratedSerializer<BookingTicketsOrVouchers.Content.Tickets> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTicketsOrVouchers.Content.Tickets",
      this, 1).apply {
    addElement("tickets", false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // The child serializer is not wrapped as nullable, which matches the non-null element reads
    // and writes below.
    return arrayOf(
        BookingTicketsOrVouchers.Content.Tickets.childSerializers[0].value as KSerializer<Any?>,
        )
  }

  public override fun deserialize(decoder: Decoder): BookingTicketsOrVouchers.Content.Tickets {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    val _childSerializers = BookingTicketsOrVouchers.Content.Tickets.childSerializers
    var bitMask0 = 0
    // The local stays null unless index 0 is reported. In that case bitMask0 remains 0.
    var tickets: List<BookingTicket>? = null
    var decoding = true
    while (decoding) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          // The untyped result is cast to List<BookingTicket>. The current local is passed as the
          // previous value.
          tickets = composite.decodeSerializableElement(descriptor, 0,
              _childSerializers[0].value as KSerializer<Any?>, tickets) as List<BookingTicket>
          // With the list present, the mask is 1.
          bitMask0 = bitMask0 or (1 shl 0)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // The constructor receives the mask first, then the list.
    return BookingTicketsOrVouchers.Content.Tickets(bitMask0, tickets)
  }

  public override fun serialize(encoder: Encoder,
      `value`: BookingTicketsOrVouchers.Content.Tickets): Unit {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    // The list is written with the same childSerializers entry used when decoding.
    composite.encodeSerializableElement(descriptor, 0,
        BookingTicketsOrVouchers.Content.Tickets.childSerializers[0].value as KSerializer<Any?>,
        value.tickets)
    composite.endStructure(descriptor)
  }
}
