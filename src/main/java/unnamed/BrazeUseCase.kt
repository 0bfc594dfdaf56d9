package unnamed

import android.content.Context
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Records the app's custom events with Braze. */
class BrazeUseCase(private val context: Context) {
    enum class BrazeEvent(val eventName: String) {
        OpenExplore("open_explore"),
        ViewPrice("view_price"),
    }

    /** Braze's settings for this process; every BrazeUseCase reads the same ones. */
    class BrazeSettings {
        /** Activities on which Braze shows no in-app messages. */
        var inAppMessagingBlocklist: Set<Class<*>> = emptySet()
    }

    class BrazeRepository(val settings: BrazeSettings) {
        /** The backend of the Braze signature query; the service module sets it when it builds the use case. */
        lateinit var dataSource: BrazeDataSource
    }

    /** The signature query's caching fetcher factory ([client]) and network source ([api]). */
    class BrazeDataSource(val client: CachedFetcherFactory, val api: FlowSource2)

    val repository: BrazeRepository get() = sharedRepository

    suspend fun recordEvent(event: BrazeEvent) {
        withContext(Dispatchers.IO) {
            Braze.getInstance(context).logCustomEvent(event.eventName)
        }
    }

    /** Turns the Braze SDK on again, once the user's privacy choice allows it. */
    suspend fun start() {
        withContext(Dispatchers.IO) {
            Braze.enableSdk(context)
        }
    }

    /** Records that the user viewed a product's price, with the product's supplier. */
    suspend operator fun invoke(supplierName: String?) {
        withContext(Dispatchers.IO) {
            val properties = BrazeProperties().addProperty("supplier_name", supplierName)
            Braze.getInstance(context).logCustomEvent(BrazeEvent.ViewPrice.eventName, properties)
        }
    }

    private companion object {
        val sharedRepository = BrazeRepository(BrazeSettings())
    }
}
