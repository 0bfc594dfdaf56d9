/*
 * A suspend function object whose behaviour is chosen by caseIndex. Each call to invoke builds a
 * fresh instance through create and runs invokeSuspend on it with Unit. For some cases create
 * keeps the stored receiver; for the others it stores the call argument as the receiver. payload
 * carries per-case data, such as the target bitmap in case 23.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.profile.domain.model.PersonalInfoUpdateException
import com.velvizo.android.viatorql.dtos.articles.ArticleResponse
import com.velvizo.android.viatorql.dtos.conversations.ConversationsResponse
import com.velvizo.android.viatorql.dtos.conversations.MarkConversationAsReadByTravellerResponse
import com.velvizo.android.viatorql.dtos.location.NearbyLocationResponse
import com.velvizo.android.viatorql.dtos.nearby.NearbyResponse
import com.velvizo.android.viatorql.dtos.ttd.ThingsToDoMapResponse
import com.velvizo.android.viatorql.dtos.typeahead.RecentBookingResponse
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.squareup.moshi.JsonAdapter
import kotlin.coroutines.Continuation

/**
 * receiver is a var so that create can assign it after the payload-only constructor has run.
 */
class SuspendDispatchLambda2(
    var receiver: Any?,
    val payload: Any?,
    val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves receiver null until create assigns the call argument to it.
     */
    constructor(payload: Any?, caseIndex: Int) : this(null, payload, caseIndex)

    // The forms its callers build with a completion slot (MultiActionHandler2, StartupTask), as for a SuspendLambda;
    // this class is itself the suspend function, so the completion is not kept.
    constructor(receiver: Any?, payload: Any?, completion: Continuation<*>?, caseIndex: Int) : this(receiver, payload, caseIndex)

    constructor(payload: Any?, completion: Continuation<*>?, caseIndex: Int) : this(payload, caseIndex)

    // Cases built with their own receiver ignore the argument; the others take it as receiver.
    fun create(value: Any?): SuspendDispatchLambda2 =
        when (caseIndex) {
            // For example, a case 23 instance keeps its page as receiver whatever value is passed,
            // while a case 3 instance called with x gets a copy whose receiver is x.
            5, 6, 14, 16, 17, 18, 19, 20, 21, 22, 23, 25, 26, 27 -> SuspendDispatchLambda2(receiver, payload, caseIndex)
            else -> SuspendDispatchLambda2(payload, caseIndex).also { it.receiver = value }
        }

    /**
     * The work runs on the copy, so this instance's receiver is never changed by a call.
     */
    override suspend fun invoke(value: Any?): Any? = create(value).invokeSuspend(Unit)

    suspend fun invokeSuspend(result: Any?): Any? {
        // Any caseIndex not matched below reaches error and throws IllegalStateException.
        when (caseIndex) {
            12 -> {
                receiver as CoroutineScope
                throw NullPointerException()
            }
            23 -> {
                (receiver as PdfRenderer.Page).render(payload as Bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                return Unit
            }
            else -> error("SuspendDispatchLambda2 case ${caseIndex} is in SuspendDispatchLambda2Pending.kt")
        }
    }
}
