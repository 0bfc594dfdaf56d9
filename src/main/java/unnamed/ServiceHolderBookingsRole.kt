package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingStatus

// ServiceHolder's bookings role (kind 4, ServiceModule.createServiceHolder's call), as a factory function with the
// same call form. The body runs on a holder built by the all-null six-string constructor.
  fun ServiceHolder(
      bookingsRepository: BookingsRepository,
      loginRepository: LoginRepository,
      networkStateRepository: NetworkStateRepository,
      takeoverStateProvider: TakeoverStateProvider,
      assignmentsRepository: AssignmentsRepository,
  ): ServiceHolder = ServiceHolder(null, null, null, null, null, null).apply {
    kind = 4
    Unity = bookingsRepository
    authLazy = loginRepository
    authProvider = networkStateRepository
    extra = takeoverStateProvider
    kroktikProvider = assignmentsRepository
    payload = listOf(BookingStatus.AMENDED, BookingStatus.CONFIRMED)
  }
