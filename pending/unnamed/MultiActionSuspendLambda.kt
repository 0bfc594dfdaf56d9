/*
 * A two-argument suspend lambda whose integer branch picks which body runs, with its inputs held
 * in two fields. Invoking it calls create, which builds a fresh instance bound to the caller's
 * continuation, then starts that copy's invokeSuspend with a success of Unit. For the branches
 * listed in create, the invocation argument becomes firstArg; for all others, the captured
 * firstArg is kept. Only branch 10 has a body here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.location.LocationManager
import android.os.LocaleList
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextLinks
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.velvizo.android.profile.domain.model.PersonalInfoUpdateException
import com.velvizo.android.reviews.domain.data.ReviewsData
import com.velvizo.android.reviews.domain.models.ReviewProvider
import com.velvizo.android.reviews.domain.models.ReviewerInfo
import com.velvizo.android.viatorql.dtos.shared.Provider
import com.velvizo.android.viatorql.dtos.shared.Reviewer
import com.velvizo.android.viatorql.dtos.typeahead.RecentVisitResponse
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.serialization.builtins.serializer
import okhttp3.Request
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.interaction.InteractionSource

/**
 * Suspend lambda shared by several call sites; [branch] selects the body that runs,
 * [firstArg] and [secondArg] carry its inputs.
 */
class MultiActionSuspendLambda(
    @JvmField var firstArg: Any?,
    @JvmField val secondArg: Any?,
    completion: Continuation<Any?>?,
    @JvmField val branch: Int
) : SuspendLambda(2, completion),
    (Any?, Any?) -> Any? {

    /**
     * Leaves firstArg null; create fills it in straight after construction for the branches that
     * take the invocation argument.
     */
    constructor(secondArg: Any?, completion: Continuation<Any?>?, branch: Int) :
        this(null, secondArg, completion, branch)

    /**
     * Returns a new instance each time, so the receiver's own fields are never changed; for
     * example, branch 3 invoked with v yields a copy whose firstArg is v, while branch 10 keeps
     * its captured firstArg.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (branch) {
            // These bodies take the invocation argument as their first input
            0, 1, 3, 4, 5, 6, 8, 9, 13, 17, 18, 21, 24, 27 ->
                MultiActionSuspendLambda(secondArg, completion as Continuation<Any?>, branch)
                    .also { it.firstArg = value }
            else -> MultiActionSuspendLambda(firstArg, secondArg, completion as Continuation<Any?>, branch)
        }

    /**
     * p2 is the caller's continuation, and Result.success(Unit) starts the body from its
     * beginning.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MultiActionSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * The result parameter is not read by the branch 10 body.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Any branch other than 10 throws IllegalStateException through error, with the branch
        // number in the message.
        return when (branch) {
            10 -> {
                // Branch 10 is absent from create's list, so firstArg is the captured
                // ItemsViewModel and secondArg the captured ItemsResult.
                val uiState = (firstArg as ItemsViewModel).uiState
                val items = (secondArg as ItemsResult).items
                uiState.compareAndSetState(null, ItemsUiState(items))
                // Unit is the value handed back through invoke.
                Unit
            }
            // The session replay receiver's branch (the Amplitude SDK's internals) waits in MultiActionSuspendLambdaPending.kt.
            else -> error("MultiActionSuspendLambda kind $branch is in MultiActionSuspendLambdaPending.kt")
        }
    }
}
