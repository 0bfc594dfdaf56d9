/*
 * UI model for an additional-info block: a title resource, dynamic text and a show-more callback.
 * Three fixed test ids exist only as constants inside equals, hashCode and toString, so they can't
 * differ between instances.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

public class BookingDetailsAdditionalInfoData(
    val title: UiText.StringResource,
    val text: UiText.DynamicString,
    val onShowMoreClick: () -> Unit,
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // The test-id comparisons are always true, so equality rests on title, text and the
        // callback's own equals.
        other is BookingDetailsAdditionalInfoData ->
            this.title == other.title &&
                    "booking_details_activity_details_provider_lbl_title" == "booking_details_activity_details_provider_lbl_title" &&
                    this.text == other.text &&
                    "booking_details_activity_details_provider_lbl_info" == "booking_details_activity_details_provider_lbl_info" &&
                    "booking_details_activity_details_provider_btn" == "booking_details_activity_details_provider_btn" &&
                    this.onShowMoreClick == other.onShowMoreClick
        else -> false
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + title.hashCode()
        // Hash codes of the fixed test ids.
        result = 31 * result + 797761451
        // Hashes text.value while equals compares text as a whole, so texts that compare equal
        // must share a value for the hash contract to hold.
        result = 31 * result + text.value.hashCode()
        // The constant terms are the same for every instance, so they shift the hash without
        // telling instances apart.
        result = 31 * result + 995242235
        result = 31 * result + -1870996360
        result = 31 * result + onShowMoreClick.hashCode()
        return result
    }

    /**
     * The test ids are printed under field names even though they are not properties of this
     * class.
     */
    override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        builder.append("BookingDetailsAdditionalInfoData")
        builder.append("(")
        builder.append("title=")
        builder.append(title)
        builder.append(", ")
        builder.append("titleTestId=booking_details_activity_details_provider_lbl_title")
        builder.append(", ")
        builder.append("text=")
        builder.append(text)
        builder.append(", ")
        builder.append("textTestId=booking_details_activity_details_provider_lbl_info")
        builder.append(", ")
        builder.append("showMoreTestId=booking_details_activity_details_provider_btn")
        builder.append(", ")
        builder.append("onShowMoreClick=")
        builder.append(onShowMoreClick)
        builder.append(")")
        return builder.toString()
    }
}
