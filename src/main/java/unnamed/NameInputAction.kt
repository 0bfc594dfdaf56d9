package unnamed

import com.velvizo.android.profile.ui.personalinfo.name.UpdateNameFragment

/**
 * UpdateNameFragment's save callback (kind 14): the edited name (NameUpdateParams) is saved by the view model.
 * TaggedInvoker's kind 14 is another version's (a FlagHolder state) and is built by nothing.
 */
class NameInputAction(private val fragment: UpdateNameFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        fragment.getNameViewModel().updateUserName(input as NameUpdateParams)
    }
}
