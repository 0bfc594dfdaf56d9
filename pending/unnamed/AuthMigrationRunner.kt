/*
 * Holds the authorization database instance obtained through the application context and the
 * migrations built against this runner. A shared retry configuration and a helper that logs a
 * migration failure's message at INFO level sit in the companion.
 */
package unnamed

import android.content.Context
import androidx.room.migration.Migration
import com.salesforce.android.smi.database.room.AuthorizationDatabase
import java.util.logging.Level
import java.util.logging.Logger

class AuthMigrationRunner(context: Context) {
  val authDatabase: AuthorizationDatabase =
      AuthorizationDatabase.l.getInstance(context.applicationContext) as AuthorizationDatabase

  val migrations: Array<Migration> =
      arrayOf(Migration7To8(this), DatabaseMigration(this, 0), DatabaseMigration(this, 1))

  companion object {
    val retryPolicy: RetryConfig = RetryConfig(DispatchLambda6(21), null, null, 6)

    fun logMigrationFailure(`$this`: AuthMigrationRunner, logger: Logger, e: Exception) {
      LogHelpers.logMessage("Migration failure: ", e.message, logger, Level.INFO)
    }
  }
}
