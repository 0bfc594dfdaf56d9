package unnamed

// Suspend block that reads a string value from its source.
class LookupLambda(private val source: LookupSource) : suspend () -> String? {
    override suspend fun invoke(): String? {
        // A non-string result fails the cast instead of becoming null.
        return source.lookup(2305) as String?
    }
}
