/*
 * Encodes and decodes BookingDeparturePoint with kotlinx.serialization as a structure of three
 * elements: address, coordinate and rawAddress. The descriptor lists them in that order and marks
 * none of them optional. childSerializers, deserialize and serialize all use the same indices, 0
 * to 2. Decoding records each element it meets as a bit in a mask, which is passed to the
 * constructor along with the values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingDeparturePoint
import com.velvizo.android.viatorql.dtos.shared.Address
import com.velvizo.android.viatorql.dtos.shared.Coordinate
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object BookingDeparturePointSerializer : GeneratedSerializer<BookingDeparturePoint> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingDeparturePoint", this, 3).apply {
    addElement("address", false)
    addElement("coordinate", false)
    addElement("rawAddress", false)
  }

  /**
   * Order must match the descriptor indices; address and coordinate may be null, rawAddress may
   * not.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    AddressSerializer.nullable,
    CoordinateSerializer.nullable,
    StringSerializer
  )

  override fun deserialize(decoder: Decoder): BookingDeparturePoint {
    val input = decoder.beginStructure(descriptor)
    // One bit per element: address 1, coordinate 2, rawAddress 4. For example, input with only
    // address and rawAddress gives 1 or 4 = 5. Elements that never appear stay null.
    var seen = 0
    var addr: Address? = null
    var coord: Coordinate? = null
    var rawAddr: String? = null
    var pending = true
    // Elements are taken in whatever order the decoder reports them, until it returns -1 for done.
    // An index outside 0..2 throws UnknownFieldException.
    while (pending) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> pending = false
        // The value decoded so far is passed as the previous value.
        0 -> { addr = input.decodeNullableSerializableElement(descriptor, 0, AddressSerializer, addr); seen = seen or 1 }
        1 -> { coord = input.decodeNullableSerializableElement(descriptor, 1, CoordinateSerializer, coord); seen = seen or 2 }
        2 -> { rawAddr = input.decodeStringElement(descriptor, 2); seen = seen or 4 }
        else -> throw UnknownFieldException(index)
      }
    }
    // Closes the structure before the result is built, so the decoder sees the whole object
    // consumed.
    input.endStructure(descriptor)
    return BookingDeparturePoint(seen, addr, coord, rawAddr)
  }

  override fun serialize(encoder: Encoder, value: BookingDeparturePoint) {
    val output = encoder.beginStructure(descriptor)
    output.encodeNullableSerializableElement(descriptor, 0, AddressSerializer, value.address)
    output.encodeNullableSerializableElement(descriptor, 1, CoordinateSerializer, value.coordinate)
    // rawAddress is written as a plain string with no null handling, unlike the first two
    // elements.
    output.encodeStringElement(descriptor, 2, value.rawAddress)
    output.endStructure(descriptor)
  }
}
