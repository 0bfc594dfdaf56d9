package unnamed

import javax.inject.Provider

// The bindings FeatureViewModelProvider reads from the singleton component that ServiceModule does not
// declare, as extensions over the component's own providers (each builds what its view models take).

/** The bookings use case (bookingsUseCaseNew): the dependencies of ServiceModule.bookingDetailsUseCase(), a new one each call. */
fun ServiceModule.createBookingTravellers(): BookingDataUseCase =
    BookingDataUseCase(
        bookingDetailsRepositoryProvider.get() as RequestService,
        bookingRepositoryProvider.get() as BookingRepository,
        accountManagerProvider.get() as AuthServiceImpl,
        sessionManagerProvider.get() as AssignmentsRepositoryImpl,
    )

/** The amend-booking use case (bookingTravellersUseCase) over the GraphQL runner (binding 36), a new one each call. */
fun ServiceModule.createCheckoutSession(): BookingTravellersUseCase = BookingTravellersUseCase(timeSource.get())

/**
 * The splash view model's messaging and chat stores: no reader types them and the splash keeps
 * neither. They are the component's messaging providers, the conversations repository and the
 * unread-conversation count (chosen: not shown in the code).
 */
val ServiceModule.messagingStore: Provider<ConversationsRepository> get() = conversationsRepository

val ServiceModule.chatStore: Provider<UnreadConversationCountRepository> get() = unreadConversationCountRepository

/**
 * The content store of the content list (id 78): the content repository that ServiceModule.contentRepository()
 * builds (the view model names it contentRepository), a new one each call.
 */
val ServiceModule.contentStore: Provider<ContentRepository> get() = Provider { contentRepository() }

/**
 * The comparison repository of AuthRedirectViewModel (id 29): no file declares one and nothing reads it; it is the
 * component's compare selection, the only compare store it holds (chosen: not shown in the code).
 */
val ServiceModule.comparisonRepository: Provider<CompareUseCase> get() = compareStore
