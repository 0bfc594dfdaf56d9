// Library copy of the InMobile device-security SDK's device-info collector for the app's standby bucket name from UsageStatsManager (context from its SystemPropertyChecker, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.app.usage.UsageStatsManager
import android.content.Context

/**
 * These match the UsageStatsManager standby bucket values. Any bucket not listed here is reported
 * as "UNKNOWN".
 */
private const val STANDBY_BUCKET_ACTIVE = 10
private const val STANDBY_BUCKET_WORKING_SET = 20
private const val STANDBY_BUCKET_FREQUENT = 30
private const val STANDBY_BUCKET_RARE = 40
private const val STANDBY_BUCKET_RESTRICTED = 45

internal class StandbyBucketFetcher(
    private val context: SystemPropertyChecker,
) : suspend () -> String {

    override suspend fun invoke(): String {
        val usageStatsManager =
            context.appContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val bucket = usageStatsManager.appStandbyBucket

        // Turns the numeric bucket into its constant name, so 40 comes back as
        // "STANDBY_BUCKET_RARE".
        return when (bucket) {
            STANDBY_BUCKET_ACTIVE -> "STANDBY_BUCKET_ACTIVE"
            STANDBY_BUCKET_WORKING_SET -> "STANDBY_BUCKET_WORKING_SET"
            STANDBY_BUCKET_FREQUENT -> "STANDBY_BUCKET_FREQUENT"
            STANDBY_BUCKET_RARE -> "STANDBY_BUCKET_RARE"
            STANDBY_BUCKET_RESTRICTED -> "STANDBY_BUCKET_RESTRICTED"
            else -> "UNKNOWN"
        }
    }
}
