package unnamed

/**
 * Names the BookingVoucherInfo schema object type; the builder sets nothing besides the name.
 */
object BookingVoucherInfoType {
    val type = ObjectType.Builder(name = "BookingVoucherInfo").build()
}
