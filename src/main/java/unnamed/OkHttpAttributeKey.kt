package unnamed

/**
 * A typed key of an OkHttpRequest header value; T is the type of the value it keys.
 */
class OkHttpAttributeKey<T>
