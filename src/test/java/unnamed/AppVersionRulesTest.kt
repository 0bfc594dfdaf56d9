/*
 * Parses version names with VersionNumberMapper into AppVersion parts and a numeric code, checking
 * numeric ordering and the names that yield null.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A remote link's lowest and highest app version (and the update prompt's): version names read into comparable codes. */
class AppVersionRulesTest {

    private val mapper = VersionNumberMapper()

    @Test
    fun aVersionNameGivesItsPartsAndACodeThatOrdersVersionsByNumberNotText() {
        assertEquals(AppVersion("15", "7", "1"), mapper.parseVersion("15.07.1"))
        // 15.7.1 gives 15007001, giving three digits each to the second and third parts.
        assertEquals(15007001, mapper.parseVersion("15.7.1")?.toCode())
        // As codes 15010000 > 15009003, although as text "15.10" sorts before "15.9".
        assertTrue(mapper.parseVersion("15.10.0")!!.toCode()!! > mapper.parseVersion("15.9.3")!!.toCode()!!)
        // Parts beyond the third are dropped.
        assertEquals(AppVersion("16", "0", "2"), mapper.parseVersion("16.0.2.4471"))
    }

    @Test
    fun aNameWithTooFewOrNonNumericPartsGivesNoVersion() {
        for (name in listOf("15.7", "15.x.1", "", "15.7.1-beta")) {
            assertNull(name, mapper.parseVersion(name))
        }
        assertNull(TypefaceUtils.parseVersion(null))
    }
}
