package unnamed

// TaggedHolder2's constructors of the roles whose types wait in pending/ behind long chains of files with errors, moved
// out as same-form factories (each call TaggedHolder2(...) reads as before; the kind is passed to the main constructor):
// kind 26 (the bookings' prefetch work: BookingPrefetchScheduler -> the Prefetch*Worker classes -> LoginUseCase,
// BookingRepository, BookingWorkerComponent) and kind 29 (the activity's availability: AvailableDatesRepository, DetailedAvailabilityRepository, LoginRepository).
// Without them TaggedHolder2 needs only the feature-flag, device-id, custom-header, cache and query types.
    fun TaggedHolder2(
        bookingsWorkScheduler: BookingPrefetchScheduler,
        triggerUnreadConversationsCountUseCase: UnreadConversationCountRepository
    ): TaggedHolder2 = TaggedHolder2(
        26,
        triggerUnreadConversationsCountUseCase,
        bookingsWorkScheduler
    )

    fun TaggedHolder2(
        fetchAvailableDatesRepository: AvailableDatesRepository,
        fetchDetailedAvailabilityRepository: DetailedAvailabilityRepository,
        loginRepository: LoginRepository
    ): TaggedHolder2 = TaggedHolder2(29, loginRepository, fetchAvailableDatesRepository)
