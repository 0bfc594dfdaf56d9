/*
 * Encodes and decodes a TravelCompanionBooking as a 22-element structure, where one index per
 * element ties together the descriptor's element order, the childSerializers array, the decode
 * branches and the encode calls. deserialize reads elements in whatever order the decoder reports
 * them, records each one read as a bit in an Int mask and hands the mask with the values to the
 * booking's constructor. serialize writes all 22 elements in index order. Status and the five list
 * fields use serializers cached on the booking class under the same element numbers; the rest are
 * built inline.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount
import com.velvizo.android.common.Media
import com.velvizo.android.common.PhotoSerializer
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.ExternalTicket
import com.velvizo.android.viatorql.dtos.booking.TourLanguage
import com.velvizo.android.viatorql.dtos.booking.TravelCompanionBooker
import com.velvizo.android.viatorql.dtos.booking.TravelCompanionBooking
import com.velvizo.android.viatorql.dtos.booking.TravelCompanionBookingSharingInfo
import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import com.velvizo.android.viatorql.dtos.shared.PhoneNumber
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

object TravelCompanionBookingSerializer :
	GeneratedSerializer<TravelCompanionBooking> {
	override val descriptor: SerialDescriptor
		get() = _descriptor

	/**
	 * Returned in element-index order, so entry i must be the serializer the decode and encode
	 * paths use for element i; nullable elements are wrapped with .nullable here to match their
	 * nullable decode and encode calls.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		// Serializers for the status and list fields are cached lazily on the booking class
		val cachedSerializers = TravelCompanionBooking.`$childSerializers`
		return arrayOf(
			String.serializer(),
			String.serializer().nullable,
			BookingTravelInfo.serializer(),
			TourLanguage.serializer().nullable,
			cachedSerializers[4].value,
			Boolean.serializer(),
			cachedSerializers[6].value,
			cachedSerializers[7].value,
			ExternalTicket.serializer().nullable,
			String.serializer(),
			String.serializer(),
			String.serializer().nullable,
			ProductLocation.serializer().nullable,
			PhotoSerializer,
			PhoneNumber.serializer().nullable,
			cachedSerializers[15].value,
			cachedSerializers[16].value,
			cachedSerializers[17].value,
			BookingAllowedActions.serializer(),
			Itinerary.serializer().nullable,
			TravelCompanionBookingSharingInfo.serializer().nullable,
			TravelCompanionBooker.serializer().nullable
		)
	}

	/**
	 * Fields start as null or false and keep that value when the input lacks their element; this
	 * method throws on no missing element itself, and the constructor receives the mask.
	 */
	override fun deserialize(decoder: Decoder): TravelCompanionBooking {
		// Bit i is set once element i is read; with all 22 read the mask is (1 shl 22) - 1 =
		// 4194303, and with only id and status read it is 1 or 16 = 17.
		var bitMask0 = 0
		var id: String? = null
		var tourGradeName: String? = null
		var travelInfo: BookingTravelInfo? = null
		var tourLanguage: TourLanguage? = null
		var status: BookingStatus? = null
		var requiresEmailRedemption = false
		var inclusions: List<String>? = null
		var exclusions: List<String>? = null
		var externalTicket: ExternalTicket? = null
		var productCode: String? = null
		var productName: String? = null
		var productDescription: String? = null
		var productLocation: ProductLocation? = null
		var productPhoto: Media.Photo? = null
		var productPhoneNumber: PhoneNumber? = null
		var ticketCodes: List<String>? = null
		var travellersSummary: List<String>? = null
		var beforeYouGoDisclaimers: List<String>? = null
		var allowedActions: BookingAllowedActions? = null
		var itinerary: Itinerary? = null
		var sharingInfo: TravelCompanionBookingSharingInfo? = null
		var booker: TravelCompanionBooker? = null
		// Every decode call below goes through this composite decoder, which is closed by
		// endStructure once DECODE_DONE arrives.
		val composite = decoder.beginStructure(descriptor)
		val cachedSerializers = TravelCompanionBooking.`$childSerializers`
		loop@ while (true) {
			// The decoder reports element indices in the order they appear in the input, not
			// necessarily 0 to 21, then DECODE_DONE at the structure's end; an index outside 0..21
			// reaches the else branch and throws UnknownFieldException.
			val index = composite.decodeElementIndex(descriptor)
			when (index) {
				CompositeDecoder.DECODE_DONE -> break@loop
				0 -> {
					// If the same element appears twice the later read overwrites the earlier one,
					// and the bit stays set.
					id = composite.decodeStringElement(descriptor, 0)
					bitMask0 = bitMask0 or (1 shl 0)
				}

				1 -> {
					// The current value is passed as the previous value, so a repeated element is
					// decoded with the earlier result available to the serializer; a null in the
					// input stores null and still sets bit 1, so a present null counts as read.
					tourGradeName = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), tourGradeName)
					bitMask0 = bitMask0 or (1 shl 1)
				}

				2 -> {
					travelInfo = composite.decodeSerializableElement(descriptor, 2, BookingTravelInfo.serializer(), travelInfo)
					bitMask0 = bitMask0 or (1 shl 2)
				}

				3 -> {
					tourLanguage = composite.decodeNullableSerializableElement(descriptor, 3, TourLanguage.serializer(), tourLanguage)
					bitMask0 = bitMask0 or (1 shl 3)
				}

				4 -> {
					// The cached entry is typed KSerializer<*> and is cast to the element type;
					// the cast is unchecked, so the entry at index 4 must really handle
					// BookingStatus.
					status = composite.decodeSerializableElement(
						descriptor,
						4,
						cachedSerializers[4].value as KSerializer<BookingStatus>,
						status
					)
					bitMask0 = bitMask0 or (1 shl 4)
				}

				5 -> {
					// Booleans are read directly as primitives, so requiresEmailRedemption stays
					// false when the element is absent, with bit 5 clear.
					requiresEmailRedemption = composite.decodeBooleanElement(descriptor, 5)
					bitMask0 = bitMask0 or (1 shl 5)
				}

				6 -> {
					inclusions = composite.decodeSerializableElement(
						descriptor,
						6,
						cachedSerializers[6].value as KSerializer<List<String>>,
						inclusions
					)
					bitMask0 = bitMask0 or (1 shl 6)
				}

				7 -> {
					exclusions = composite.decodeSerializableElement(
						descriptor,
						7,
						cachedSerializers[7].value as KSerializer<List<String>>,
						exclusions
					)
					bitMask0 = bitMask0 or (1 shl 7)
				}

				8 -> {
					externalTicket = composite.decodeNullableSerializableElement(descriptor, 8, ExternalTicket.serializer(), externalTicket)
					bitMask0 = bitMask0 or (1 shl 8)
				}

				9 -> {
					productCode = composite.decodeStringElement(descriptor, 9)
					bitMask0 = bitMask0 or (1 shl 9)
				}

				10 -> {
					productName = composite.decodeStringElement(descriptor, 10)
					bitMask0 = bitMask0 or (1 shl 10)
				}

				11 -> {
					productDescription = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), productDescription)
					bitMask0 = bitMask0 or (1 shl 11)
				}

				12 -> {
					productLocation = composite.decodeNullableSerializableElement(descriptor, 12, ProductLocation.serializer(), productLocation)
					bitMask0 = bitMask0 or (1 shl 12)
				}

				13 -> {
					// Unlike its neighbours this element uses the non-nullable call, matching the
					// unwrapped PhotoSerializer in childSerializers.
					productPhoto = composite.decodeSerializableElement(descriptor, 13, PhotoSerializer, productPhoto)
					bitMask0 = bitMask0 or (1 shl 13)
				}

				14 -> {
					productPhoneNumber = composite.decodeNullableSerializableElement(descriptor, 14, PhoneNumber.serializer(), productPhoneNumber)
					bitMask0 = bitMask0 or (1 shl 14)
				}

				15 -> {
					ticketCodes = composite.decodeSerializableElement(
						descriptor,
						15,
						cachedSerializers[15].value as KSerializer<List<String>>,
						ticketCodes
					)
					bitMask0 = bitMask0 or (1 shl 15)
				}

				16 -> {
					travellersSummary = composite.decodeSerializableElement(
						descriptor,
						16,
						cachedSerializers[16].value as KSerializer<List<String>>,
						travellersSummary
					)
					bitMask0 = bitMask0 or (1 shl 16)
				}

				17 -> {
					beforeYouGoDisclaimers = composite.decodeSerializableElement(
						descriptor,
						17,
						cachedSerializers[17].value as KSerializer<List<String>>,
						beforeYouGoDisclaimers
					)
					bitMask0 = bitMask0 or (1 shl 17)
				}

				18 -> {
					allowedActions = composite.decodeSerializableElement(descriptor, 18, BookingAllowedActions.serializer(), allowedActions)
					bitMask0 = bitMask0 or (1 shl 18)
				}

				19 -> {
					itinerary = composite.decodeNullableSerializableElement(descriptor, 19, Itinerary.serializer(), itinerary)
					bitMask0 = bitMask0 or (1 shl 19)
				}

				20 -> {
					sharingInfo = composite.decodeNullableSerializableElement(
						descriptor,
						20,
						TravelCompanionBookingSharingInfo.serializer(),
						sharingInfo
					)
					bitMask0 = bitMask0 or (1 shl 20)
				}

				21 -> {
					booker = composite.decodeNullableSerializableElement(
						descriptor,
						21,
						TravelCompanionBooker.serializer(),
						booker
					)
					bitMask0 = bitMask0 or (1 shl 21)
				}

				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(descriptor)
		// Values are passed in element-index order after the mask; a missing non-null field
		// arrives as null together with its clear bit.
		return TravelCompanionBooking(
			bitMask0, id, tourGradeName, travelInfo, tourLanguage, status, requiresEmailRedemption, inclusions, exclusions,
			externalTicket, productCode, productName, productDescription, productLocation, productPhoto, productPhoneNumber,
			ticketCodes, travellersSummary, beforeYouGoDisclaimers,
			allowedActions, itinerary, sharingInfo, booker, null
		)
	}

	/**
	 * Writes every element, nullable ones included, in index order 0 to 21 with the serializers
	 * childSerializers lists, so a format sees the same element sequence deserialize accepts.
	 */
	override fun serialize(encoder: Encoder, value: TravelCompanionBooking) {
		val composite = encoder.beginStructure(descriptor)
		val cachedSerializers = TravelCompanionBooking.`$childSerializers`
		// The non-null strings and the boolean use primitive encode calls; nullable elements use
		// encodeNullableSerializableElement, which lets the format write an explicit null.
		composite.encodeStringElement(descriptor, 0, value.id)
		composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.tourGradeName)
		composite.encodeSerializableElement(descriptor, 2, BookingTravelInfo.serializer(), value.travelInfo)
		composite.encodeNullableSerializableElement(descriptor, 3, TourLanguage.serializer(), value.tourLanguage)
		composite.encodeSerializableElement(descriptor, 4, cachedSerializers[4].value as KSerializer<BookingStatus>, value.status)
		composite.encodeBooleanElement(descriptor, 5, value.requiresEmailRedemption)
		composite.encodeSerializableElement(descriptor, 6, cachedSerializers[6].value as KSerializer<List<String>>, value.inclusions)
		composite.encodeSerializableElement(descriptor, 7, cachedSerializers[7].value as KSerializer<List<String>>, value.exclusions)
		composite.encodeNullableSerializableElement(descriptor, 8, ExternalTicket.serializer(), value.externalTicket)
		composite.encodeStringElement(descriptor, 9, value.productCode)
		composite.encodeStringElement(descriptor, 10, value.productName)
		composite.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.productDescription)
		composite.encodeNullableSerializableElement(descriptor, 12, ProductLocation.serializer(), value.productLocation)
		composite.encodeSerializableElement(descriptor, 13, PhotoSerializer, value.productPhoto)
		composite.encodeNullableSerializableElement(descriptor, 14, PhoneNumber.serializer(), value.productPhoneNumber)
		composite.encodeSerializableElement(descriptor, 15, cachedSerializers[15].value as KSerializer<List<String>>, value.ticketCodes)
		composite.encodeSerializableElement(descriptor, 16, cachedSerializers[16].value as KSerializer<List<AgeGroupCount>>, value.travellersSummary)
		composite.encodeSerializableElement(descriptor, 17, cachedSerializers[17].value as KSerializer<List<String>>, value.beforeYouGoDisclaimers)
		composite.encodeSerializableElement(descriptor, 18, BookingAllowedActions.serializer(), value.allowedActions)
		composite.encodeNullableSerializableElement(descriptor, 19, Itinerary.serializer(), value.itinerary)
		composite.encodeNullableSerializableElement(
			descriptor,
			20,
			TravelCompanionBookingSharingInfo.serializer(),
			value.sharingInfo
		)
		composite.encodeNullableSerializableElement(
			descriptor,
			21,
			TravelCompanionBooker.serializer(),
			value.booker
		)
		composite.endStructure(descriptor)
	}

	/**
	 * The serial name and the element count of 22 must match the indices used above; addElement
	 * order assigns index 0 to id through 21 to booker.
	 */
	private val _descriptor = PluginGeneratedSerialDescriptor(
		"com.velvizo.android.viatorql.dtos.booking.TravelCompanionBooking",
		this, 22
	).apply {
		// None is marked optional, so the descriptor reports no element, nullable ones included,
		// as having a default.
		addElement("id", isOptional = false)
		addElement("tourGradeName", isOptional = false)
		addElement("travelInfo", isOptional = false)
		addElement("tourLanguage", isOptional = false)
		addElement("status", isOptional = false)
		addElement("requiresEmailRedemption", isOptional = false)
		addElement("inclusions", isOptional = false)
		addElement("exclusions", isOptional = false)
		addElement("externalTicket", isOptional = false)
		addElement("productCode", isOptional = false)
		addElement("productName", isOptional = false)
		addElement("productDescription", isOptional = false)
		addElement("productLocation", isOptional = false)
		addElement("productPhoto", isOptional = false)
		addElement("productPhoneNumber", isOptional = false)
		addElement("ticketCodes", isOptional = false)
		addElement("travellersSummary", isOptional = false)
		addElement("beforeYouGoDisclaimers", isOptional = false)
		addElement("allowedActions", isOptional = false)
		addElement("itinerary", isOptional = false)
		addElement("sharingInfo", isOptional = false)
		addElement("booker", isOptional = false)
	}
}
