package unnamed

// ApolloScalarAdapter kind 1 names the input adapters InputObjectAdapter (InputObjectAdapters). Its
// bookingChange is a BookingChangeInput, which ScalarAdapter kind 2 writes (travel date, tour grade
// code, start time when present), as the amendment input writer in Platform does.
typealias InputObjectAdapter = InputObjectAdapters

val InputObjectAdapters.bookingChangeAdapter: ScalarAdapter get() = ScalarAdapter.ADAPTER_2
