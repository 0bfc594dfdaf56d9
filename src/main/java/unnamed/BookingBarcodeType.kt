/*
 * Holds the Apollo ObjectType for the GraphQL BookingBarcode type, with no key fields, interfaces
 * or embedded fields. Two extension accessors expose the same instance.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object BookingBarcodeType {
    public val BOOKING_BARCODE: ObjectType =
        ObjectType.Builder(
          name = "BookingBarcode",
        ).keyFields( 
          emptyList(),
        ).interfaces(
          emptyList(),
        ).embeddedFields(
          emptyList()
        ).build(
        )
}

/** TicketDetailsSelections reads the BookingBarcode type through this accessor. */
fun BookingBarcodeType.getInstance(): ObjectType = BOOKING_BARCODE

val BookingBarcodeType.type: ObjectType
    get() = BOOKING_BARCODE
