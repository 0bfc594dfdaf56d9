package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.RemoteException
import com.velvizo.android.common.config.DisclaimerTarget
import com.velvizo.android.debugpanel.storage.StorageActivity
import com.velvizo.android.login.ui.signup.SignupViewState
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.io.Closeable
import java.util.Date
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.text.trim
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

// Bound function reference that runs one of several actions, selected by switchId
class DispatchingFunctionRef : FunctionReferenceImpl, Function0<Any?> {
    /**
     * Selects the action run by invoke. Ids 10, 12 and 14 share one action, ids 11, 13 and 15
     * share another, and any unlisted id takes the else branch.
     */
    @JvmField
    val switchId: Int

    /**
     * Full form. The caller passes the reflection metadata directly, so it has to match the action
     * that switchId selects.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        switchId: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.switchId = switchId
    }

    /**
     * Short form. Metadata comes from the companion tables, and ids not listed there all get the
     * PdpViewModel onWhyAmISeeingTheseClick entry.
     */
    constructor(receiver: Any?, switchId: Int) : super(
        0,
        receiver,
        ownerFor(switchId),
        nameFor(switchId),
        signatureFor(switchId),
        0,
    ) {
        this.switchId = switchId
    }

    /**
     * Each branch casts receiver to the type its id expects, so a receiver of another type throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        when (switchId) {
            else -> error("DispatchingFunctionRef switchId $switchId is in DispatchingFunctionRefPending.kt")
        }
    }

    private companion object {
        /**
         * These three tables must agree for each id. Ids they do not list fall to the PdpViewModel
         * entry.
         */
        fun ownerFor(switchId: Int): Class<*> = when (switchId) {
            2 -> ActionFlowViewModel::class.java
            14, 15 -> ReviewListViewModel::class.java
            23, 24, 25 -> StorageActivity::class.java
            else -> PdpViewModel::class.java
        }

        fun nameFor(switchId: Int): String = when (switchId) {
            2 -> "onOpenEmailAppClicked"
            14 -> "onGoogleTooltipClicked"
            15 -> "onSearchResultTooltipClick"
            23 -> "clearCache"
            24 -> "clearAppData"
            25 -> "finish"
            else -> "onWhyAmISeeingTheseClick"
        }

        fun signatureFor(switchId: Int): String = when (switchId) {
            2 -> "onOpenEmailAppClicked()V"
            // The $reviews_release suffix is part of the JVM name of an internal member, so it
            // must be kept as written.
            14 -> "onGoogleTooltipClicked\$reviews_release()V"
            15 -> "onSearchResultTooltipClick\$reviews_release()V"
            23 -> "clearCache()V"
            24 -> "clearAppData()V"
            25 -> "finish()V"
            else -> "onWhyAmISeeingTheseClick\$pdp_release()V"
        }
    }
}
