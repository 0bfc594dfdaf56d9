package unnamed

import androidx.lifecycle.ViewModel
import com.velvizo.mobile.android.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** What ResetPasswordSuccessFragment's navigator does next. */
sealed interface ResetPasswordSuccessEvent

/** On to the app's landing screen (root_navigation_graph's to_landing: the explore graph). */
object NavigateToLanding : ResetPasswordSuccessEvent

/** The reset-password success screen's state: its button's click becomes a one-shot navigation event. */
class ResetPasswordSuccessViewModel : ViewModel() {

    private val eventChannel = Channel<ResetPasswordSuccessEvent>(Channel.BUFFERED)

    /** Each event is delivered once, to the fragment's current view. */
    val events: Flow<ResetPasswordSuccessEvent> = eventChannel.receiveAsFlow()

    /** The "Start exploring" button. */
    fun onStartExploringClicked() {
        eventChannel.trySend(NavigateToLanding)
    }
}

/** Carries out a ResetPasswordSuccessViewModel event: the landing opens in MainActivity at root_navigation_graph's explore graph. */
fun Navigator.navigate(event: ResetPasswordSuccessEvent) {
    when (event) {
        NavigateToLanding -> launchDestination(R.id.explore_graph, null)
    }
}
