/*
 * Bundles seven coroutine bodies in one suspend-lambda class: wishlist toggling for two view
 * models (stage 0 and the fallback, built as 6), calendar day scrolling (1), sending a booking
 * event (2), paged loading through a flow chain (3), default HTTP response validation (4), and
 * sign-in followed by an id-token fetch (5). A constructor fixes the stage and captures its inputs
 * in source, payload and index. create copies these into a fresh instance, and invoke runs that
 * copy's invokeSuspend with Unit. Each body resumes on the same instance, so any value needed
 * after a suspension is stored in a field before the suspending call. Stages 0 to 3 and the
 * fallback track resume points in label, while stages 4 and 5 use index and keep a saved integer
 * in label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.EmailAuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.internal.zzz
import com.velvizo.android.cart.domain.model.ProductItem
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.utils.io.charsets.MalformedInputException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Dispatchers

/**
 * Several suspend lambdas sharing one class; [stage] selects the body that runs.
 * In stages 4 and 5 [index] holds the resume point and [label] a saved value.
 */
public class AsyncStepLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set once by a constructor and passed on by create, so a copy runs the same body; any value
     * other than 0 to 5 selects the TtdViewModel wishlist body.
     */
    public val stage: Int
    /**
     * Resume point for stages 0 to 3 and the fallback, where 0 means not started; stage 4 keeps
     * the HTTP status here and stage 5 keeps the isNewUser flag as 1 or 0 across a suspension.
     */
    public var label: Int = 0
    /**
     * Position or day for stages 0 to 3 and the fallback; in stages 4 and 5 it is overwritten with
     * the resume point, which starts at 0.
     */
    public var index: Int = 0
    /**
     * source and payload hold the captured objects that each body casts back to its own types;
     * stage 4 also rewrites both with the responses it must keep across suspension.
     */
    public var source: Any? = null
    public var payload: Any? = null

    /**
     * Builds the stage 3 paging loader; the argument order differs from the field order, and
     * create calls it in the same argument order.
     */
    public constructor(
        index: Int,
        target: LoadTarget,
        owner: LoadingViewModel,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        stage = 3
        source = owner
        this.index = index
        payload = target
    }

    public constructor(
        index: Int,
        holder: CalendarHolder,
        selectionState: StateValue,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        stage = 1
        this.index = index
        source = holder
        payload = selectionState
    }

    /**
     * Stage 4 starts with no captured inputs; create sets payload to the value passed to invoke,
     * which the validation body reads as the response.
     */
    public constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        stage = 4
    }

    /**
     * Stage 5 captures the sign-in request and the session whose idToken call finishes the flow;
     * index stays 0 until the first suspension.
     */
    public constructor(
        request: SignInRequest,
        session: AuthManager,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        stage = 5
        source = request
        payload = session
    }

    /**
     * Shared constructor for stage 0, stage 2 and the fallback, which take the stage number as an
     * argument.
     */
    public constructor(
        viewModel: BaseViewModel,
        value: Any?,
        index: Int,
        completion: Continuation<Any?>?,
        stage: Int,
    ) : super(2, completion) {
        this.stage = stage
        source = viewModel
        payload = value
        this.index = index
    }

    /**
     * Makes a new instance with the same stage and captured inputs, so each invoke starts with
     * label and index at their initial values; the value argument is used only by stage 4.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        val created = when (stage) {
            0 -> AsyncStepLambda(source as AddToCartConfirmationViewModel, payload as ProductItem, index, next, 0)
            1 -> AsyncStepLambda(index, source as CalendarHolder, payload as StateValue, next)
            2 -> AsyncStepLambda(
                source as CartViewModel2,
                payload as BookingConfirmationBookingsListResponse,
                index,
                next,
                2,
            )
            3 -> {
                val owner = source as LoadingViewModel
                AsyncStepLambda(index, payload as LoadTarget, owner, next)
            }
            4 -> {
                val step = AsyncStepLambda(2, next)
                step.payload = value
                step
            }
            5 -> AsyncStepLambda(source as SignInRequest, payload as AuthManager, next)
            else -> AsyncStepLambda(
                source as TtdViewModel,
                payload as com.velvizo.android.ttd.domain.model.ProductItem,
                index,
                next,
                6,
            )
        }
        return created as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (stage) {
            0 -> {
                val owner = source as AddToCartConfirmationViewModel
                val item = payload as ProductItem
                val position = index
                val suspended = COROUTINE_SUSPENDED
                val failure: Exception
                // A nonzero label means the body is resuming after one of the two wishlist calls;
                // reading the result inside try sends a failure from that call down the same
                // report path as one thrown before suspension.
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                        return Unit
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        // An item whose productCode is already in wishlistState goes to
                        // addToWishlistFlow with label 1, and any other item goes to
                        // saveToWishlist with label 2; either way the body returns Unit once the
                        // call completes.
                        if (owner.wishlistState().contains(item.productCode)) {
                            label = 1
                            if (AddToCartConfirmationViewModel.addToWishlistFlow(owner, item, position, this) === suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        label = 2
                        if (AddToCartConfirmationViewModel.saveToWishlist(owner, item, position, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Cancellation propagates so the coroutine stops; any other exception is reported
                // under the view model's name, and the lambda completes normally with Unit.
                if (failure is CancellationException) {
                    throw failure
                }
                ErrorReporter.report("AddToCartConfirmationViewModel", failure)
                return Unit
            }
            1 -> {
                val owner = source as CalendarHolder
                val day = index
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val selectionState = payload as StateValue
                    // Scrolls only for a day from 1 up to dayCount minus one that is not already
                    // selected: with dayCount 31, days 0 and 31 do nothing, and day 5 scrolls
                    // unless it is in the list.
                    if (day >= 1 && day < owner.calendar().dayCount) {
                        @Suppress("UNCHECKED_CAST")
                        val selectedDays = selectionState.getValue() as List<Any?>
                        if (selectedDays.contains(day)) {
                            return Unit
                        }
                        label = 1
                        if (owner.scrollToDay(day, 0, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val consumer = source as CartViewModel2
                    val booking = payload as BookingConfirmationBookingsListResponse
                    // index picks the booking; an index outside the list throws
                    // IndexOutOfBoundsException, which nothing here catches.
                    val uniqueId = (booking.bookings[index] as BookingListItem).uniqueId
                    label = 1
                    // send may suspend until the events channel accepts the ShowBooking event;
                    // with label 1, the resumed call only checks the result and finishes.
                    if (consumer.events.send(ShowBooking(uniqueId), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                val target = payload as LoadTarget
                val position = index
                val owner = source as LoadingViewModel
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = owner.repository
                    val params = owner.params
                    val firstId = params.firstId
                    val secondId = params.secondId
                    // Builds the chain from the inside out: the fetch for PageQuery(firstId,
                    // secondId, position) is joined by FlowOps.attach with the repository lambda,
                    // wrapped, moved to Dispatchers.IO, then passed through the result handler and
                    // the failure handler before LoadCollector receives values.
                    val query = PageQuery(firstId, secondId, position)
                    val fetch = FetchLambda(query, null, 29)
                    val fetched = FlowOps.attach(LambdaFlow(fetch), RepositoryLambda(repository, null, 1))
                    val wrapped = FlowWrapper(fetched, 11)
                    val onWorker = FlowOps.runOn(wrapped, Dispatchers.IO)
                    val resultHandler = ResultHandlerLambda(position, target, owner, null)
                    val handled = HandledFlow(onWorker, resultHandler)
                    val failureHandler = FailureHandlerLambda(position, target, owner, null)
                    val guarded = HandledFlow(handled, failureHandler)
                    val collector = LoadCollector(owner, position, target, 0)
                    label = 1
                    // Collection keeps the coroutine suspended until the guarded flow finishes;
                    // after resuming with label 1, the body only rethrows any failure and returns
                    // Unit.
                    if (guarded.collectWith(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                // Default response validation: a status of 300 or more becomes a typed ResponseException.
                val suspended = COROUTINE_SUSPENDED
                val step = index
                val status: Int
                val response: ClientResponse
                val failedResponse: ClientResponse
                val bodyText: String
                // index is the resume point: 0 on the first run, 1 after CallSaver.save, and 2
                // after the body read. Locals are lost across suspension, so step 2 rebuilds the
                // status, both responses and the body text from label, source, payload and the
                // result.
                if (step != 0 && step != 1) {
                    if (step != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    status = label
                    failedResponse = source as ClientResponse
                    response = payload as ClientResponse
                    bodyText = try {
                        result.getOrThrow() as String
                    } catch (e: MalformedInputException) {
                        "<body failed decoding>"
                    }
                } else {
                    val savedCall: Any?
                    if (step == 1) {
                        status = label
                        response = payload as ClientResponse
                        savedCall = result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        response = payload as ClientResponse
                        // When the call's ExpectSuccess attribute is false, the response is logged
                        // and accepted without checks; the cast expects the attribute to be
                        // present.
                        if (!(response.call().getAttributes().lookup(ExpectSuccess.attributeKey) as Boolean)) {
                            ValidationSupport.logger.trace(
                                "Skipping default response validation for " + response.call().request.getUrl()
                            )
                            return Unit
                        }
                        status = response.status().value
                        val call = response.call()
                        // Statuses below 300, and calls already carrying validatedMark, pass. For
                        // example, 204 returns at once, while 404 on an unmarked call goes on to
                        // save the call.
                        if (status < 300 || call.getAttributes().has(ValidationSupport.validatedMark)) {
                            return Unit
                        }
                        // The response and status are stored before CallSaver.save, so resuming at
                        // step 1 still has them.
                        payload = response
                        label = status
                        index = 1
                        savedCall = CallSaver.save(call, this)
                        if (savedCall === suspended) {
                            return suspended
                        }
                    }
                    val saved = savedCall as ClientCall
                    // Marking the saved call means a later validation pass over it stops at the
                    // validatedMark check above.
                    saved.getAttributes().store(ValidationSupport.validatedMark, Unit)
                    failedResponse = saved.response
                    // The fields are stored before readText so step 2 can rebuild its state; a
                    // body that cannot be decoded becomes the fixed placeholder text instead of
                    // raising MalformedInputException.
                    bodyText = try {
                        payload = response
                        source = failedResponse
                        label = status
                        index = 2
                        val body = BodyReader.readText(failedResponse, Charsets.UTF_8, this)
                        if (body === suspended) {
                            return suspended
                        }
                        body as String
                    } catch (e: MalformedInputException) {
                        "<body failed decoding>"
                    }
                }
                // The status range picks the exception: 302 gives RedirectResponseException, 404
                // ClientRequestException, 503 ServerResponseException, and 600 or more a plain
                // ResponseException. Each carries the saved response and the body text, and this
                // body always ends by throwing.
                val failure: ResponseException = if (300 <= status && status < 400) {
                    RedirectResponseException(failedResponse, bodyText)
                } else if (400 <= status && status < 500) {
                    ClientRequestException(failedResponse, bodyText)
                } else if (500 <= status && status < 600) {
                    ServerResponseException(failedResponse, bodyText)
                } else {
                    ResponseException(failedResponse, bodyText)
                }
                ValidationSupport.logger.trace(
                    "Default response validation for " + response.call().request.getUrl() + " failed with " + failure
                )
                throw failure
            }
            5 -> {
                // Signs in with the given credentials and returns the user's id token.
                val request = source as SignInRequest
                val session = payload as AuthManager
                val suspended = COROUTINE_SUSPENDED
                // index is the resume point: 0 before any call; 1 to 4 after awaiting the task for
                // a password, Facebook, Google or email-link request; 5 after the idToken call.
                // Any other value is rejected.
                val step = index
                if (step == 0) {
                    result.getOrThrow()
                } else if (step < 1 || step > 5) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Everything after the state check runs inside try, so failures rethrown on
                // resume, Preconditions failures and the missing email or token states below all
                // pass through AuthManager.mapError; only CancellationException is rethrown
                // unchanged.
                try {
                    val isNewUser: Int
                    val token: Any?
                    if (step == 5) {
                        isNewUser = label
                        token = result.getOrThrow()
                    } else {
                        val outcome: Any?
                        if (step == 0) {
                            // Exactly one branch matches the request type, sets index to its
                            // resume point and awaits the task; a request of any other type throws
                            // NoWhenBranchMatchedException, which is then mapped like any other
                            // error.
                            outcome = when (request) {
                                is PasswordSignIn -> {
                                    val auth = AuthManager.auth()
                                    val email = request.email
                                    val password = request.password
                                    // Preconditions.checkNotEmpty rejects a null or empty email or
                                    // password with IllegalArgumentException before any task is
                                    // started.
                                    Preconditions.checkNotEmpty(email)
                                    Preconditions.checkNotEmpty(password)
                                    val authConfig = auth.j
                                    val task = PasswordSignInCall(auth, email, false, null, password, authConfig)
                                        .start(auth, authConfig, auth.m)
                                    index = 1
                                    TaskAwaiter.await(task, this)
                                }
                                is FacebookSignIn -> {
                                    val accessToken = request.token
                                    val credential = FacebookAuthCredential(accessToken)
                                    val task = AuthManager.auth().b(credential)
                                    index = 2
                                    TaskAwaiter.await(task, this)
                                }
                                is GoogleSignIn -> {
                                    val idToken = request.idToken
                                    val credential = GoogleAuthCredential(idToken, null)
                                    val task = AuthManager.auth().b(credential)
                                    index = 3
                                    TaskAwaiter.await(task, this)
                                }
                                is EmailLinkSignIn -> {
                                    val auth = AuthManager.auth()
                                    val email = request.email
                                    val link = request.link
                                    // When X0 rejects the link, sign-in stops with
                                    // IllegalArgumentException before a credential is built.
                                    if (!EmailAuthCredential.X0(link)) {
                                        throw IllegalArgumentException("Given link is not a valid email link. Please use FirebaseAuth#isSignInWithEmailLink(String) to determine this before calling this function")
                                    }
                                    val task = auth.b(EmailAuthCredential(false, email, null, link, null))
                                    index = 4
                                    TaskAwaiter.await(task, this)
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            if (outcome === suspended) {
                                return suspended
                            }
                        } else {
                            // On resume at steps 1 to 4, the awaited task's outcome, or its
                            // failure, comes from the result.
                            outcome = result.getOrThrow()
                        }
                        // A null result, or one without a user email, counts as failure: c() is
                        // called on the auth instance and the flow throws, so no token is fetched.
                        val authResult = outcome as AuthResult?
                        var userEmail: Any? = null
                        if (authResult != null) {
                            val user = (authResult as zzz).b
                            if (user != null) {
                                userEmail = user.c.f
                            }
                        }
                        if (userEmail == null) {
                            AuthManager.auth().c()
                            throw IllegalStateException("User email not available")
                        }
                        val info = (authResult as zzz).c
                        // The flag read from the result's info object is kept as 1 or 0, with 0
                        // when info is null, then stored in label so it survives the idToken
                        // suspension.
                        isNewUser = if (info != null) (if (info.d) 1 else 0) else 0
                        label = isNewUser
                        index = 5
                        // idToken is called with false; on resume at step 5, its value arrives
                        // through the result parameter instead.
                        token = session.idToken(false, this)
                        if (token === suspended) {
                            return suspended
                        }
                    }
                    // A null token throws, and the catch below maps that error; otherwise the
                    // result pairs the token with the flag, so a label of 1 gives true.
                    val idToken = token as String? ?: throw IllegalStateException("User token not available")
                    return SignInResult(idToken, isNewUser != 0)
                } catch (e: Exception) {
                    if (e is CancellationException) {
                        throw e
                    }
                    throw AuthManager.mapError(e)
                }
            }
            else -> {
                val owner = source as TtdViewModel
                val item = payload as com.velvizo.android.ttd.domain.model.ProductItem
                val position = index
                val suspended = COROUTINE_SUSPENDED
                val failure: Exception
                // Same flow as stage 0, for TtdViewModel: label 1 or 2 means resuming after one of
                // the wishlist calls, and a failure from that call joins the report path.
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                        return Unit
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        // Items already in wishlistState go to toggleWishlist with label 1, and
                        // all others go to saveToWishlist with label 2.
                        if (owner.wishlistState().contains(item.productCode)) {
                            label = 1
                            if (TtdViewModel.toggleWishlist(owner, item, position, this) === suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        label = 2
                        if (TtdViewModel.saveToWishlist(owner, item, position, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // Only cancellation escapes; other errors are reported under TtdViewModel and
                // swallowed.
                if (failure is CancellationException) {
                    throw failure
                }
                ErrorReporter.report("TtdViewModel", failure)
                return Unit
            }
        }
    }

    /**
     * The first argument becomes create's value and the second the completion; the fresh copy
     * starts with Result.success(Unit), which passes the start check in each body.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as AsyncStepLambda).invokeSuspend(Result.success(Unit))
}
