package unnamed

/** Emits the booking currently held by the view model. */
fun BookingDetailsViewModel.currentBookingEmitter(): suspend ErrorCollector.() -> Unit = {
  emit(BookingLoaded(bookingStore.currentBooking()))
}

/** Emits the load error result for a missing booking. */
fun BookingDetailsViewModel.missingBookingEmitter(): suspend ErrorCollector.() -> Unit = {
  emit(handleLoadError(IllegalStateException("Booking is null"), false))
}
