/*
 * Runs one of three actions on the old profile fragment, chosen by type: 0 hides both content
 * areas, 1 shows them, and any other type signs out.
 */
package unnamed

import com.velvizo.android.profile.ui.profilemain.OldProfileFragment

class ProfileFragmentAction2(
    private val oldProfileFragment: OldProfileFragment,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when(type){

            0-> {
                oldProfileFragment.binding.primaryContent.setViewVisible(false)
                oldProfileFragment.binding.secondaryContent.setViewVisible(false)
            }

            1 -> {
                oldProfileFragment.binding.primaryContent.setViewVisible(true)
                oldProfileFragment.binding.secondaryContent.setViewVisible(true)

            }
            else -> {
                // requireActivity throws if the fragment is not attached to an activity.
                with(oldProfileFragment) {
                    viewModel.signOut(requireActivity())
                }
            }
        }
    }
}
