// Library copy of the InMobile device-security SDK's device-info collector for the ROM name (from the manifest reader its SystemPropertyChecker hands out; the SDK's Koin module ModuleInitLambda registers that checker); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

internal final class ValueLoadLambda(private val owner: SystemPropertyChecker) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // If the lookup returns another type, the cast throws ClassCastException.
        val androidManifestReader = SystemPropertyChecker.get(33356, owner) as AndroidManifestReader
        return androidManifestReader.getRomName()
    }
}
