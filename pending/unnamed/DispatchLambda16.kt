package unnamed

// Each block emits an event carrying the booking descriptor into the owner's event flow.
internal fun primaryBookingEventBlock(
    owner: LatePropertyAccessor,
    bookingDescriptor: String,
): suspend LaunchScope.() -> Unit = {
    owner.events.emit(PrimaryBookingEvent(bookingDescriptor))
}

/**
 * Same as the primary block but emits SecondaryBookingEvent. Nothing is emitted until the block
 * runs.
 */
internal fun secondaryBookingEventBlock(
    owner: LatePropertyAccessor,
    bookingDescriptor: String,
): suspend LaunchScope.() -> Unit = {
    owner.events.emit(SecondaryBookingEvent(bookingDescriptor))
}
