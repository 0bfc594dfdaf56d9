/*
 * A no-argument callback that forwards to the fragment's view model: mode 0 starts checkout with
 * the context, and any other mode starts the login path.
 */
package unnamed

import android.content.Context
import com.velvizo.android.availability.ui.AvailabilityFragment

class AvailabilityFragmentAction(
        private val fragment: AvailabilityFragment,
        private val context: Context,
        private val mode: Int
) : Function0<Unit> {


    @Override
    override operator fun invoke() {

        when(mode){
            0 -> fragment.viewModel.onCheckoutClicked(context)
            else -> fragment.viewModel.onLoginPathClicked(context)

        }

    }
}
