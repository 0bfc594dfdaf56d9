/*
 * Rebuilds the auth-token table for schema version 8, keeping only one token. It creates a new
 * table keyed on isAuthenticated and reads every jwt and refreshToken pair from the old table. The
 * pair whose parsed claims have the latest issuedAt is inserted with lastEventId "0" and
 * isAuthenticated false. Whether the copy succeeds or throws, finishTransaction drops the old
 * table, renames the new one and commits, so the schema always ends in the new shape.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.salesforce.android.smi.network.data.domain.auth.Auth

import java.util.logging.Level
import java.util.logging.Logger

class Migration7To8(private val errorHandler: AuthMigrationRunner) : Migration(
  7, 8
) {

  private val logger: Logger = Logger.getLogger("Migration7to8")

  override fun migrate(db: SupportSQLiteDatabase) {
    db.beginTransaction()
    db.execSQL(
      """CREATE TABLE IF NOT EXISTS `_new_DatabaseAuthorizationToken`
(`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0',
`isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))"""
    )
    // Declared outside the try so that finally can close the cursor even when reading rows throws.
    var openCursor: Cursor? = null
    try {
      val cursor = db.query("SELECT jwt, refreshToken FROM DatabaseAuthorizationToken")
        .also { openCursor = it }
      var bestJwt: Auth? = null
      val jwtIndex = cursor.getColumnIndex("jwt")
      val rfTokenIndex = cursor.getColumnIndex("refreshToken")
      while (cursor.moveToNext()) {
        val jwtString = if (!cursor.isNull(jwtIndex)) {
          cursor.getString(jwtIndex)
        } else {
          null
        }
        val rfTokenString = if (!cursor.isNull(rfTokenIndex)) {
          cursor.getString(rfTokenIndex)
        } else {
          null
        }

        // Rows with either column null are skipped and never parsed.
        if (jwtString != null && rfTokenString != null) {
          val auth = Auth.parseJwt(jwtString, rfTokenString, isAuthenticated = false)
          // Only the newest token survives. With issuedAt values 100 and then 200, the second
          // replaces the first; an equal value keeps the earlier row.
          if (bestJwt == null || auth.claims.issuedAt > bestJwt.claims.issuedAt) {
            bestJwt = auth
          }
        }
      }

      if (bestJwt != null) {
        val values = ContentValues()
        values.put("jwt", bestJwt.rawJwt)
        values.put("refreshToken", bestJwt.refreshToken)
        values.put("lastEventId", "0")
        values.put("isAuthenticated", false)
        // The primary key is isAuthenticated, so a replace conflict leaves at most one row per
        // flag value.
        db.insert("_new_DatabaseAuthorizationToken", SQLiteDatabase.CONFLICT_REPLACE, values)
      } else {
        logger.log(Level.INFO, "No existing authorization tokens found")
      }
      // Fall through to success in the event of no auths found
      logger.log(Level.INFO, "Migration end successful")
    } catch (e: Exception) {
      // The error is reported but not rethrown, so finally still swaps the tables and commits,
      // leaving the new table empty.
      AuthMigrationRunner.logMigrationFailure(errorHandler, logger, e)
    } finally {
      openCursor?.close()
      // The cursor is closed before the old table it reads from is dropped.
      finishTransaction(db)
    }
  }

  private fun finishTransaction(db: SupportSQLiteDatabase) {
    db.execSQL("DROP TABLE `DatabaseAuthorizationToken`")
    db.execSQL("ALTER TABLE `_new_DatabaseAuthorizationToken` RENAME TO `DatabaseAuthorizationToken`")
    logger.log(Level.INFO, "Migration transaction end")
    db.setTransactionSuccessful()
    db.endTransaction()
  }
}
