/*
 * Encodes and decodes VerifyEmailResponse through kotlinx.serialization as a structure with one
 * required boolean element, registered. deserialize loops over element indices from the decoder,
 * storing the value and marking which elements were seen in a bit mask. It then passes the mask
 * and the value to the VerifyEmailResponse constructor. serialize always writes registered at
 * index 0.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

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

@OptIn(InternalSerializationApi::class)
object VerifyEmailResponseSerializer : GeneratedSerializer<VerifyEmailResponse> {

	/**
	 * Declares one element at index 0, named registered and not optional; the serial name given
	 * here is the one formats use for this type.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("com.velvizo.android.auth.models.VerifyEmailResponse", this, 1).also {
			val registeredParameterName = "registered"
			it.addElement(registeredParameterName, isOptional = false)
		}

	/**
	 * Array positions must match element indices, so position 0 is the Boolean serializer for
	 * registered.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			Boolean.serializer()
		)
	}

	override fun deserialize(decoder: Decoder): VerifyEmailResponse {

		val decodedDescriptor = descriptor

		val compositeDecoder = decoder.beginStructure(decodedDescriptor)
		var shouldDecodeElement = true
		// Bit mask of decoded elements, where bit i is set once element i is read. After
		// registered is read the mask is 1 (1 shl 0); if registered is absent it stays 0.
		var decodeCounter = 0
		// The false default reaches the constructor only when registered never appears in the
		// input.
		var registeredDeserializedValue = false
		
		while (shouldDecodeElement) {

			val decodedValue = compositeDecoder.decodeElementIndex(decodedDescriptor)
			when (decodedValue) {
				
				0 -> {
					registeredDeserializedValue = compositeDecoder.decodeBooleanElement(decodedDescriptor, index = decodedValue)
					decodeCounter = decodeCounter or (1 shl decodedValue)
				}
					
				// Returned by the decoder once the structure has no more elements, which ends the
				// loop; any index other than 0 and this one raises UnknownFieldException.
				CompositeDecoder.DECODE_DONE -> {
					shouldDecodeElement = false
				}

				else -> throw UnknownFieldException(decodedValue)
			}
		}
		// endStructure must follow the loop so the decoder can finish the structure before the
		// value is built.
		compositeDecoder.endStructure(decodedDescriptor)

		return VerifyEmailResponse(decodeCounter, registeredDeserializedValue)
	}

	/**
	 * Writes registered at index 0 every time, whatever its value, and then closes the structure.
	 */
	override fun serialize(encoder: Encoder, value: VerifyEmailResponse) {

		val serialDescriptor = VerifyEmailResponseSerializer.descriptor
		val compositeEncoder = encoder.beginStructure(descriptor = serialDescriptor)

		compositeEncoder.encodeBooleanElement(
			descriptor = serialDescriptor,
			index = 0,
			value = value.registered
		)

		compositeEncoder.endStructure(descriptor = serialDescriptor)
	}
}
