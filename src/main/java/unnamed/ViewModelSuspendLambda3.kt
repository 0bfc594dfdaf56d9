/*
 * One suspend-lambda class serves two ViewModel cases, chosen by caseIndex. Case 9 turns pre-chat
 * fields and optional terms into a list to show. Case 12 logs a throwable for
 * SelectWishlistViewModel and then passes a captured string to its onWishlistClicked. invoke
 * builds a fresh instance that carries the captured values and the call's arguments, then runs
 * invokeSuspend once. Neither case suspends, so each returns its result directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.salesforce.android.smi.common.api.Result as SmiResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.velvizo.android.cart.domain.model.ProductItem
import com.velvizo.android.ttd.domain.model.ProductItem as TtdProductItem
import com.velvizo.android.viatorql.dtos.shared.Product
import android.content.Context
import android.text.format.DateUtils
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.paging.GenerationalViewportHint

class ViewModelSuspendLambda3 : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {

    /**
     * Holds the field list in case 9 and the throwable in case 12, set by invokeCase on the fresh
     * instance.
     */
    public var first: Any? = null

    /**
     * Only 9 and 12 are handled; any other value throws from both invoke and invokeSuspend.
     */
    public val caseIndex: Int

    /**
     * In case 9 this holds the optional terms set per call. In case 12 it holds the captured
     * SelectWishlistViewModel.
     */
    public var second: Any? = null

    /**
     * Case 9 captures an optional list transform here, and case 12 captures the wishlist string.
     */
    public val third: Any?

    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        this.second = second
        this.third = third
    }

    /**
     * Used for case 9, where second starts null and invokeCase fills it.
     */
    constructor(third: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        this.third = third
    }

    /**
     * p3 is always the continuation. Case 9 reads p1 and p2, while case 12 ignores p1 and takes
     * the throwable from p2.
     */
    private fun invokeCase(p1: Any?, p2: Any?, p3: Any?): Any? {
        val cont = p3 as Continuation<Any?>?
        when (caseIndex) {
            9 -> {
                val list = p1 as List<*>
                val conditions = p2 as TermsAndConditions?
                val lambda = ViewModelSuspendLambda3(third, cont, 9)
                lambda.first = list
                lambda.second = conditions
                return lambda.invokeSuspend(Result.success(Unit))
            }
            12 -> {
                val e = p2 as Throwable
                val lambda = ViewModelSuspendLambda3(second, third, cont, 12)
                lambda.first = e
                return lambda.invokeSuspend(Result.success(Unit))
            }
            else -> error("ViewModelSuspendLambda3 kind $caseIndex is in ViewModelSuspendLambda3Pending.kt")
        }
    }

    private fun resumeCase(result: Result<Any?>): Any? {
        // A failed result is rethrown before either case runs.
        result.getOrThrow()
        when (caseIndex) {
            9 -> {
                val fields = first as List<PreChatField>
                val terms = second as TermsAndConditions?
                val visibleFields = ArrayList<PreChatField>()
                // Hidden fields are dropped and the rest keep their order.
                for (obj in fields) {
                    val field = obj as PreChatField
                    if (!field.isHidden) visibleFields.add(obj)
                }
                val transform = third as Function1<List<PreChatField>, List<PreChatField>?>?
                val transformed = transform?.invoke(visibleFields)
                // With no transform, or a transform that returns null, the unfiltered visible list
                // is used.
                val shownFields = transformed ?: visibleFields
                // The terms go last, and a null terms entry is removed. For example, fields [a,
                // hidden b, c] with terms t and no transform give [a, c, t], and give [a, c] when
                // terms is null.
                return (shownFields + terms).filterNotNull()
            }
            12 -> {
                val t = first as Throwable
                val viewModel0 = second as SelectWishlistViewModel
                // SelectWishlistViewModel's logError is private; it logs under this tag.
                logThrowableError("SelectWishlistViewModel", t)
                val u = third as String
                // The click runs only after the error has been logged.
                viewModel0.onWishlistClicked(u)
                return Unit
            }
            else -> error("ViewModelSuspendLambda3 kind $caseIndex is in ViewModelSuspendLambda3Pending.kt")
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return invokeCase(p1, p2, p3)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return resumeCase(result)
    }
}
