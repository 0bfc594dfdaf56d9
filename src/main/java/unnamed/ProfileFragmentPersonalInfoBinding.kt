/*
 * ProfileFragmentPersonalInfoBinding holds the root layout together with the five profile rows,
 * the scroll container and the toolbar of a single inflated layout. The fragment reaches each view
 * through these fields.
 */
package unnamed

import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.velvizo.android.profile.ui.views.VtrProfileSubsectionRow

/**
 * The views of fragment_personal_info (the old personal-info screen), as OldPersonalInfoFragment
 * binds them in onCreateView.
 */
class ProfileFragmentPersonalInfoBinding(
    private val rootView: ConstraintLayout,
    val rowDateOfBirth: VtrProfileSubsectionRow,
    val rowEmail: VtrProfileSubsectionRow,
    val rowFullName: VtrProfileSubsectionRow,
    val rowHomeTown: VtrProfileSubsectionRow,
    val rowPhoneNumber: VtrProfileSubsectionRow,
    val svContainer: ScrollView,
    val toolbar: Toolbar,
) : ViewBinding {
    /**
     * The return type is narrowed to ConstraintLayout, so callers get the root that was passed to
     * the constructor without a cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
