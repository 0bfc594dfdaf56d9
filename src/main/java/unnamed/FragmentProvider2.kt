/*
 * A function object that returns the PdpFragment it was built with.
 */
package unnamed

import com.velvizo.android.pdp.ui.screen.PdpFragment

class FragmentProvider2(
    private val fragment: PdpFragment,
) : () -> PdpFragment {

    override fun invoke(): PdpFragment = fragment
}
