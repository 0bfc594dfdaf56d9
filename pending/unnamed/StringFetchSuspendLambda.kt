package unnamed

/**
 * Input is ignored; each call returns the receiver's bootId() (its only String lookup; partitionInfo() is the other deferred one).
 */
class StringFetchSuspendLambda(private val receiver : BootInfoCollector) : suspend (Any?) -> String {

    override suspend fun invoke(input: Any?): String =
        with(receiver) {
            bootId()
        }
}
