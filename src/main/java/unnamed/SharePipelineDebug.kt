/*
 * Holds a JSON payload together with title and subject text resources as a SnackbarAction,
 * comparing and hashing by all three fields.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

class SharePipelineDebug(
    val jsonContent: String,
    val title: UiText.StringResource,
    val subject: UiText.StringResource,
) : SnackbarAction() {
    override fun equals(other: Any?): Boolean {
        // Identical references return true at once; otherwise all three fields must be equal.
        if (this !== other) {
            if (other is SharePipelineDebug) {
                val debug = other
                if (jsonContent == debug.jsonContent && title == debug.title && subject == debug.subject) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val i = jsonContent.hashCode() * 31
        // The title is mixed into the running hash through StaticHelpers.hashMix, and the subject
        // hash is then added.
        val d = StaticHelpers.hashMix(title, i, 31)
        return subject.hashCode() + d
    }

    override fun toString(): String {
        return "SharePipelineDebug(jsonContent=" + jsonContent + ", title=" + title + ", subject=" + subject + ")"
    }
}
