/*
 * Describes the content of each drawer the product page can open, as a closed set of Parcelable
 * variants that a `when` over the sealed type can match exhaustively. Every variant supplies a
 * title and three optional test ids; some also carry list content, text or click callbacks that
 * the drawer invokes.
 */
package com.velvizo.android.pdp.ui.data

import android.os.Parcelable
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class PdpDrawerData : Parcelable {

    /**
     * Nullable here because TourOperatorInfoDrawerData may have no title; every other variant
     * narrows it to a non-null UiText.
     */
    abstract val title: UiText?

    abstract val drawerTestId: String?

    abstract val dismissBtnTestId: String?

    abstract val titleTestId: String?

    data class ContactSupportDrawerData(
        override val title: UiText,
        val onChatNowClick: () -> Unit,
        val onCallUsClick: () -> Unit,
        val onLinkClicked: (UiText) -> Unit,
        override val drawerTestId: String?,
        override val dismissBtnTestId: String?,
        override val titleTestId: String?
    ) : PdpDrawerData()

    data class ContactCsDrawerData(
        override val title: UiText,
        val customerSupportNumbers: List<CustomerSupportNumber>,
        val onNumberClick: (String, String) -> Unit,
        override val drawerTestId: String?,
        override val dismissBtnTestId: String?,
        override val titleTestId: String?
    ) : PdpDrawerData()

    data class InclusionsDrawerData(
        override val title: UiText,
        val bulletPoints: List<String>,
        override val drawerTestId: String?,
        override val dismissBtnTestId: String?,
        override val titleTestId: String?
    ) : PdpDrawerData()

    data class OverviewDrawerData(
        override val title: UiText,
        val description: String,
        val highlights: List<String>,
        val insiderTips: String?,
        override val drawerTestId: String?,
        override val dismissBtnTestId: String?,
        override val titleTestId: String?
    ) : PdpDrawerData() {
        // Accepts only a string-resource title and sets all three test ids to null, so
        // OverviewDrawerData(title, "desc", emptyList(), null) yields null drawerTestId,
        // dismissBtnTestId and titleTestId.
        constructor(
            title: UiText.StringResource,
            description: String,
            highlights: List<String>,
            insiderTips: String?
        ) : this(title, description, highlights, insiderTips, null, null, null)
    }

    /**
     * Test ids default to null, so InfoDrawerData(title, text) is a complete call.
     */
    data class InfoDrawerData(
        override val title: UiText,
        val text: UiText,
        override val drawerTestId: String? = null,
        override val dismissBtnTestId: String? = null,
        override val titleTestId: String? = null
    ) : PdpDrawerData()

    /**
     * The only variant whose title may be null.
     */
    data class TourOperatorInfoDrawerData(
        override val title: UiText?,
        val dataListItems: List<DataListItem>,
        val dsaDisclaimers: List<String>,
        override val drawerTestId: String?,
        override val dismissBtnTestId: String?,
        override val titleTestId: String?
    ) : PdpDrawerData()
}
