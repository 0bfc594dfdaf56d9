package unnamed

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

// The schema types that QuerySelections (BookingConfirmationListQuery's compiled selections) reads, under the
// names it reads them. Where the tree already declares a type, the name points at that declaration.

object Date { val type: CustomScalarType get() = DateTypes.DATE_TYPE }
object Time { val type: CustomScalarType get() = TimeTypes.type }
object Timezone { val type: ObjectType get() = TimezoneConstants.TIMEZONE }
/** activeFrom / expiresAt: the date-time scalar that CreditFragments gives the same fields. */
object Timestamp { val type: CustomScalarType get() = DateTimeScalar.type }
object Photo { val type: ObjectType get() = PhotoFieldType.type }
object BookingAgeBandCount { val type: ObjectType get() = BookingAgeBandCountDefinition.bookingAgeBandCount }
object BookingTravelInformation { val type: ObjectType get() = BookingTravelInformationType.bookingTravelInformationType }
object CreditMoney { val type: ObjectType = ObjectType.Builder("CreditMoney").build() }
/** The issuedCredit field's type (IssuedCreditSpec names it for bookedItemCredit). */
object CreditIssuanceInfo { val type: ObjectType get() = IssuedCreditSpec.issuedCredit }
/** bookedItems' result. chosen: not shown in the code (type name, as BookingsListV2QuerySelections names it) */
object BookedItemsTypes { val type: ObjectType = ObjectType.Builder("Bookings").build() }
/** The fields inside the CreditMoney fragment: amount and currency. */
object SelectionsHolder { val creditMoneySelections: List<CompiledSelection> get() = MoneySelections.fieldDefinitions }

val DepartureDateTime.Companion.type: ObjectType get() = DateTimeTypes.type
val Summary.Companion.type: ObjectType get() = BookingSummaryTypes.TYPE
/** chosen: not shown in the code (type name of travellerInfo) */
val TravellerInfo.Companion.type: ObjectType get() = travellerInfoType
private val travellerInfoType = ObjectType.Builder("BookingTravellerInfo").build()
val BookedProduct.Companion.type: ObjectType get() = BookedProductSchema.SCHEMA
val Product.Companion.type: ObjectType get() = PdpProductSelections.productType
/** The bookings' elements: the Booking interface. */
val BookedItem.Companion.type: InterfaceType get() = BookingTypes.BOOKING
