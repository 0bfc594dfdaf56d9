package unnamed

import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Room DAOs find a row's columns by name in a real SQLite statement before reading them. */
@RunWith(RobolectricTestRunner::class)
class CursorUtilTest {

    @Test
    fun columnsAreFoundByExactOrBacktickedNameElseTheLookupFailsNamingTheColumns() {
        val connection = AndroidSQLiteDriver().open(":memory:")
        try {
            connection.execSQL("CREATE TABLE DatabaseDeployment (developerName TEXT, organizationId TEXT)")
            connection.prepare("SELECT organizationId AS \"`organizationId`\", developerName FROM DatabaseDeployment").use { statement ->
                assertEquals(1, CursorUtil.getColumnIndexOrThrow(statement, "developerName"))
                // A column the query names in backticks is found under its plain name.
                assertEquals(0, CursorUtil.getColumnIndexOrThrow(statement, "organizationId"))
                // Names are matched exactly, case included.
                val error = assertThrows(IllegalArgumentException::class.java) {
                    CursorUtil.getColumnIndexOrThrow(statement, "DeveloperName")
                }
                assertEquals("Column 'DeveloperName' does not exist. Available columns: [`organizationId`, developerName]",
                    error.message)
            }
        } finally {
            connection.close()
        }
    }
}
