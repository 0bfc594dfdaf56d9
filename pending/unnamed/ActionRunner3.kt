/*
 * Runs one of five captured actions chosen by kind, casting its three stored arguments to the
 * types that action needs: resolving an input value for a callback, opening password login,
 * navigating from a menu item, picking a wishlist and replacing the sheet state, or storing
 * WorkManager progress. Kinds 0 to 3 return Unit. Every other kind, negative ones included, falls
 * to the progress branch, which returns null. The arguments are untyped, so a wrong type for the
 * kind fails with ClassCastException at the cast.
 */
package unnamed

import android.os.Bundle
import androidx.work.impl.WorkDatabase
import com.velvizo.android.auth.models.LogInMethod
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import java.util.Objects
import java.util.UUID
import androidx.work.ProgressUpdater

class ActionRunner3(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int
) : () -> Any? {

    // Each kind runs one captured action with its three arguments.
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // A provided value is passed through as is. A default input passes the defaults'
                // text, or an empty string when the defaults or their text are null. Any other
                // source type throws NoWhenBranchMatchedException.
                val source = arg1 as InputSource
                val onResult = arg2 as (Any?) -> Any?
                val defaults = arg3 as InputDefaults?
                if (source is ProvidedInput) {
                    onResult.invoke(source.value)
                } else {
                    if (source !is DefaultInput) {
                        throw NoWhenBranchMatchedException()
                    }
                    val text: String? = defaults?.text
                    onResult.invoke(text ?: "")
                }
                return Unit
            }

            1 -> {
                val actions = arg1 as LoginPromptActions
                val email = arg2 as String
                val navigator = arg3 as Navigator
                // The event is tracked before navigating. The bundle carries a null deep link, the
                // email and a methods array holding only EMAIL_PASSWORD.
                actions.analytics.track(AnalyticsEvent(EventName.LOGIN_VIA_PASSWORD))
                val methods = arrayOf(LogInMethod.EMAIL_PASSWORD)
                VelvizoLoginArgs(email, methods, null)
                val bundle = Bundle()
                bundle.putString("deepLinkUri", null)
                bundle.putString("email", email)
                bundle.putParcelableArray("logInMethods", methods)
                navigator.navigate(com.velvizo.mobile.android.R.id.to_velvizo_login, bundle, null)
                return Unit
            }

            2 -> {
                val item = arg1 as NavigationItem
                val route = arg2 as Route
                val navigator = arg3 as Navigator
                // The item's own callback runs before the route is navigated to.
                item.onSelected.invoke()
                NavigationHelper.navigateTo(route, navigator, null, null, 14)
                return Unit
            }

            3 -> {
                val selection = arg1 as WishlistSelection
                val state = arg2 as ShowSelectWishlistBottomSheetState
                val sheetState = arg3 as MutableValue<ShowSelectWishlistBottomSheetState>
                // The chosen item is applied first, then the sheet state is replaced with a new
                // state object.
                selection.select(state.item)
                sheetState.value = ShowSelectWishlistBottomSheetState(6)
                return Unit
            }

            else -> {
                val updater = arg1 as ProgressUpdater
                val id = arg2 as UUID
                val progress = arg3 as WorkData
                val workSpecId: String = id.toString()
                WorkLogger.get()
                id.toString()
                Objects.toString(progress)
                val workDatabase: WorkDatabase = updater.workDatabase
                // Lookup, insert and commit run in one transaction. A missing work spec throws
                // IllegalStateException, which reaches the catch block; that block ends the
                // transaction without setTransactionSuccessful, so nothing is committed, and
                // rethrows.
                workDatabase.beginTransaction()
                try {
                    val record: WorkRecord? = workDatabase.workSpecDao().getWorkSpec(workSpecId)
                    if (record == null) {
                        throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    }
                    // Progress is only stored while the work is running.
                    if (record.state == WorkState.RUNNING) {
                        // For a running spec, the entry pairs the progress data with the spec id
                        // string and is written through the progress DAO's database.
                        val entry = ProgressEntry(progress, workSpecId)
                        val progressDao: ProgressDao = workDatabase.workProgressDao()
                        DatabaseRunner.execute(progressDao.database, false, true, DaoTask(28, progressDao, entry))
                    } else {
                        WorkLogger.get()
                    }
                    // Must come before endTransaction, or endTransaction rolls the write back. A
                    // spec that is not running also reaches here, committing nothing new.
                    workDatabase.setTransactionSuccessful()
                } catch (error: Throwable) {
                    try {
                        WorkLogger.get()
                        throw error
                    } finally {
                        workDatabase.endTransaction()
                    }
                }
                // Reached only on success, since the catch path ends the transaction itself and
                // rethrows.
                workDatabase.endTransaction()
                return null
            }
        }
    }
}
