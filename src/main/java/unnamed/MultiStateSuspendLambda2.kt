@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.internal.zzaf
import com.velvizo.android.login.domain.models.PasswordRequirements
import com.velvizo.android.login.domain.models.PasswordRuleset
import com.velvizo.android.login.ui.signup.SignupViewState
import com.velvizo.android.uicomponentscompose.textfields.VtrPasswordTextFieldData
import com.velvizo.android.viatorql.dtos.cart.Cart
import com.velvizo.android.viatorql.dtos.cart.CartQueryResponse
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Cache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Shared suspend lambda for several view models; [stateKind] selects which body runs.
 */
class MultiStateSuspendLambda2 private constructor(
    val stateKind: Int,
    val retry: Boolean,
    var receiver: Any?,
    val argument: Any?,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the active branch. 0 means the body has not started, and each value
     * above 0 marks the suspending call the body is waiting on. A resume with any label the branch
     * does not expect throws IllegalStateException.
     */
    var label: Int = 0

    /**
     * Every secondary constructor reorders its arguments into the primary one. The constructors
     * for kinds 4 and 10 fix stateKind, so the caller cannot pick it.
     */
    constructor(stateKind: Int, viewModel: BaseViewModel, continuation: Continuation<Any?>?, retry: Boolean) :
        this(stateKind, retry, null, viewModel, continuation)

    constructor(receiver: Any?, argument: Any?, retry: Boolean, continuation: Continuation<Any?>?, stateKind: Int) :
        this(stateKind, retry, receiver, argument, continuation)

    constructor(receiver: Any?, retry: Boolean, argument: Any?, continuation: Continuation<Any?>?, stateKind: Int) :
        this(stateKind, retry, receiver, argument, continuation)

    constructor(argument: Any?, retry: Boolean, continuation: Continuation<Any?>?, stateKind: Int) :
        this(stateKind, retry, null, argument, continuation)

    constructor(retry: Boolean, viewModel: BaseViewModel, argument: Any?, continuation: Continuation<Any?>?, stateKind: Int) :
        this(stateKind, retry, viewModel, argument, continuation)

    /**
     * Builds a fresh instance for every start, with label 0, so concurrent or repeated invocations
     * never share resume state. For kinds 1, 2, 3, 7 and 16, receiver becomes the first invoke
     * argument, which is the collector or scope the body runs against. All other kinds ignore that
     * argument and carry the captured receiver over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val lambda: MultiStateSuspendLambda2 = when (stateKind) {
            3 -> {
                val copy = MultiStateSuspendLambda2(argument, retry, continuation, 3)
                copy.receiver = value
                copy
            }
            0 -> MultiStateSuspendLambda2(receiver, argument, retry, continuation, 0)
            // The other kinds are in MultiStateSuspendLambda2Pending.kt (createPending).
            else -> throw IllegalStateException("kind $stateKind is in MultiStateSuspendLambda2Pending.kt")
        }
        return lambda as Continuation<Unit>
    }

    /**
     * Each call starts a new copy from its first step. Result.success(Unit) stands in for "nothing
     * to resume with".
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MultiStateSuspendLambda2).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // 21 and any value outside 0..20 fall through to the else branch.
        when (stateKind) {
            // On resume with label 1, result holds the TokenResult from the awaited task. Its
            // getOrThrow sits inside the try, so a failed task is logged and the method returns
            // null instead of throwing.
            3 -> {
                // Fetches the current user's token; failures are logged and yield null.
                val outcome: Result<String?>
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    outcome = try {
                        Result.success((result.getOrThrow() as GetTokenResult?)?.token)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                } else {
                    result.getOrThrow()
                    outcome = try {
                        val user: FirebaseUser? = AuthProvider.firebaseAuth().currentUser
                        // With no signed-in user, no task is created, and the branch returns null
                        // without suspending.
                        val task: Task<*>? = if (user == null) {
                            null
                        } else {
                            // If the user is not of that concrete type, the cast throws. The catch
                            // below logs that failure and returns null.
                            FirebaseAuth.getInstance(FirebaseApp.getInstance((user as zzaf).d!!)).d(user, retry)
                        }
                        if (task == null) {
                            Result.success(null)
                        } else {
                            label = 1
                            // The task is awaited with this lambda as its continuation, which resumes at label 1.
                            val tokenResult = (suspend { ComposeUiUtils3.awaitTask(task) }).startCoroutineUninterceptedOrReturn(this)
                            if (tokenResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            Result.success((tokenResult as GetTokenResult?)?.token)
                        }
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                }
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    // A message-less error still gets a log line, using the fixed text.
                    val message = error.message ?: "Unknown error while trying to fetch the firebase auth token"
                    AppLogger.log(message, 8, "FirebaseAuthProvider", error)
                }
                return outcome.getOrNull()
            }
            0 -> {
                // The receiver cast happens before the label check, so a wrong receiver type fails
                // on resume as well as on first entry.
                val viewModel = receiver as ArticlesViewModel
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val useCase = viewModel.getArticleUseCase
                    val articleId = argument as String
                    val request = ArticleRequest(articleId)
                    // Each wrapper takes the previous flow as its input, so the order of these
                    // lines is the order the stages are composed in. Reordering them changes which
                    // stages run on the background dispatcher and which failures the error handler
                    // wraps.
                    // The use case's article query (the role of the fetch task, MultiCaseCollector's fetch step and
                    // IndexedCollectorAdapter 9's unwrapping, hubs that do not compile yet) and its screen states
                    // (FlowOperator 0, MultiCaseCollector case 0's article step).
                    val source = useCase.getArticle(request)
                    val operated = articleStates(source, viewModel, retry)
                    val background = operated.flowOn(Dispatchers.IO)
                    val errorHandler = ErrorHandlingSuspendLambda(0, viewModel, null, retry)
                    val handled = HandledFlow(background, errorHandler)
                    val options = RequestOptions3(2, null, 0)
                    val configured = HandledFlow(handled, options)
                    // Each state becomes the screen's (LambdaDispatcher3's role for the view model).
                    val collector = FlowCollector<Any?> { viewModel.uiState.value = it as UiState }
                    label = 1
                    if (configured.execute(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // The other kinds are in MultiStateSuspendLambda2Pending.kt (invokeSuspendPending); nothing in the
            // build or the start launches them yet.
            // Kinds 8 and 15 (ErrorHandlingLambda4) wait there for their flow types.
            else -> throw IllegalStateException("kind $stateKind is in MultiStateSuspendLambda2Pending.kt")
        }
    }

}
