package unnamed

/**
 * The "type" of one cart-full GraphQL error (GraphQLErrorParser reads it with valueOf). The code names
 * no server type value, so every type maps to UNKNOWN, the parser's fallback.
 */
enum class CartFullErrorType {
    UNKNOWN,
}
