package com.velvizo.android.apollo.exceptions

/**
 * Exception for an error in a GraphQL response.
 */
class GraphQLResponseException(message: String) : VelvizoException(message)
