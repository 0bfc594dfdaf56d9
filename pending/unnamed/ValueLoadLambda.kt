package unnamed

internal final class ValueLoadLambda(private val owner: SystemPropertyChecker) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // If the lookup returns another type, the cast throws ClassCastException.
        val androidManifestReader = SystemPropertyChecker.get(33356, owner) as AndroidManifestReader
        return androidManifestReader.getRomName()
    }
}
