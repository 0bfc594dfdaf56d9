package unnamed

/**
 * The view models' one-shot event streams are the app's OneShotEventSource (each value is handed
 * out once); EventsSource is the name the screens read them under.
 */
typealias EventsLiveData<T> = OneShotEventSource<T>

typealias EventsSource<T> = OneShotEventSource<T>

/** Sends [value] as one event (the view models' name for sendValue). */
fun <T> OneShotEventSource<T>.send(value: T) = sendValue(value)

/** The booking tickets screen's state holder: the last BookingTicketsState shown. */
typealias UiStateLiveData = DefaultHolder<BookingTicketsState>
