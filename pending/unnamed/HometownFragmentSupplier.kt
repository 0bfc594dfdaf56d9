/*
 * Returns the fragment given to the constructor each time it is invoked, whatever value kind
 * holds.
 */
package unnamed

import com.velvizo.android.profile.ui.personalinfo.hometown.OldUpdateHometownFragment

public class HometownFragmentSupplier(
    private val fragment: OldUpdateHometownFragment,
    private val kind: Int,
) : () -> OldUpdateHometownFragment {

    override fun invoke(): OldUpdateHometownFragment {
        return when (kind) {
            0 -> fragment
            else -> fragment
        }
    }
}
