package unnamed

import com.velvizo.android.viatorql.dtos.booking.Booker
import kotlinx.serialization.UnknownFieldException

/**
 * The field order firstName, lastName, email fixes indices 0 to 2, which both deserialize and
 * serialize use; reordering breaks both.
 */
object BookerSerializer : cw8<Booker>
{
	override val descriptor: fhh

	init {
		val pluginDescriptor = fhe("com.velvizo.android.viatorql.dtos.booking.Booker", this, 3)
		pluginDescriptor.j("firstName", false)
		pluginDescriptor.j("lastName", false)
		pluginDescriptor.j("email", false)
		descriptor = pluginDescriptor
	}

	override fun b(): Array<efa<*>> {
		// All three fields use a nullable string serializer, so a field that is absent or null
		// stays null.
		val stringSerializer = StringSerializer2
		return arrayOf(
			SerializerFactories.nullableSerializer(stringSerializer),
			SerializerFactories.nullableSerializer(stringSerializer),
			SerializerFactories.nullableSerializer(stringSerializer)
		)
	}

	override fun deserialize(decoder: r16): Booker {
		val descriptor = this.descriptor
		val compositeDecoder: xk4 = decoder.c(descriptor)
		var firstName: String? = null
		var lastName: String? = null
		var email: String? = null
		var decoding = true
		// Bit 0 is firstName, bit 1 lastName, bit 2 email; for example, input with only email
		// gives 0x4. Booker takes this mask as its first argument.
		var flags = 0
		while (decoding) {
			// Index -1 ends decoding, and any index above 2 throws UnknownFieldException.
			val index = compositeDecoder.w(descriptor)
			when (index) {
				-1 -> decoding = false
				0 -> {
					firstName = compositeDecoder.n(descriptor, 0, StringSerializer2, firstName) as String?
					flags = flags or 0x1
				}
				1 -> {
					lastName = compositeDecoder.n(descriptor, 1, StringSerializer2, lastName) as String?
					flags = flags or 0x2
				}
				2 -> {
					email = compositeDecoder.n(descriptor, 2, StringSerializer2, email) as String?
					flags = flags or 0x4
				}
				else -> throw UnknownFieldException(index)
			}
		}
		compositeDecoder.b(descriptor)
		return Booker(flags, firstName, lastName, email)
	}

	override fun serialize(encoder: p07, value: Booker) {
		val tile = value
		val descriptor = this.descriptor
		val compositeEncoder: yk4 = encoder.c(descriptor)
		compositeEncoder.q(descriptor, 0, StringSerializer2, tile.firstName)
		compositeEncoder.q(descriptor, 1, StringSerializer2, tile.lastName)
		compositeEncoder.q(descriptor, 2, StringSerializer2, tile.email)
		compositeEncoder.b(descriptor)
	}
}
