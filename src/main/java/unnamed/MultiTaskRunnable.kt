/*
 * Packs three untyped arguments and an integer task id into a no-argument function, so one class
 * can serve as several different callbacks. invoke picks a branch by the id and casts the
 * arguments to the types that branch needs, so callers must pass them in exactly that order and
 * with those types, or the cast throws ClassCastException. The suppression lets this file refer to
 * declarations the compiler would otherwise report as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.collection.MutableVector
import com.braze.models.inappmessage.InAppMessageBase
import com.braze.models.inappmessage.InAppMessageSlideup
import com.velvizo.android.booking.ui.common.data.MmbData
import android.net.Uri
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.cart.Cart
import com.velvizo.android.viatorql.dtos.cart.CartItem
import com.velvizo.android.wishlist.ui.selectwishlist.ShowCreateWishlistDialogState
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import java.time.Instant
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.layout.MeasureScope
import androidx.navigation.NavController

public class MultiTaskRunnable(
    public val firstArg: Any?,
    public val secondArg: Any?,
    public val thirdArg: Any?,
    public val taskId: Int,
) : () -> Any? {

    /**
     * Stores callback first, focusManager second and onDone third, with task id 18, so invoke sees
     * them in that order.
     */
    public constructor(
        focusManager: FocusManager,
        callback: (Any?) -> Unit,
        onDone: () -> Unit,
    ): this(callback, focusManager, onDone, 18)

    override fun invoke(): Any? {
        val first = this.firstArg
        val second = this.secondArg
        val third = this.thirdArg
        // Only task 7 has a branch here; any other id, including 18, reaches the else branch and
        // throws.
        return when (taskId) {

            7 -> {
                val handler = first as (Uri?) -> Unit
                val message: InAppMessageBase = second as InAppMessageSlideup
                val onClicked = third as () -> Unit
                val uri = message.uri
                // The handler gets the message's uri before the click is logged, and onClicked
                // runs last, so it sees the click already recorded.
                handler.invoke(uri)
                message.logClick()
                onClicked.invoke()
                Unit
            }
            // The other tasks are in MultiTaskRunnablePending.kt (invokePending); nothing in the build or the
            // start runs them yet.
            else -> throw IllegalStateException("task $taskId is in MultiTaskRunnablePending.kt")
        }
    }
}
