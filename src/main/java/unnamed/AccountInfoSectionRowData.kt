/*
 * Holds a row's two text resources and its click action, with value equality over all three.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

class AccountInfoSectionRowData(
    val title: UiText.StringResource,
    val description: UiText.StringResource,
    val onSectionClick: () -> Unit,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountInfoSectionRowData) return false

        if (title != other.title) return false
        if (description != other.description) return false
        // Lambdas are compared by reference, so two rows built with separately created click
        // lambdas are never equal, even with the same texts.
        if (onSectionClick != other.onSectionClick) return false
        if (null != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + onSectionClick.hashCode()
        // null.hashCode() is 0, so this step only multiplies the running result by 31.
        result = 31 * result + null.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountInfoSectionRowData(title=$title, description=$description, onSectionClick=$onSectionClick, automationId=${null})"
    }
}
