// Library copy of AndroidX Navigation DialogFragmentNavigator's fragment-attach listener (observes restored dialogs, forgets their tags); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener

class FragmentTagCleaner(
    private val tagOwner: TagOwner
) : FragmentOnAttachListener {

    /**
     * A tag in childTags is consumed once and gets the observer. Its childStates entry is dropped
     * in every case.
     */
    override fun onAttachFragment(fragmentManager: FragmentManager, childFragment: Fragment) {
        if (tagOwner.childTags.remove(childFragment.tag)) {
            childFragment.lifecycle.addObserver(tagOwner.lifecycleObserver)
        }
        tagOwner.childStates.remove(childFragment.tag)
    }
}
