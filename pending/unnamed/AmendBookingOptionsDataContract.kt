package unnamed

/** Apollo's query data type, as the app's query result classes name it. */
typealias AmendBookingOptionsDataContract = com.apollographql.apollo.api.Query.Data
