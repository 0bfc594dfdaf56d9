// Library copy of the Salesforce in-app messaging SDK's logger setup (one java.util.logging Logger per SMI category under com.salesforce.android.smi); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import java.util.logging.Level
import java.util.logging.Logger

object SmiLoggerConfig {
    val defaultLevel: Level = Level.INFO

    /**
     * One logger per SmiCategory. SMI gets the base name, and the others append their packageName.
     * Logger.getLogger returns the same instance for a given name. Loggers other than SMI keep a
     * null level, so their effective level comes from the nearest ancestor that has one, such as
     * the SMI logger.
     */
    val loggers: HashMap<SmiCategory, Logger> = SmiCategory.entries.associateWithTo(HashMap()) { category ->
        val name = if (category == SmiCategory.SMI) "com.salesforce.android.smi" else "com.salesforce.android.smi." + category.packageName
        Logger.getLogger(name)
    }.also { map ->
        // Only the root SMI logger gets the default level.
        (map[SmiCategory.SMI] ?: Logger.getLogger("com.salesforce.android.smi")).level = defaultLevel
    }
}
