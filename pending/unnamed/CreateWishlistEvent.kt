package unnamed

/** Apollo's mutation data type, as the app's mutation result classes name it. */
typealias CreateWishlistEvent = com.apollographql.apollo.api.Mutation.Data
