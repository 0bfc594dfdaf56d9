package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.mobile.android.R

/**
 * The lowered screens' bodies drawn from a collected state (UiHelpers.ViewModelScreen passes kind
 * 20 as its scaffold content): kind 20 is the cancellation screen's body for the view model's
 * LoadState: a progress indicator while loading, the booking's cancellation policy
 * (LoadedState9), or the error (MmbCancellationErrorState; offline when it was read offline).
 * chosen: not shown in the code (the body's layout and padding)
 */
class StateContentLambda(private val kind: Int, private val viewModel: Any, private val state: State<Any?>) :
    (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        when (kind) {
            20 -> composer.call {
                val modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)
                when (val value = state.value) {
                    is LoadedState9 -> Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        val policy = value.data.productCancellationPolicy
                        Text(stringResource(R.string.booking_details_cancellation_policy), style = MaterialTheme.typography.h6)
                        Text(policy.policyDescription)
                        policy.localizedConditions.forEach { Text(it) }
                    }
                    is MmbCancellationErrorState -> Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(stringResource(R.string.velvizo_generic_error_title), style = MaterialTheme.typography.h6)
                        Text(
                            stringResource(
                                if (value.isOnline) R.string.velvizo_generic_error_try_again
                                else R.string.velvizo_you_are_offline_reconnect_text
                            )
                        )
                    }
                    else -> Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                }
            }
            else -> throw IllegalArgumentException("StateContentLambda kind $kind is not written")
        }
    }
}
