/*
 * Checks how UserPhotoReportReasonsMetaQueryResponse decodes and encodes its list of ReportReason.
 * Each reason has four texts, a comment level read as a CommentLevel enum, and a reportable flag
 * that must be present.
 */
package unnamed

import com.velvizo.android.report.data.dtos.CommentLevel
import com.velvizo.android.report.data.dtos.ReportReason
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The reasons a traveller may give for reporting a photo, kept as JSON between the meta query and the report screen. */
class UserPhotoReportReasonsTest {

    /**
     * This is one complete reason. The other reasons are made from it by text replacement, so each
     * replaced word must occur only in the field meant to change.
     */
    private val spam = """{"reasonRef":"SPAM","localisedReasonPrimaryText":"Spam","localisedCommentPromptText":"Tell us more",""" +
        """"localisedReasonSecondaryText":"Advertising or unrelated","comment":"OPTIONAL","reportable":true}"""

    private fun read(json: String) = Json.decodeFromString(UserPhotoReportReasonsMetaQueryResponse.serializer(), json)

    @Test
    fun reasonsAreReadInOrderWithTheirCommentLevelAndComeBack() {
        // Only the ref, the comment level and the flag change. The three texts stay those of spam,
        // as the expected list shows.
        val other = spam.replace("SPAM", "OTHER").replace("OPTIONAL", "REQUIRED").replace("true", "false")
        val response = read("""{"reasons":[$spam,$other]}""")
        assertEquals(listOf(
            ReportReason("SPAM", "Spam", "Tell us more", "Advertising or unrelated", CommentLevel.OPTIONAL, true),
            ReportReason("OTHER", "Spam", "Tell us more", "Advertising or unrelated", CommentLevel.REQUIRED, false)), response.reasons)
        // Encoding and then decoding gives an equal response.
        assertEquals(response, read(Json.encodeToString(UserPhotoReportReasonsMetaQueryResponse.serializer(), response)))
    }

    @Test
    fun withoutReasonsOrAReasonsFlagTheResponseIsRefused() {
        val e = assertThrows(MissingFieldException::class.java) { read("{}") }
        // missingFields names exactly the absent key.
        assertEquals(listOf("reasons"), e.missingFields)
        // Removing reportable from a reason inside the list also throws, because that field has no
        // default.
        assertThrows(MissingFieldException::class.java) { read("""{"reasons":[${spam.replace(",\"reportable\":true", "")}]}""") }
    }
}
