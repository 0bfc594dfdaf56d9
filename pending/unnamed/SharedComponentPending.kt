/*
 * Builds SharedComponent instances for many request kinds and runs the GraphQL operation each one
 * holds. Each factory creates the component with its numeric kind, then fills the three untyped
 * slots primary, secondary and auxiliary. For the request-based kinds, primary is the
 * ApolloService, secondary the error handler or its provider, and auxiliary the operation built
 * from the request, with null request fields turned into Optional.Absent. getFlow later switches
 * on the same kind and casts the slots back, so a factory and its getFlow branch must agree on
 * what each slot holds. Kind 18 instead keeps a client, an operation and an execution context for
 * copy and executeOperation.
 */
package unnamed

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.appsflyer.AppsFlyerLib
import com.facebook.Profile
import com.google.android.gms.tasks.Tasks
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersRequest
import com.velvizo.android.viatorql.dtos.booking.PaymentType
import com.velvizo.android.viatorql.dtos.shared.Reviewer
import org.json.JSONException
import org.json.JSONObject
import java.time.LocalTime
import java.util.Currency
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.ExecutorService
import kotlin.jvm.functions.Function1
import com.facebook.AuthenticationTokenCache
import com.apollographql.apollo.api.ExecutionContext
import com.facebook.GraphRequest
import androidx.paging.LoadStates
import androidx.paging.LoadType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow

