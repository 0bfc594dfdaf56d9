/*
 * Builds SQLCipher open helpers keyed with the given password. When destructiveVersion is -1, the
 * configuration passes through unchanged. Any other value rebuilds the configuration with its
 * callback wrapped in SafeDatabaseCallback, keeping the name, context, no-backup flag and
 * data-loss-on-recovery flag.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteOpenHelper
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import java.util.logging.Level
import java.util.logging.Logger

internal class FallbackOpenHelperFactory(
    password: ByteArray,
    private val destructiveVersion: Int,
) : SupportOpenHelperFactory(password) {

    private val logger = Logger.getLogger("FallbackSupportOpenHelperFactory")

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        logger.log(Level.INFO, "create ${configuration.name}, destructive: $destructiveVersion")

        // -1 means no destructive version, so the caller's configuration is used as it is.
        val config = when {
            destructiveVersion != -1 -> {
                with(configuration) {
                    val safeCallback = SafeDatabaseCallback(name, destructiveVersion, callback)
                    SupportSQLiteOpenHelper.Configuration.builder(context)
                        .name(name)
                        .callback(safeCallback)
                        .noBackupDirectory(useNoBackupDirectory)
                        .allowDataLossOnRecovery(allowDataLossOnRecovery)
                        .build()
                }
            }
            else -> configuration
        }
        return super.create(config)
    }
}
