package unnamed

import android.content.Context
import com.braze.Braze
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Records the app's custom events with Braze. */
class BrazeUseCase(private val context: Context) {
    enum class BrazeEvent(val eventName: String) {
        OpenExplore("open_explore"),
    }

    suspend fun recordEvent(event: BrazeEvent) {
        withContext(Dispatchers.IO) {
            Braze.getInstance(context).logCustomEvent(event.eventName)
        }
    }
}