// SharedComponent's roles that nothing in the build or the start uses, moved here unchanged (after SharedComponentRoles.kt)
// so that SharedComponent.kt and its start callers compile: the start builds only kind 20 (DependencyProvider2's assignments
// override provider, getBooleanOverride) and kind 28 (FeatureViewModelProvider's bookings list use case, a holder). The
// secondary constructors are same-form factories over (kind, flag), the members extensions on the class or its companion.
// They wait on the names no file holds (the operations' inputs, GraphOperation, TaskWorker, StateSource, SyncLock, ...).
// The supertypes dropped from the class, which no file declares or whose members only these roles had: SwitchableBase,
// TouchController, FlowProvider, ContinuationOwner3, FlowSource2 (getFlow, below).

    fun SharedComponent(kind: Int): SharedComponent = SharedComponent(kind, false).apply {
        // Slots are filled by kind. Kind 17 sets only auxiliary, 21 sets all three with fresh
        // collections, and every other code, 0 included, gets the StateLock, load-state and
        // tracker trio.
        this.kind = kind
        when (kind) {
            17 -> auxiliary = SyncLock(5)
            21 -> {
                primary = IntSparseMap(16)
                val emptyLongs = ArrayConstants.EMPTY_LONGS
                secondary = ObjectSet()
                auxiliary = SyncLock(5)
            }
            else -> {
                primary = StateLock()
                secondary = StateFlows.create(LoadStates.INITIAL)
                auxiliary = LoadStateTracker()
            }
        }
    }

    /**
     * Casts the slots back to the types that kind's factory stored. Kinds 8, 13, 14, 16 and 25 run
     * query and kind 23 runs mutate, each with its provider wrapped in ProviderErrorHandler, while
     * kinds 11 and 15 pass their handler directly. Any kind not listed, such as 27 from the
     * bookings factory, takes the else branch, which needs auxiliary to be a BookingsQuery. A
     * component of kind 12 or 18 would fail that cast with ClassCastException.
     */
    fun SharedComponent.getFlow(): Flow<*> {
        // Each kind runs the operation it built in its constructor; the default kind loads bookings.
        when (kind) {
            8 -> {
                val service = primary as ApolloService
                val operation = auxiliary as LookupQuery
                val provider = secondary as DefaultErrorHandlerProvider
                val call = service.query(operation, ProviderErrorHandler(provider, 20))
                return QueryResultFlow(call, 0)
            }
            11 -> {
                val call = (primary as ApolloService).query(auxiliary as CreateCartMutation, secondary as CartErrorHandler)
                return QueryResultFlow(call, 1)
            }
            13 -> {
                val service = primary as ApolloService
                val operation = auxiliary as ProductListOperation
                val provider = secondary as DefaultErrorHandlerProvider
                val call = service.query(operation, ProviderErrorHandler(provider, 20))
                return QueryResultFlow(call, 2)
            }
            14 -> {
                val service = primary as ApolloService
                val operation = auxiliary as ConfirmAmendmentMutation
                val provider = secondary as DefaultErrorHandlerProvider
                val call = service.query(operation, ProviderErrorHandler(provider, 20))
                return QueryResultFlow(call, 3)
            }
            15 -> {
                val call = (primary as ApolloService).mutate(auxiliary as AmendBookingMutation, secondary as AmendErrorHandler)
                return MutationResultFlow(call, 0)
            }
            16 -> {
                val service = primary as ApolloService
                val operation = auxiliary as AmendTravellersMutation
                val provider = secondary as DefaultErrorHandlerProvider
                val call = service.query(operation, ProviderErrorHandler(provider, 20))
                return QueryResultFlow(call, 4)
            }
            23 -> {
                val service = primary as ApolloService
                val operation = auxiliary as ProductDateQuery
                val provider = secondary as DefaultErrorHandlerProvider
                val call = service.mutate(operation, ProviderErrorHandler(provider, 20))
                return MutationResultFlow(call, 4)
            }
            25 -> {
                val service = primary as ApolloService
                val operation = auxiliary as ReviewerQuery
                val provider = secondary as DefaultErrorHandlerProvider
                val call = service.query(operation, ProviderErrorHandler(provider, 20))
                return QueryResultFlow(call, 5)
            }
            else -> {
                // Only this branch passes null as the error handler, and it hands the component
                // itself to the result flow along with the call.
                val call = (primary as ApolloService).mutate(auxiliary as BookingsQuery, null)
                return BookingsResultFlow(3, call, this)
            }
        }
    }

    /**
     * Valid only when auxiliary holds a PluginKey; any other slot content throws
     * ClassCastException.
     */
    fun SharedComponent.getKey(): PluginKey {
        return auxiliary as PluginKey
    }

    /**
     * Rebuilds a kind-18 component from this one's client and operation. The new component starts
     * with ExecutionContext.Empty from that factory and then gets this component's context added.
     */
    fun SharedComponent.copy(): SharedComponent {
        val copy = SharedComponent(primary as ApolloOperationRunner, secondary as GraphOperation)
        copy.addExecutionContext(auxiliary as ExecutionContext)
        return copy
    }

    /**
     * Runs a kind-18 operation. It merges the client's concurrency info, custom scalar adapters
     * and execution context with this component's context, wraps them with a fresh UUID in a
     * request, and passes that request to the first interceptor.
     */
    fun SharedComponent.executeOperation(): Flow<*> {
        val operation = secondary as GraphOperation
        val randomUUID = UUID.randomUUID()
        val executionContext = auxiliary as ExecutionContext
        val request = GraphRequest(operation, randomUUID, executionContext, null)
        val client = primary as ApolloOperationRunner
        val concurrencyInfo = client.concurrencyInfo
        val customScalarAdapters = client.customScalarAdapters
        // ExecutionContext.plus lets the right-hand context win for a key both contexts hold, so
        // the component's own context, added last, overrides the client's.
        val combinedContext = ExecutionContexts.combine(concurrencyInfo, customScalarAdapters)
            .plus(client.executionContext)
            .plus(executionContext)
        val requestUuid = UUID.randomUUID()
        ExecutionContext.Empty.plus(concurrencyInfo)
        val withAdapters = concurrencyInfo.plus(customScalarAdapters)
        val withCombined = withAdapters.plus(combinedContext)
        val finalContext = withCombined.plus(executionContext)
        val finalRequest = GraphRequest(operation, requestUuid, finalContext, null)
        // The network interceptor is placed after all of the client's interceptors in the list.
        val interceptors = client.interceptors + client.networkInterceptor
        check(interceptors.size > 0)
        // The first interceptor is called directly with a chain over the whole list, and its flow
        // is returned without being collected here.
        return (interceptors[0] as GraphInterceptor).intercept(finalRequest, InterceptorChain(1, 0, interceptors))
    }

    /**
     * Kind 27 keeps the request as secondary and builds a BookingsQuery, which getFlow's else
     * branch runs. For example, a request with filter null and statuses [S] gives
     * BookingsInput(Absent, Present([S]), Present(pagination of 200), Absent, Absent).
     */
    fun SharedComponent(apolloService: ApolloService, request: BookingsRequest): SharedComponent = SharedComponent(27, false).apply {
        this.kind = 27
        this.primary = apolloService
        this.secondary = request
        // A null result from the filter mapper is sent as Absent, not as an explicit null.
        val filter = BookingFilterMapper.toInput(request.filter)
        val absent: OptionalInput = Optional.Absent
        val filterValue: OptionalInput = if (filter == null) absent else Optional.Present(filter)
        val statuses = request.statuses
        val statusesValue: OptionalInput = if (statuses == null) absent else Optional.Present(statuses)
        // The page size is fixed at 200 and always sent as Present.
        val pageSize: Int = 200
        val pagination = BookingPaginationInput(Optional.Present(pageSize))
        val input = BookingsInput(filterValue, statusesValue, Optional.Present(pagination), absent, absent)
        this.auxiliary = BookingsQuery(input)
    }

    /**
     * Kind 11 maps each cart item to a CartItemInput in request order. The items list is always
     * Present, even when empty, and the first CreateCartInput field is always Absent.
     */
    fun SharedComponent(apolloService: ApolloService, request: CreateCartRequest, errorHandler: CartErrorHandler): SharedComponent = SharedComponent(11, false).apply {
        this.kind = 11
        this.primary = apolloService
        this.secondary = errorHandler
        val items = request.items.map { input ->
            val startTime = input.startTime
            var startTimeValue: OptionalInput = Optional.Absent
            if (startTime != null) {
                // startTime must be an ISO-8601 local time; for example "09:30" parses to 09:30. A
                // malformed string throws DateTimeParseException, and no component is returned.
                startTimeValue = Optional.Present(LocalTime.parse(startTime))
            }
            val paxMix = input.paxMix.map { mix ->
                val ageBand = when (mix.ageBand) {
                    AgeBand.ADULT -> AgeBandInput.ADULT
                    AgeBand.CHILD -> AgeBandInput.CHILD
                    AgeBand.INFANT -> AgeBandInput.INFANT
                    AgeBand.YOUTH -> AgeBandInput.YOUTH
                    AgeBand.SENIOR -> AgeBandInput.SENIOR
                    else -> throw NoWhenBranchMatchedException()
                }
                PaxMixInput(ageBand, mix.count)
            }
            CartItemInput(input.productCode, input.tourGrade, input.travelDate, startTimeValue, paxMix)
        }
        this.auxiliary = CreateCartMutation(CreateCartInput(Optional.Absent, Optional.Present(items)))
    }

    /**
     * Kind 15 keeps the handler itself rather than a provider, because getFlow passes it straight
     * to mutate.
     */
    fun SharedComponent(apolloService: ApolloService, errorHandler: AmendErrorHandler, request: AmendBookingRequest): SharedComponent = SharedComponent(15, false).apply {
        this.kind = 15
        this.primary = apolloService
        this.secondary = errorHandler
        val bookingId = request.bookingId
        val change = request.change
        // startTime is wrapped in Present even when null, so a null start time is written as null
        // rather than omitted. The kind-14 factory turns a null start time into Absent instead.
        val changeInput = BookingChangeData(change.travelDate, change.tourGradeCode, Optional.Present(change.startTime))
        this.auxiliary = AmendBookingMutation(AmendBookingInput(bookingId, changeInput))
    }

    /**
     * Kind 8 needs only the request's id to build its LookupQuery.
     */
    fun SharedComponent(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider, request: LookupRequest): SharedComponent = SharedComponent(8, false).apply {
        this.kind = 8
        this.primary = apolloService
        this.secondary = errorHandlerProvider
        this.auxiliary = LookupQuery(LookupInput(request.id))
    }

    /**
     * Kind 13 turns a null list name into Absent and wraps each product code on its own, keeping
     * the request's order. An empty code list is sent as an empty list.
     */
    fun SharedComponent(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider, request: ProductListRequest): SharedComponent = SharedComponent(13, false).apply {
        this.kind = 13
        this.primary = apolloService
        this.secondary = errorHandlerProvider
        val listName = request.listName
        val listNameValue: OptionalInput = if (listName == null) Optional.Absent else Optional.Present(listName)
        val productCodes = request.productCodes.map { code -> ProductCodeInput(code) }
        this.auxiliary = ProductListOperation(ProductListInput(listNameValue, productCodes))
    }

    /**
     * Kind 14 turns the change and its price quotation into a ConfirmAmendmentMutation. At every
     * level a null value becomes Absent: start time, payment, payment type, reference, rnpl or
     * charge date.
     */
    fun SharedComponent(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider, request: ConfirmAmendmentRequest): SharedComponent = SharedComponent(14, false).apply {
        this.kind = 14
        this.primary = apolloService
        this.secondary = errorHandlerProvider
        val bookingId = request.bookingId
        val change = request.change
        val absent: OptionalInput = Optional.Absent
        val startTime = change.startTime
        val startTimeValue: OptionalInput = if (startTime == null) absent else Optional.Present(startTime)
        val changeInput = BookingChangeData(change.travelDate, change.tourGradeCode, startTimeValue)
        val quotation = request.quotation
        val amountDue = quotation.amountDue
        // Currency.getInstance needs an ISO 4217 code such as "USD". For each of the three
        // amounts, an unknown code throws IllegalArgumentException and a null code throws
        // NullPointerException.
        val amountDueInput = MoneyInput(amountDue.amount, Currency.getInstance(amountDue.currency))
        val newTotal = quotation.newTotal
        val newTotalInput = MoneyInput(newTotal.amount, Currency.getInstance(newTotal.currency))
        val originalTotal = quotation.originalTotal
        val originalTotalInput = MoneyInput(originalTotal.amount, Currency.getInstance(originalTotal.currency))
        val payment = quotation.payment
        var rnplInput: RnplInput? = null
        val paymentInput: PaymentInput?
        if (payment != null) {
            val paymentType = payment.paymentType
            val paymentTypeInput: PaymentTypeInput?
            if (paymentType != null) {
                // Payment types map one to one by name; the else branch throws
                // NoWhenBranchMatchedException.
                paymentTypeInput = when (paymentType) {
                    PaymentType.CREDIT_CARD -> PaymentTypeInput.CREDIT_CARD
                    PaymentType.PAYPAL -> PaymentTypeInput.PAYPAL
                    PaymentType.GOOGLE_PAY -> PaymentTypeInput.GOOGLE_PAY
                    PaymentType.APPLE_PAY -> PaymentTypeInput.APPLE_PAY
                    PaymentType.KLARNA -> PaymentTypeInput.KLARNA
                    PaymentType.VELVIZO_CREDIT -> PaymentTypeInput.VELVIZO_CREDIT
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                paymentTypeInput = null
            }
            val paymentTypeValue: OptionalInput = if (paymentTypeInput == null) absent else Optional.Present(paymentTypeInput)
            val reference = payment.reference
            val referenceValue: OptionalInput = if (reference == null) absent else Optional.Present(reference)
            // A payment with neither type nor reference still yields a Present PaymentInput, with
            // both of its fields Absent.
            paymentInput = PaymentInput(paymentTypeValue, referenceValue)
        } else {
            paymentInput = null
        }
        val paymentValue: OptionalInput = if (paymentInput == null) absent else Optional.Present(paymentInput)
        val rnpl = quotation.rnpl
        if (rnpl != null) {
            val chargeDate = rnpl.chargeDate
            val chargeDateValue: OptionalInput = if (chargeDate == null) absent else Optional.Present(chargeDate)
            rnplInput = RnplInput(chargeDateValue, rnpl.isEligible)
        }
        val rnplValue: OptionalInput = if (rnplInput != null) Optional.Present(rnplInput) else absent
        val quotationInput = QuotationInput(amountDueInput, newTotalInput, originalTotalInput, paymentValue, rnplValue)
        this.auxiliary = ConfirmAmendmentMutation(ConfirmAmendmentInput(bookingId, changeInput, quotationInput))
    }

    /**
     * Kind 25 maps the reviewer's type to the member input type. For example,
     * Reviewer.Type.VELVIZO becomes VELVIZO_MEMBER, and UNKNOWN becomes UNKNOWN__.
     */
    fun SharedComponent(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider, request: ReviewerRequest): SharedComponent = SharedComponent(25, false).apply {
        this.kind = 25
        this.primary = apolloService
        this.secondary = errorHandlerProvider
        val reviewer = request.reviewer
        val reviewerId = reviewer.id
        val type = when (reviewer.type) {
            Reviewer.Type.TRIPADVISOR -> ReviewerTypeInput.TRIPADVISOR_MEMBER
            Reviewer.Type.VELVIZO -> ReviewerTypeInput.VELVIZO_MEMBER
            Reviewer.Type.UNKNOWN -> ReviewerTypeInput.UNKNOWN__
            else -> throw NoWhenBranchMatchedException()
        }
        this.auxiliary = ReviewerQuery(ReviewerInput(reviewerId, type))
    }

    /**
     * Kind 16 builds the traveller amendment from the added, updated and removed lists plus an
     * optional quotation.
     */
    fun SharedComponent(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider, request: AmendBookingTravellersRequest): SharedComponent = SharedComponent(16, false).apply {
        this.kind = 16
        this.primary = apolloService
        this.secondary = errorHandlerProvider
        // Each traveller's answers are always sent as Present, even when the list is empty. A null
        // first or last name is sent as an empty string.
        val updatedList = request.updatedTravellers.map { traveller ->
            val answers = traveller.answers.map { answer -> AnswerMapper.toInput(answer) }
            val firstName = traveller.firstName
            val lastName = traveller.lastName
            TravellerUpdateInput(
                traveller.id,
                firstName ?: "",
                lastName ?: "",
                AgeGroupMapper.toInput(traveller.ageGroup),
                Optional.Present(answers)
            )
        }
        // An empty list becomes Absent rather than Present(empty) for updated, added and removed
        // alike. With no travellers removed, for example, removedValue is Absent and the field is
        // left out.
        val updated = if (updatedList.isEmpty()) null else updatedList
        val addedList = request.addedTravellers.map { traveller ->
            val answers = traveller.answers.map { answer -> AnswerMapper.toInput(answer) }
            val firstName = traveller.firstName ?: ""
            val lastName = traveller.lastName ?: ""
            NewTravellerInput(firstName, lastName, AgeGroupMapper.toInput(traveller.ageGroup), Optional.Present(answers))
        }
        val added = if (addedList.isEmpty()) null else addedList
        // Removed travellers are sent by id only.
        val removedList = request.removedTravellers.map { traveller -> traveller.id }
        val removed = if (removedList.isEmpty()) null else removedList
        val bookingId = request.bookingId
        val absent: OptionalInput = Optional.Absent
        val updatedValue: OptionalInput = if (updated == null) absent else Optional.Present(updated)
        val addedValue: OptionalInput = if (added == null) absent else Optional.Present(added)
        val removedValue: OptionalInput = if (removed == null) absent else Optional.Present(removed)
        val quotation = request.quotation
        var quotationInput: QuotationInput? = null
        // A null quotation leaves quotationValue Absent. Unlike kind 14, here payment.reference
        // and rnpl.chargeDate are wrapped in Present unconditionally, so a null one is written as
        // null rather than omitted.
        if (quotation != null) {
            val newTotal = quotation.newTotal
            val newTotalInput = MoneyInput(newTotal.amount, Currency.getInstance(newTotal.currency))
            val originalTotal = quotation.originalTotal
            val originalTotalInput = MoneyInput(originalTotal.amount, Currency.getInstance(originalTotal.currency))
            val amountDue = quotation.amountDue
            val amountDueInput = MoneyInput(amountDue.amount, Currency.getInstance(amountDue.currency))
            val payment = quotation.payment
            val paymentInput: PaymentInput?
            if (payment != null) {
                val paymentType = payment.paymentType
                val paymentTypeInput: PaymentTypeInput?
                if (paymentType != null) {
                    paymentTypeInput = when (paymentType) {
                        PaymentType.CREDIT_CARD -> PaymentTypeInput.CREDIT_CARD
                        PaymentType.PAYPAL -> PaymentTypeInput.PAYPAL
                        PaymentType.GOOGLE_PAY -> PaymentTypeInput.GOOGLE_PAY
                        PaymentType.APPLE_PAY -> PaymentTypeInput.APPLE_PAY
                        PaymentType.KLARNA -> PaymentTypeInput.KLARNA
                        PaymentType.VELVIZO_CREDIT -> PaymentTypeInput.VELVIZO_CREDIT
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    paymentTypeInput = null
                }
                val paymentTypeValue: OptionalInput = if (paymentTypeInput == null) absent else Optional.Present(paymentTypeInput)
                paymentInput = PaymentInput(paymentTypeValue, Optional.Present(payment.reference))
            } else {
                paymentInput = null
            }
            val paymentValue: OptionalInput = if (paymentInput == null) absent else Optional.Present(paymentInput)
            val rnpl = quotation.rnpl
            var rnplInput: RnplInput? = null
            if (rnpl != null) {
                rnplInput = RnplInput(Optional.Present(rnpl.chargeDate), rnpl.isEligible)
            }
            val rnplValue: OptionalInput = if (rnplInput == null) absent else Optional.Present(rnplInput)
            // The argument order is amount due, new total, original total, which is not the order
            // the amounts are read in above.
            quotationInput = QuotationInput(amountDueInput, newTotalInput, originalTotalInput, paymentValue, rnplValue)
        }
        val quotationValue: OptionalInput = if (quotationInput != null) Optional.Present(quotationInput) else absent
        // AmendTravellersInput takes the added list before the updated one, although updated is
        // built first.
        val input = AmendTravellersInput(bookingId, addedValue, updatedValue, removedValue, quotationValue)
        this.auxiliary = AmendTravellersMutation(input)
    }

    /**
     * Kind 23 turns a null date into Absent; the product code is always passed.
     */
    fun SharedComponent(apolloService: ApolloService, errorHandlerProvider: ErrorHandlerProvider, request: ProductDateRequest): SharedComponent = SharedComponent(23, false).apply {
        this.kind = 23
        this.primary = apolloService
        this.secondary = errorHandlerProvider
        val date = request.date
        this.auxiliary = ProductDateQuery(request.productCode, if (date == null) Optional.Absent else Optional.Present(date))
    }

    /**
     * Kind 12 only stores its three arguments, and getFlow has no branch of its own for it.
     */
    fun SharedComponent(networkProviderFactory: NetworkProviderFactory, apolloService: ApolloService, errorHandler: CartErrorHandler): SharedComponent = SharedComponent(12, false).apply {
        this.kind = 12
        this.primary = networkProviderFactory
        this.secondary = apolloService
        this.auxiliary = errorHandler
    }

    /**
     * Kind 18 starts with an empty execution context. copy and executeOperation read the three
     * slots with exactly these types.
     */
    fun SharedComponent(apolloClient: ApolloOperationRunner, operation: GraphOperation): SharedComponent = SharedComponent(18, false).apply {
        this.kind = 18
        this.primary = apolloClient
        this.secondary = operation
        this.auxiliary = ExecutionContext.Empty
    }

    /**
     * Kind 4 gets two separate TaskWorkers on the background executor for primary and secondary,
     * and one on the blocking executor for auxiliary.
     */
    fun SharedComponent(backgroundExecutorService: ExecutorService, blockingExecutorService: ExecutorService): SharedComponent = SharedComponent(4, false).apply {
        this.kind = 4
        this.primary = TaskWorker(backgroundExecutorService)
        this.secondary = TaskWorker(backgroundExecutorService)
        Tasks.forResult<Void?>(null)
        this.auxiliary = TaskWorker(blockingExecutorService)
    }

    /**
     * Kind 3 sets only primary; secondary and auxiliary are set to null explicitly.
     */
    fun SharedComponent(source: StateSource): SharedComponent = SharedComponent(3, false).apply {
        this.kind = 3
        this.secondary = null
        this.auxiliary = null
        this.primary = source
    }

// The companion's comparator (IntComparator waits on its own gaps), as a top-level value.
        @JvmField
        val intComparator = IntComparator(20)
