/*
 * Builds the older profile screen's binding from fragment_old_profile. inflate creates the root
 * and optionally attaches it, then bind walks the root's subtree by id and fills every field,
 * grouping the header and the signed-in rows into their own holder objects. Each lookup runs once,
 * at bind time, so the fragment afterwards reads fields rather than searching views. The binding
 * holds no state beyond these references.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.velvizo.android.profile.ui.profilemain.components.OldDebugSecretView
import com.velvizo.android.profile.ui.views.VtrProfileSectionRow
import com.velvizo.android.uicomponents.primitives.VtrDivider
import com.velvizo.mobile.android.R

/**
 * The views of the older profile screen (fragment_old_profile), as OldProfileFragment binds them: the
 * loading view, the scrolling content with the user header (includeMainInfo), the signed-in rows
 * (includeLoggedInInfo), the settings rows, the feedback button and the version text.
 */
class FragmentOldProfileBinding(
    private val rootView: FrameLayout,
    val viewLoading: ProgressBar,
    val profileSvProfileContent: ScrollView,
    val includeMainInfo: MainInfo,
    val includeLoggedInInfo: LoggedInInfo,
    val profileRowPushNotifications: VtrProfileSectionRow,
    val profileRowEmailNotifications: VtrProfileSectionRow,
    val profileRowCurrency: VtrProfileSectionRow,
    val profileRowManagePrivacy: VtrProfileSectionRow,
    val profileRowHelp: VtrProfileSectionRow,
    val profileRowAccessibilityInformation: VtrProfileSectionRow,
    val profileRowAbout: VtrProfileSectionRow,
    val profileSprigFeedbackButton: ComposeView,
    val profileRowLogOut: VtrProfileSectionRow,
    val divLogOut: VtrDivider,
    val profileRowDebugPanel: VtrProfileSectionRow,
    val divDebugPanel: VtrDivider,
    val profileTxtVersionId: OldDebugSecretView,
) : ViewBinding {
    /**
     * Returns the same FrameLayout that bind was given; every other field here is found under it.
     */
    override fun getRoot(): FrameLayout = rootView

    /** The user header: name and email when signed in, the log-in button when not. */
    class MainInfo(
        val root: LinearLayout,
        val groupLoggedIn: View,
        val groupLoggedOut: View,
        val tvUserName: TextView,
        val tvUserEmail: TextView,
        val profileBtnLogIn: Button,
    )

    /** The rows only a signed-in user has. */
    class LoggedInInfo(
        val root: LinearLayout,
        val profileRowPersonalInfo: VtrProfileSectionRow,
        val profileRowAccountInfo: VtrProfileSectionRow,
        val profileRowCreditsSummary: VtrProfileSectionRow,
        val profileRowManagePaymentMethods: VtrProfileSectionRow,
    )

    /**
     * Both ways in end in bind: inflate for a fresh layout, bind for a view that already exists.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOldProfileBinding {
            // Passing false keeps the inflater from attaching, yet a non-null parent still shapes
            // the root's layout params.
            val view = inflater.inflate(R.layout.fragment_old_profile, parent, false)
            // Attaching is done by hand only when asked, and is skipped when no parent was given.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Arguments are positional and follow the constructor's order exactly, so adding a view
         * means inserting its lookup at the matching spot; swapping two rows of the same type
         * would still compile but bind the wrong rows. The two holders are filled from this same
         * root, not from their own include roots, so their ids are searched across the whole
         * screen. A root that is not a FrameLayout, or a view whose class differs from its field's
         * type, throws ClassCastException at bind time.
         */
        @JvmStatic
        fun bind(view: View): FragmentOldProfileBinding = FragmentOldProfileBinding(
            view as FrameLayout,
            view.findViewById(R.id.viewLoading),
            view.findViewById(R.id.profileSvProfileContent),
            MainInfo(
                view.findViewById(R.id.includeMainInfo),
                view.findViewById(R.id.groupLoggedIn),
                view.findViewById(R.id.groupLoggedOut),
                view.findViewById(R.id.tvUserName),
                view.findViewById(R.id.tvUserEmail),
                view.findViewById(R.id.profileBtnLogIn),
            ),
            LoggedInInfo(
                view.findViewById(R.id.includeLoggedInInfo),
                view.findViewById(R.id.profileRowPersonalInfo),
                view.findViewById(R.id.profileRowAccountInfo),
                view.findViewById(R.id.profileRowCreditsSummary),
                view.findViewById(R.id.profileRowManagePaymentMethods),
            ),
            view.findViewById(R.id.profileRowPushNotifications),
            view.findViewById(R.id.profileRowEmailNotifications),
            view.findViewById(R.id.profileRowCurrency),
            view.findViewById(R.id.profileRowManagePrivacy),
            view.findViewById(R.id.profileRowHelp),
            view.findViewById(R.id.profileRowAccessibilityInformation),
            view.findViewById(R.id.profileRowAbout),
            view.findViewById(R.id.profileSprigFeedbackButton),
            view.findViewById(R.id.profileRowLogOut),
            view.findViewById(R.id.divLogOut),
            view.findViewById(R.id.profileRowDebugPanel),
            view.findViewById(R.id.divDebugPanel),
            view.findViewById(R.id.profileTxtVersionId),
        )
    }
}
