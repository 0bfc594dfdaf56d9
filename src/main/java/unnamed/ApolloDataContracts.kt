package unnamed

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query

/** The generated data classes name Apollo's query and mutation data types these ways. */
typealias AmendBookingOptionsDataContract = Query.Data
typealias OperationData = Query.Data
typealias CreateWishlistEvent = Mutation.Data
typealias DataValueContract = Mutation.Data
