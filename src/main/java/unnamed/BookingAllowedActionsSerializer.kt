/*
 * Encodes and decodes BookingAllowedActions with kotlinx.serialization as a structure of 17
 * required Boolean elements. The descriptor fixes each element's name and index. deserialize maps
 * each decoded index back to a local variable and records it in a bitmask, and serialize writes
 * the elements in the same index order. These three must therefore stay aligned whenever an
 * element is added, removed or moved. Decoding fails when the input lacks any element, or when the
 * decoder returns an index outside 0 to 16 other than DECODE_DONE. The file-level opt-in and
 * suppression let the object use the internal GeneratedSerializer, PluginGeneratedSerialDescriptor
 * and throwMissingFieldException.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object BookingAllowedActionsSerializer : GeneratedSerializer<BookingAllowedActions> {
  /**
   * Each element's index is the order of its addElement call, from 0 for canCancelBooking to 16
   * for canShareWithTravelCompanions. isOptional = false on every element marks all 17 as
   * required. The string names are the keys in the encoded form, so renaming one changes what is
   * read and written.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions", this, 17).apply {
      addElement("canCancelBooking", isOptional = false)
      addElement("canChangeCard", isOptional = false)
      addElement("canCreateRefundRequest", isOptional = false)
      addElement("canContactTourOperator", isOptional = false)
      addElement("canGetTickets", isOptional = false)
      addElement("canGetVoucher", isOptional = false)
      addElement("canViewTickets", isOptional = false)
      addElement("canViewVoucher", isOptional = false)
      addElement("canPrintTickets", isOptional = false)
      addElement("canPrintVoucher", isOptional = false)
      addElement("canChangeDate", isOptional = false)
      addElement("canUpdateTravelers", isOptional = false)
      addElement("canChangeTourOption", isOptional = false)
      addElement("canEditBooking", isOptional = false)
      addElement("canEditBookingInformation", isOptional = false)
      addElement("canPayNow", isOptional = false)
      addElement("canShareWithTravelCompanions", isOptional = false)
    }

  /**
   * Returns 17 Boolean serializers, one per element in index order.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return Array(17) { Boolean.Companion.serializer() }
  }

  override fun deserialize(decoder: Decoder): BookingAllowedActions {
    val dec = decoder.beginStructure(descriptor)
    // seen holds one bit per element: decoding element i sets bit 1 shl i, so canGetTickets at
    // index 4 sets 0x10.
    var seen = 0
    // These false starting values are never returned for a missing element, because the check
    // after the loop throws first.
    var canCancelBooking = false
    var canChangeCard = false
    var canCreateRefundRequest = false
    var canContactTourOperator = false
    var canGetTickets = false
    var canGetVoucher = false
    var canViewTickets = false
    var canViewVoucher = false
    var canPrintTickets = false
    var canPrintVoucher = false
    var canChangeDate = false
    var canUpdateTravelers = false
    var canChangeTourOption = false
    var canEditBooking = false
    var canEditBookingInformation = false
    var canPayNow = false
    var canShareWithTravelCompanions = false
    // The decoder may report elements in any order, so the loop reads until DECODE_DONE. If an
    // element appears twice, the later value wins and its bit is simply set again.
    loop@ while (true) {
      when (val index = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          canCancelBooking = dec.decodeBooleanElement(descriptor, 0)
          seen = seen or 0x1
        }

        1 -> {
          canChangeCard = dec.decodeBooleanElement(descriptor, 1)
          seen = seen or 0x2
        }

        2 -> {
          canCreateRefundRequest = dec.decodeBooleanElement(descriptor, 2)
          seen = seen or 0x4
        }

        3 -> {
          canContactTourOperator = dec.decodeBooleanElement(descriptor, 3)
          seen = seen or 0x8
        }

        4 -> {
          canGetTickets = dec.decodeBooleanElement(descriptor, 4)
          seen = seen or 0x10
        }

        5 -> {
          canGetVoucher = dec.decodeBooleanElement(descriptor, 5)
          seen = seen or 0x20
        }

        6 -> {
          canViewTickets = dec.decodeBooleanElement(descriptor, 6)
          seen = seen or 0x40
        }

        7 -> {
          canViewVoucher = dec.decodeBooleanElement(descriptor, 7)
          seen = seen or 0x80
        }

        8 -> {
          canPrintTickets = dec.decodeBooleanElement(descriptor, 8)
          seen = seen or 0x100
        }

        9 -> {
          canPrintVoucher = dec.decodeBooleanElement(descriptor, 9)
          seen = seen or 0x200
        }

        10 -> {
          canChangeDate = dec.decodeBooleanElement(descriptor, 10)
          seen = seen or 0x400
        }

        11 -> {
          canUpdateTravelers = dec.decodeBooleanElement(descriptor, 11)
          seen = seen or 0x800
        }

        12 -> {
          canChangeTourOption = dec.decodeBooleanElement(descriptor, 12)
          seen = seen or 0x1000
        }

        13 -> {
          canEditBooking = dec.decodeBooleanElement(descriptor, 13)
          seen = seen or 0x2000
        }

        14 -> {
          canEditBookingInformation = dec.decodeBooleanElement(descriptor, 14)
          seen = seen or 0x4000
        }

        15 -> {
          canPayNow = dec.decodeBooleanElement(descriptor, 15)
          seen = seen or 0x8000
        }

        16 -> {
          canShareWithTravelCompanions = dec.decodeBooleanElement(descriptor, 16)
          seen = seen or 0x10000
        }

        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure runs before the required-element check, so the structure is closed even when
    // decoding then fails for a missing element.
    dec.endStructure(descriptor)
    // All 17 elements are required.
    if ((seen and 0x1FFFF) != 0x1FFFF) {
      // 0x1FFFF is 17 one bits, one per element. If only canPayNow is absent, seen is 0x17FFF and
      // the test fails; throwMissingFieldException then uses the descriptor to name the elements
      // whose bits are clear.
      throwMissingFieldException(seen, 0x1FFFF, descriptor)
    }
    // Reached only when all 17 bits are set, so every argument holds a decoded value.
    return BookingAllowedActions(
      canCancelBooking = canCancelBooking,
      canChangeCard = canChangeCard,
      canCreateRefundRequest = canCreateRefundRequest,
      canContactTourOperator = canContactTourOperator,
      canGetTickets = canGetTickets,
      canGetVoucher = canGetVoucher,
      canViewTickets = canViewTickets,
      canViewVoucher = canViewVoucher,
      canPrintTickets = canPrintTickets,
      canPrintVoucher = canPrintVoucher,
      canChangeDate = canChangeDate,
      canUpdateTravelers = canUpdateTravelers,
      canChangeTourOption = canChangeTourOption,
      canEditBooking = canEditBooking,
      canEditBookingInformation = canEditBookingInformation,
      canPayNow = canPayNow,
      canShareWithTravelCompanions = canShareWithTravelCompanions,
    )
  }

  /**
   * Every element is written unconditionally in index order, false values included, so the output
   * always holds all 17 elements and deserialize can read it back.
   */
  override fun serialize(encoder: Encoder, value: BookingAllowedActions) {
    val output = encoder.beginStructure(descriptor)
    output.encodeBooleanElement(descriptor, 0, value.canCancelBooking)
    output.encodeBooleanElement(descriptor, 1, value.canChangeCard)
    output.encodeBooleanElement(descriptor, 2, value.canCreateRefundRequest)
    output.encodeBooleanElement(descriptor, 3, value.canContactTourOperator)
    output.encodeBooleanElement(descriptor, 4, value.canGetTickets)
    output.encodeBooleanElement(descriptor, 5, value.canGetVoucher)
    output.encodeBooleanElement(descriptor, 6, value.canViewTickets)
    output.encodeBooleanElement(descriptor, 7, value.canViewVoucher)
    output.encodeBooleanElement(descriptor, 8, value.canPrintTickets)
    output.encodeBooleanElement(descriptor, 9, value.canPrintVoucher)
    output.encodeBooleanElement(descriptor, 10, value.canChangeDate)
    output.encodeBooleanElement(descriptor, 11, value.canUpdateTravelers)
    output.encodeBooleanElement(descriptor, 12, value.canChangeTourOption)
    output.encodeBooleanElement(descriptor, 13, value.canEditBooking)
    output.encodeBooleanElement(descriptor, 14, value.canEditBookingInformation)
    output.encodeBooleanElement(descriptor, 15, value.canPayNow)
    output.encodeBooleanElement(descriptor, 16, value.canShareWithTravelCompanions)
    output.endStructure(descriptor)
  }
}
