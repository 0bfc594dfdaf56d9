package unnamed

/**
 * The response mappers' unwrapping of an Apollo call's response (ResponseMapper4 modes 6, 11, 24, 25,
 * 27, 28), on the class R8 made the holder of static helpers: the response's data, as requireData
 * gives it (the call's exception or its GraphQL errors are thrown when there is no data).
 */
fun AnimationFactory.Companion.unwrapApiResult(result: ApiResult<*>): Any? = result.dataOrThrow()

/** The response's data (as unwrapApiResult) handed to mapper. */
fun AnimationFactory.Companion.mapApiResult(result: ApiResult<*>, mapper: (Any?) -> Any?): Any? =
    mapper(unwrapApiResult(result))
