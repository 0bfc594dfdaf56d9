@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.booking.PricingInfo
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PricingInfoSerializer2 : GeneratedSerializer<PricingInfo> {
	/**
	 * The descriptor declares a single element, fromPrice, marked as not optional.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"com.velvizo.android.viatorql.dtos.booking.PricingInfo",
		this,
		1
	).apply {
		addElement("fromPrice", false)
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		MoneySerializer,
	)

	override fun deserialize(decoder: Decoder): PricingInfo {
		val descriptor = this.descriptor
		val compositeDecoder = decoder.beginStructure(descriptor)
		var shouldContinue = true
		// Bit 0 of seen records whether fromPrice was decoded, and it is checked after the loop.
		var seen = 0
		var fromPrice: Money? = null
		while (shouldContinue) {
			// Index -1 ends the structure, and any index other than 0 throws
			// UnknownFieldException.
			when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
				-1 -> {
					shouldContinue = false
				}

				0 -> {
					fromPrice = compositeDecoder.decodeSerializableElement(
						descriptor,
						0,
						MoneySerializer,
						fromPrice
					)
					seen = 1
				}

				else -> throw UnknownFieldException(index)
			}
		}
		// The structure is closed before the required check, so a missing field is reported only
		// after the input is consumed.
		compositeDecoder.endStructure(descriptor)
		// "fromPrice" is a required element
		if ((seen and 1) != 1) {
			throwMissingFieldException(seen, 1, descriptor)
		}
		// The cast holds because the seen check proves fromPrice was assigned.
		return PricingInfo(
			fromPrice = fromPrice as Money,
		)
	}

	override fun serialize(encoder: Encoder, value: PricingInfo) {
		val descriptor = this.descriptor
		val compositeEncoder = encoder.beginStructure(descriptor)
		// fromPrice is always written, matching its required status on decode.
		compositeEncoder.encodeSerializableElement(
			descriptor,
			0,
			MoneySerializer,
			value.fromPrice,
		)
		compositeEncoder.endStructure(descriptor)
	}
}
