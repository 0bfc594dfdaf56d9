/*
 * Encodes and decodes a generic ValueTag<T> as a three-element structure: a required name string,
 * a nullable description and a value handled by the serializer supplied for T. deserialize records
 * each element read as a bit, rejects input missing any of them and builds the tag. serialize
 * writes all three in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.ttd.ValueTag
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * typeSerial0 is the only handler for T; childSerializers and element 2 both use it, so the same
 * instance decodes and encodes value.
 */
class ValueTagSerializer<T>(
	val typeSerial0: KSerializer<T>
) : GeneratedSerializer<ValueTag<T>> {
	override val descriptor: SerialDescriptor
		get() = _descriptor

	override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf(
		typeSerial0
	)

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		String.serializer(),
		String.serializer().nullable,
		typeSerial0
	)

	override fun deserialize(decoder: Decoder): ValueTag<T> {
		// A present null description still sets bit 1; leaving the element out gives 1 or 4 = 5,
		// which differs from 7 and throws even though the field is nullable.
		var bitMask0 = 0
		var name: String? = null
		var description: String? = null
		var value: T? = null
		val composite = decoder.beginStructure(descriptor)
		loop@ while (true) {
			val index = composite.decodeElementIndex(descriptor)
			when (index) {
				CompositeDecoder.DECODE_DONE -> break@loop
				0 -> {
					name = composite.decodeStringElement(descriptor, 0)
					bitMask0 = bitMask0 or (1 shl 0)
				}

				1 -> {
					description = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), description)
					bitMask0 = bitMask0 or (1 shl 1)
				}

				2 -> {
					value = composite.decodeSerializableElement(descriptor, 2, typeSerial0, value)
					bitMask0 = bitMask0 or (1 shl 2)
				}

				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(descriptor)
		// All three elements are required; a missing one throws MissingFieldException.
		if (bitMask0 != 7) throwMissingFieldException(bitMask0, 7, descriptor)
		// The mask check ensures name was read, so !! cannot throw here; the cast to T is
		// unchecked and keeps a null value when T is nullable.
		return ValueTag(name!!, description, value as T)
	}

	override fun serialize(encoder: Encoder, value: ValueTag<T>) {
		val composite = encoder.beginStructure(descriptor)
		composite.encodeStringElement(descriptor, 0, value.name)
		composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.description)
		composite.encodeSerializableElement(descriptor, 2, typeSerial0, value.value)
		composite.endStructure(descriptor)
	}

	private val _descriptor = PluginGeneratedSerialDescriptor(
		"com.velvizo.android.viatorql.dtos.ttd.ValueTag",
		this, 3
	).apply {
		addElement("name", isOptional = false)
		addElement("description", isOptional = false)
		addElement("value", isOptional = false)
	}
}
