package unnamed

/**
 * A type descriptor that carries only the name "BookingBarcode", with no fields, interfaces or
 * metadata.
 */
public object BookingBarcodeType {
    public val BOOKING_BARCODE: ObjectTypeDefinition =
        ObjectTypeDefinition(
          name = "BookingBarcode", 
          metadata = emptyList(),
          interfaces = emptyList(),
          fields = emptyList()
        )
}
