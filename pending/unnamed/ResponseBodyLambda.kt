package unnamed

/** Suspend block that decodes [body] through [BodyCodec]. */
class ResponseBodyLambda(val body: ByteArray) : suspend (TaskScope) -> Any? {

    /**
     * The scope is ignored; the result depends only on the captured body.
     */
    override suspend fun invoke(scope: TaskScope): Any? {
        return BodyCodec.decode(body)
    }
}
