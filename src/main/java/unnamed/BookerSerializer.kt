/*
 * Serializes Booker through kotlinx.serialization as a structure of three nullable strings:
 * firstName, lastName and email. The descriptor is built once and fixes each element's index.
 * deserialize reads elements in any order and tracks which ones it saw in a bit mask. serialize
 * always writes all three, nulls included.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.Booker
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object BookerSerializer : GeneratedSerializer<Booker>
{
	/**
	 * The descriptor has three elements, indexed 0 to 2, none of them marked optional.
	 */
	override val descriptor: SerialDescriptor

	init {
		val pluginDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.Booker", this, 3)
		pluginDescriptor.addElement("firstName", false)
		pluginDescriptor.addElement("lastName", false)
		pluginDescriptor.addElement("email", false)
		descriptor = pluginDescriptor
	}

	/**
	 * Each element uses a nullable string serializer, in the same order as the descriptor indexes.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val stringSerializer = StringSerializer
		return arrayOf(
			stringSerializer.nullable,
			stringSerializer.nullable,
			stringSerializer.nullable
		)
	}

	override fun deserialize(decoder: Decoder): Booker {
		val descriptor = this.descriptor
		val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
		var firstName: String? = null
		var lastName: String? = null
		var email: String? = null
		var decoding = true
		// Each decoded element sets one bit: firstName 0x1, lastName 0x2, email 0x4. For example,
		// input with only firstName and email gives flags 0x5.
		var flags = 0
		while (decoding) {
			// The decoder returns -1 when the structure has no more elements. That ends the loop.
			val index = compositeDecoder.decodeElementIndex(descriptor)
			when (index) {
				-1 -> decoding = false
				0 -> {
					// The current value is passed in as the previous value, so a repeated key
					// simply replaces it.
					firstName = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, firstName) as String?
					flags = flags or 0x1
				}
				1 -> {
					lastName = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, lastName) as String?
					flags = flags or 0x2
				}
				2 -> {
					email = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, email) as String?
					flags = flags or 0x4
				}
				else -> throw UnknownFieldException(index)
			}
		}
		compositeDecoder.endStructure(descriptor)
		// The mask is passed to Booker together with the three values.
		return Booker(flags, firstName, lastName, email)
	}

	override fun serialize(encoder: Encoder, value: Booker) {
		val tile = value
		val descriptor = this.descriptor
		val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
		// Elements are written in index order, and null values are written rather than left out.
		compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, tile.firstName)
		compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, tile.lastName)
		compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, tile.email)
		compositeEncoder.endStructure(descriptor)
	}
}
