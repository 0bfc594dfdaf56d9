/*
 * Checks the hand-written kotlinx.serialization serializers for two SDK payloads against literal
 * JSON strings. Decoding accepts any key order and a missing optional field, and encoding leaves
 * out a null field. A missing required field raises MissingFieldException, which names the field.
 */
package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The risk SDK's payloads in their wire names: a delta request's data and the server's licence entry. */
class SdkPayloadSerializersTest {

    @Test
    fun deltaDataUsesSnakeCaseNamesAndLeavesOutAMissingTargetVersion() {
        // Keys are snake case on the wire, while VersionMigration holds the type, source version
        // and target version in that order.
        val read = Json.decodeFromString(DeltaRequestDataSerializer, """{"type":"rules","from_version":"12","to_version":"14"}""")
        assertEquals(VersionMigration("rules", "12", "14"), read)
        // Keys in another order and no to_version still decode, with the target version as null.
        assertEquals(VersionMigration("rules", "12", null),
            Json.decodeFromString(DeltaRequestDataSerializer, """{"from_version":"12","type":"rules"}"""))
        // A null target version is left out of the output rather than written as null.
        assertEquals("""{"type":"rules","from_version":"12"}""",
            Json.encodeToString(DeltaRequestDataSerializer, VersionMigration("rules", "12", null)))
        assertEquals(read, Json.decodeFromString(DeltaRequestDataSerializer, Json.encodeToString(DeltaRequestDataSerializer, read)))
    }

    @Test
    fun deltaDataWithoutTypeOrSourceVersionIsRefused() {
        // to_version is present but from_version is not, so the exception lists only from_version.
        val e = assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(DeltaRequestDataSerializer, """{"type":"rules","to_version":"14"}""")
        }
        assertEquals(listOf("from_version"), e.missingFields)
        // A payload without type is refused as well.
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(DeltaRequestDataSerializer, """{"from_version":"12"}""") }
    }

    @Test
    fun licenceEntryReadsEntitlementsAndExpiryAndNeedsBoth() {
        // expiration_date is a JSON number, read into a Long.
        val json = """{"entitlements":["device_check","malware_scan"],"expiration_date":1798675200000}"""
        val license = Json.decodeFromString(LicenseSerializer, json)
        assertEquals(License(listOf("device_check", "malware_scan"), 1798675200000L), license)
        // Encoding gives back the exact input string, so the output order is entitlements, then
        // expiration_date.
        assertEquals(json, Json.encodeToString(LicenseSerializer, license))
        val e = assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(LicenseSerializer, """{"entitlements":[]}""")
        }
        assertEquals(listOf("expiration_date"), e.missingFields)
        // An empty entitlements list is accepted above, but a missing one is refused.
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(LicenseSerializer, """{"expiration_date":1}""") }
    }
}
