/*
 * Moves the local database forward one schema step, chosen by variant. Variant 1 declares 13 to 14
 * and runs the token branch of migrate. Variant 0 declares 12 to 13 and runs the table branch,
 * which rebuilds the option tables so each option row carries the parent it belongs to. The token
 * branch hands every stored auth token to helper and then drops the token table. Both branches
 * work inside one transaction and report failures through helper before rethrowing.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking

/**
 * Migrates the application's local database from one specific schema (version) to another.
 * [variant] 1 is the migration from 13 to 14, any other value the one from 12 to 13.
 */
class DatabaseMigration(
    val helper: AuthMigrationRunner,
    val variant: Int
) : Migration(
    if (variant == 1) 13 else 12,
    if (variant == 1) 14 else 13
) {

    /**
     * Named after the step this instance declares, so log lines from the two variants can be told
     * apart.
     */
    val logger: Logger = if (variant == 1) Logger.getLogger("Migration13to14") else Logger.getLogger("Migration12to13")

    override fun migrate(db: SupportSQLiteDatabase) {
        when (variant) {
            // The new tables are built under temporary names beside the old ones, so the data can
            // be copied before the old tables are dropped.
            0 -> {
                db.beginTransaction()
                logger.log(Level.INFO, "Migration transaction begin")

                // Create new tables
                db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseOptionItem` (\n" +
                        "`optionId` TEXT NOT NULL,\n" +
                        "`title` TEXT,\n" +
                        "`type` TEXT NOT NULL,\n" +
                        "`sortId` INTEGER NOT NULL,\n" +
                        "`optionValue` TEXT DEFAULT NULL,\n" +
                        "`parentId` TEXT NOT NULL,\n" +
                        "PRIMARY KEY(`optionId`,`parentId`)\n" +
                        ")")


                // The replacement link table is keyed on parentSectionId plus a text parentId. Its
                // rows are deleted or rekeyed along with the referenced DatabaseSelectInput row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseFormOptionItemCrossRef` (\n" +
                        "`parentSectionId` INTEGER NOT NULL,\n" +
                        "`parentId` TEXT NOT NULL,\n" +
                        "PRIMARY KEY(`parentSectionId`,`parentId`),\n" +
                        "FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSelectInput`(`parentSectionId`) ON UPDATE CASCADE ON DELETE CASCADE\n" +
                        ")")

                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractionsCrossRef` (\n" +
                        "`itemId` INTEGER NOT NULL,\n" +
                        "`parentId` TEXT NOT NULL,\n" +
                        "PRIMARY KEY(`itemId`,`parentId`),\n" +
                        "FOREIGN KEY(`itemId`) REFERENCES `DatabaseItemWithInteractions`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE\n" +
                        ")")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractionsCrossRef_parentId`\n" +
                        "ON `DatabaseItemWithInteractionsCrossRef` (`parentId`)")

                try {

                    // The new primary key is optionId plus parentId, so each option is copied once
                    // per link row that points at it: an option linked from two entries becomes
                    // two rows, one per entryId.
                    db.execSQL("INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)\n" +
                            "SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue, DatabaseOptionItemCrossRef.entryId as parentId\n" +
                            "FROM DatabaseOptionItem\n" +
                            "JOIN DatabaseOptionItemCrossRef ON DatabaseOptionItem.optionId=DatabaseOptionItemCrossRef.optionId")

                    // With INSERT OR REPLACE, an (optionId, parentId) pair already written by the
                    // previous statement is overwritten by this row.
                    db.execSQL("INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)\n" +
                            "SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue, DatabaseFormOptionItemSelectionCrossRef.id as parentId\n" +
                            "FROM DatabaseOptionItem\n" +
                            "JOIN DatabaseFormOptionItemSelectionCrossRef ON DatabaseOptionItem.optionId=DatabaseFormOptionItemSelectionCrossRef.optionId")


                    // Form-section links have an integer key, so parentId is built as text with a
                    // prefix: parentSectionId 7 gives 'FormOptionItemCrossRef7'. The next
                    // statement uses the same expression, so both tables agree on the value.
                    db.execSQL("INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)\n" +
                            "SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue,\n" +
                            "    'FormOptionItemCrossRef' || CAST(DatabaseFormOptionItemCrossRef.parentSectionId AS VARCHAR(255)) as parentId\n" +
                            "FROM DatabaseOptionItem\n" +
                            "JOIN DatabaseFormOptionItemCrossRef ON DatabaseOptionItem.optionId=DatabaseFormOptionItemCrossRef.optionId")


                    // Only parentSectionId is kept from the old link table, because the option
                    // rows now carry parentId themselves.
                    db.execSQL("INSERT OR REPLACE INTO _new_DatabaseFormOptionItemCrossRef (parentSectionId, parentId)\n" +
                            "SELECT DatabaseFormOptionItemCrossRef.parentSectionId,\n" +
                            "    'FormOptionItemCrossRef' || CAST(DatabaseFormOptionItemCrossRef.parentSectionId AS VARCHAR(255)) as parentId\n" +
                            "FROM DatabaseFormOptionItemCrossRef")

                    // The old tables are dropped only after every copy above has run, since the
                    // copies read from them. The rename then puts each new table under the old
                    // name.
                    db.execSQL("DROP TABLE `DatabaseOptionItem`")

                    db.execSQL("ALTER TABLE `_new_DatabaseOptionItem` RENAME TO `DatabaseOptionItem`")


                    db.execSQL("DROP TABLE `DatabaseFormOptionItemCrossRef`")

                    db.execSQL("ALTER TABLE `_new_DatabaseFormOptionItemCrossRef` RENAME TO `DatabaseFormOptionItemCrossRef`")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemCrossRef_parentId`\n" +
                            "ON `DatabaseFormOptionItemCrossRef` (`parentId`)")

                    logger.log(Level.INFO, "Migration end successful")
                    db.setTransactionSuccessful()
                } catch (exception: Exception) {
                    // helper records the failure with this step's logger. Because
                    // setTransactionSuccessful was skipped, the transaction rolls back, and the
                    // rethrow passes the error on to the caller.
                    helper.logMigrationFailure(logger, exception)
                    throw exception
                } finally {
                    logger.log(Level.INFO, "Migration transaction end")
                    db.endTransaction()
                }
            }
            else -> {
                db.beginTransaction()
                logger.log(Level.INFO, "Migration transaction begin")
                try {
                    // All tokens are read into memory first, and the cursor is closed in the
                    // finally block before any migration call runs.
                    val prevAuthTokensCursor = db.query("SELECT jwt, refreshToken, isAuthenticated, lastEventId FROM DatabaseAuthorizationToken")
                    val authTokens = ArrayList<DatabaseAuthToken>()
                    try {
                        val jwtIndex = prevAuthTokensCursor.getColumnIndex("jwt")
                        val refreshTokenIndex = prevAuthTokensCursor.getColumnIndex("refreshToken")
                        val isAuthenticatedIndex = prevAuthTokensCursor.getColumnIndex("isAuthenticated")
                        val lastEventIdIndex = prevAuthTokensCursor.getColumnIndex("lastEventId")
                        while (prevAuthTokensCursor.moveToNext()) {
                            val jwtString = prevAuthTokensCursor.getString(jwtIndex)
                            val refreshTokenString = prevAuthTokensCursor.getString(refreshTokenIndex)
                            val isAuthenticatedInt = prevAuthTokensCursor.getInt(isAuthenticatedIndex)
                            // The flag is stored as an integer, and only 1 counts as
                            // authenticated, so 0 or any other value gives false.
                            val isAuthenticatedBool = isAuthenticatedInt == 1
                            val lastEventId = prevAuthTokensCursor.getString(lastEventIdIndex)
                            authTokens.add(DatabaseAuthToken(jwtString, refreshTokenString, lastEventId, isAuthenticatedBool))
                        }
                    } finally {
                        prevAuthTokensCursor.close()
                    }

                    logger.log(Level.INFO, "Migrate existing auth tokens: ${authTokens.size}")
                    // Run coroutines to migrate the tokens
                    authTokens.forEach {
                        logger.log(Level.INFO, "Migrate auth entry start")
                        // migrate cannot suspend, so runBlocking runs each call to completion
                        // before the next starts. For each token the JWT is handled before the
                        // refresh token, and tokens go in the order the query returned them.
                        runBlocking {
                            helper.migrationSession(it, DataStoreKeys.JWT)
                        }
                        runBlocking {
                            helper.migrationSession(it, DataStoreKeys.REFRESH_TOKEN)
                        }
                        logger.log(Level.INFO, "Migrate auth entry end")
                    }

                    logger.log(Level.INFO, "Migration end successful")
                    // The table is dropped only after every token went through migrationSession
                    // without throwing. An exception skips this line, and the rollback keeps the
                    // table.
                    db.execSQL("DROP TABLE `DatabaseAuthorizationToken`")
                    db.setTransactionSuccessful()
                } catch (exception: Exception) {
                    helper.logMigrationFailure(logger, exception)
                    throw exception
                } finally {
                    logger.log(Level.INFO, "Migration transaction end")
                    db.endTransaction()
                }
            }
        }
    }
}
