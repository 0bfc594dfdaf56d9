/*
 * Fills store once, at construction, with app log entries tagged "Push notification" or "Braze".
 * The entries are sorted by EntryComparator(22) and turned into PushNotificationItem rows. Each
 * row keeps the timestamp and a source taken from the tag. Its text joins the reformatted message
 * with the throwable's cause message and stack trace, each only when present.
 */
package unnamed

import com.velvizo.android.debugpanel.pushnotifications.PushNotificationItem
import unnamed.PushNotificationType as LogSource

class PushNotificationLogViewModel : BaseViewModel() {
    @JvmField
    val store = DefaultHolder<List<PushNotificationItem>>()

    init {
        store.setValue(run {
            AppLog.getEntries()
                .filter { it.tag == "Push notification" || it.tag == "Braze" }
                .sortedWith(EntryComparator(22))
                .map {
                    val source = if (it.tag == "Push notification") LogSource.PUSH_NOTIFICATION else if (it.tag == "Braze") {
                        LogSource.BRAZE
                    } else LogSource.PUSH_NOTIFICATION
                    // Adds a newline after each { and each comma, and before each }. For example,
                    // {a:1,b:2} becomes {, a:1,, b:2, } on four lines.
                    val message = try {
                        it.message.replace("{", "{\n").replace("}", "\n}").replace(",", ",\n")
                    } catch (e: Exception) {
                        it.message
                    }
                    PushNotificationItem(
                        it.timestamp,
                        source,
                        listOfNotNull(
                            message,
                            it.throwable?.cause?.message,
                            it.throwable?.stackTraceToString()
                        ).joinToString("\n")
                    )
                }
        })
    }
}
