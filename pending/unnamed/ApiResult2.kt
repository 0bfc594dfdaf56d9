package unnamed

import com.apollographql.apollo.api.ApolloResponse

/** An Apollo call's response of any operation, as the response mappers and interceptors take it. */
typealias ApiResult2 = ApolloResponse<*>
