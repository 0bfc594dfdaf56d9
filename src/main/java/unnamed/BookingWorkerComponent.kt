package unnamed

/**
 * What the booking prefetch workers (PrefetchBookingWorker, PrefetchUpcomingBookingsWorker) read
 * from the application's component: WorkManager, not the component, creates them, so they ask the
 * component (Hilt's EntryPointAccessors) for the booking repository they prefetch through and the
 * login use case whose session they check first.
 */
interface BookingWorkerComponent {
    fun bookingUrlsUseCase(): BookingRepository

    fun loginUseCase(): LoginUseCase
}
