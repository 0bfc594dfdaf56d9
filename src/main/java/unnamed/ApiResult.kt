package unnamed

/** An Apollo call's response, as the response mappers and collectors name it (data, errors, exception). */
typealias ApiResult<D> = com.apollographql.apollo.api.ApolloResponse<D>
