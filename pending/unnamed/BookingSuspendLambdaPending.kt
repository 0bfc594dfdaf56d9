/*
 * Both extension functions operate on the kind, label, receiver and argument fields of a
 * BookingSuspendLambda. createPending builds a fresh lambda for a given kind by copying this
 * lambda's receiver and argument with casts, or, for some kinds, by taking the value passed in as
 * the new receiver; it returns null for kinds it does not list. invokeSuspendPending is the
 * resumable body: on first entry label is 0, and the body performs one main suspending step, such
 * as sending a UI event, collecting a flow, awaiting a channel close or running a network request.
 * On resume with label 1 (or 2 for kind 18), it only rethrows a failed result. The file-level
 * suppressions permit unchecked casts and references to internal library members such as
 * SafeContinuation and throwOnFailure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package unnamed
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.braze.events.BrazeNetworkFailureEvent
import com.braze.events.ContentCardsUpdatedEvent
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.velvizo.android.booking.domain.models.CancellationQuoteDomain
import com.velvizo.android.booking.ui.takeover.BookingTakeoverFragment
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.viatorql.dtos.booking.BookingCancellationQuote
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import kotlin.coroutines.Continuation
import kotlin.coroutines.SafeContinuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import androidx.annotation.UiContext as UiContextAnnotation

// The kinds of BookingSuspendLambda that no caller of the build or the start creates: their create
// branches and their bodies, moved here unchanged from BookingSuspendLambda.create and invokeSuspend.
private fun BookingSuspendLambda.createPending(value: Any?, completion: Continuation<*>): Continuation<Unit>? {
        // Kinds 5 and 12, and any kind above 27 or below 0, fall to the else branch and return
        // null. Callers must handle a null continuation.
        return when (kind) {
            // These branches copy receiver and argument from the current lambda. The `value`
            // parameter is ignored, and the casts throw ClassCastException if the stored objects
            // have other types.
            0 -> BookingSuspendLambda(receiver as BookingDetailsViewModel?, argument as Context?, completion, 0)
            1 -> BookingSuspendLambda(receiver as BookingDetailsViewModel?, argument as DetailedBooking?, completion, 1)
            2 -> BookingSuspendLambda(receiver as BookingDetailsViewModel?, argument as DetailsAction?, completion, 2)
            3 -> BookingSuspendLambda(receiver as BookingDetailsViewModel?, argument as LogisticsMapData?, completion, 3)
            4 -> BookingSuspendLambda(receiver as BookingItemViewModel?, argument as String?, completion, 4)
            6 -> BookingSuspendLambda(receiver as BookingTakeoverFragment?, argument as CalendarEvent?, completion, 6)
            7 -> BookingSuspendLambda(receiver as ItemLoaderViewModel?, argument as String?, completion, 7)
            8 -> {
                // In kinds 8, 9, 11, 17, 18, 23 and 24, only the argument goes to the constructor.
                // The object passed to create becomes the new lambda's receiver, for example the
                // collector or channel scope that the body later casts receiver to.
                val lambda = BookingSuspendLambda(argument as String?, completion, 8)
                lambda.receiver = value
                lambda
            }
            9 -> {
                val lambda = BookingSuspendLambda(argument as SdkSessionHolder?, completion, 9)
                lambda.receiver = value
                lambda
            }
            // The argument is a SafeContinuation. The body of kind 10 hands it to a collector, so
            // flow values can resume a coroutine suspended elsewhere.
            10 -> BookingSuspendLambda(receiver as SdkSessionHolder?, argument as SafeContinuation<*>?, completion, 10)
            11 -> {
                val lambda = BookingSuspendLambda(argument as BrazeManager?, completion, 11)
                lambda.receiver = value
                lambda
            }
            // The receiver and argument cast here are what kind 13 later hands to
            // ContextRunner.run.
            13 -> BookingSuspendLambda(receiver as UiContext?, argument as ContextBlock?, completion, 13)
            14 -> BookingSuspendLambda(receiver as DataFlow?, argument as IndexedAction?, completion, 14)
            15 -> BookingSuspendLambda(receiver as CancelBookingViewModel?, argument as CancellationQuoteDomain?, completion, 15)
            16 -> BookingSuspendLambda(receiver as TransferViewModel?, argument as TransferStatus?, completion, 16)
            17 -> {
                val lambda = BookingSuspendLambda(argument as CartModule?, completion, 17)
                lambda.receiver = value
                lambda
            }
            18 -> {
                val lambda = BookingSuspendLambda(argument as TransferFlowViewModel?, completion, 18)
                lambda.receiver = value
                lambda
            }
            19 -> BookingSuspendLambda(receiver as TransferFlowViewModel?, argument as String?, completion, 19)
            20 -> BookingSuspendLambda(receiver as TransferFlowViewModel?, argument as Intent?, completion, 20)
            // Kind 21 reads request.item.id from this argument, so a TransferRequest must be
            // stored before create is called.
            21 -> BookingSuspendLambda(receiver as TransferFlowViewModel?, argument as TransferRequest?, completion, 21)
            22 -> BookingSuspendLambda(receiver as BookingLookupViewModel?, argument as String?, completion, 22)
            23 -> {
                val lambda = BookingSuspendLambda(argument as ChannelSource?, completion, 23)
                lambda.receiver = value
                lambda
            }
            24 -> {
                val lambda = BookingSuspendLambda(argument as CollectorSource?, completion, 24)
                lambda.receiver = value
                lambda
            }
            25 -> BookingSuspendLambda(receiver as DataFlow?, argument as UiCollector?, completion, 25)
            26 -> BookingSuspendLambda(receiver as ChatViewModel?, argument as OutgoingEntry?, completion, 26)
            27 -> BookingSuspendLambda(receiver as ChatViewModel?, argument as ConversationEntry?, completion, 27)
            else -> null
        }
}

/**
 * label records where the body stopped. Every kind sets label before its suspending call, so that
 * a resume enters the `1` branch instead of repeating the work. A label with no matching branch
 * throws IllegalStateException.
 */
private fun BookingSuspendLambda.invokeSuspendPending(result: kotlin.Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                // This is the shape most kinds follow. On label 0, rethrow any failure passed in,
                // set label to 1, then make the call. A returned COROUTINE_SUSPENDED is passed up
                // unchanged. A direct result falls through to return Unit.
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val viewModel = receiver as BookingDetailsViewModel
                        val client = viewModel.serviceClient
                        val reference = viewModel.reference
                        val request = StringRequest(reference)
                        val context = argument as Context
                        // If label were set after the call, a resume would re-enter branch 0 and
                        // run the request a second time.
                        label = 1
                        if (client.execute(request, context, this) === suspended) {
                            return suspended
                        }
                    }
                    // On resume, throwOnFailure rethrows an exception from the suspended call. A
                    // successful result is discarded and Unit is returned.
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val events = (receiver as BookingDetailsViewModel).uiEvents
                        val booking = argument as DetailedBooking
                        val id = booking.id
                        val productCode = booking.productCode
                        val itineraryId = booking.itineraryId
                        // If formatMoney returns null, the shared price becomes an empty string,
                        // so BookingShareData always gets a non-null price.
                        val formattedPrice = booking.discountedPrice.formatMoney(false, 7)
                        val price = formattedPrice ?: ""
                        val shareData = BookingShareData(id, productCode, itineraryId, price)
                        val action = ShareBookingAction(shareData)
                        label = 1
                        // send suspends when the uiEvents channel cannot take the action yet. This
                        // body then waits at label 1 until the channel accepts it.
                        if (events.send(action, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val events = (receiver as BookingDetailsViewModel).uiEvents
                        val action = argument as DetailsAction
                        label = 1
                        // The DetailsAction argument is forwarded to uiEvents as is, with no
                        // mapping.
                        if (events.send(action, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                val viewModel = receiver as BookingDetailsViewModel
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val events = viewModel.uiEvents
                        val data = argument as LogisticsMapData
                        val details = viewModel.details
                        // The display name is empty when details is null or displayName returns
                        // null. OpenLogisticsMapAction always gets a non-null name.
                        val displayName: String? = details?.displayName()
                        val name = displayName ?: ""
                        val action = OpenLogisticsMapAction(data, name)
                        label = 1
                        if (events.send(action, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                val viewModel = receiver as BookingItemViewModel
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val repository = viewModel.repository
                        val bookingId = argument as String
                        // The pipeline is: repository fetch, wrapped in RepositoryFlow, run on
                        // AppDispatchers.io, wrapped by CatchingFlow with an error handler, then
                        // collected into BookingItemResultCollector bound to this view model. The
                        // lambda stays suspended while collect is running.
                        val request = repository.fetch(bookingId)
                        val flow = RepositoryFlow(request, repository, bookingId, 2)
                        val flowOnIo = FlowOps.flowOn(flow, AppDispatchers.io)
                        val errorHandler = FlowErrorLambda(3, null, 2)
                        val catching = CatchingFlow(flowOnIo, errorHandler)
                        val collector = BookingItemResultCollector(viewModel, 1)
                        label = 1
                        if (catching.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                val fragment = receiver as BookingTakeoverFragment
                val suspended = COROUTINE_SUSPENDED
                // granted comes from one of two places. It is the direct return of
                // requestPermissions when that call does not suspend, or the resumed result value
                // when it does.
                val granted: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val activity: FragmentActivity = fragment.requireActivity()
                        label = 1
                        // Only WRITE_CALENDAR is requested. The result is cast to Boolean below,
                        // so a null or non-Boolean result throws ClassCastException or
                        // NullPointerException.
                        granted = AppHelpers.requestPermissions(
                            activity,
                            arrayOf("android.permission.WRITE_CALENDAR"),
                            this,
                        )
                        if (granted === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        // throwOnFailure has already rethrown any failure, so getOrNull here
                        // yields the success value delivered on resume.
                        granted = result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // With permission, the calendar event is offered to the takeover view model's
                // events. Without it, an error message bar is shown instead. When the fragment has
                // no view, nothing at all is shown.
                if (granted as Boolean) {
                    val viewModel = fragment.takeoverViewModel()
                    val event = argument as CalendarEvent
                    viewModel.events.offer(event)
                } else {
                    val view: View? = fragment.view
                    if (view != null) {
                        MessageBar.make(
                            view,
                            view.resources
                                .getText(com.velvizo.mobile.android.R.string.velvizo_booking_add_calendar_error),
                            -1,
                        ).show()
                    }
                }
                return Unit
            }
            7 -> {
                val viewModel = receiver as ItemLoaderViewModel
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val repository = viewModel.repository
                        val key = argument as String
                        // The repository call is wrapped in a SuspendFlow and run on
                        // AppDispatchers.io. It then passes through OperatorFlow and
                        // MappedResultFlow, is guarded by CatchingFlow with an
                        // ItemLoaderErrorHandler, and is collected into ItemLoaderCollector for
                        // this view model.
                        val call = RepositoryCallLambda(key, repository, null, 19)
                        val flow = SuspendFlow(call)
                        val flowOnIo = FlowOps.flowOn(flow, AppDispatchers.io)
                        val operator = OperatorFlow(flowOnIo, 4)
                        val mapped = MappedResultFlow(operator, 0)
                        val errorHandler = ItemLoaderErrorHandler(viewModel, null, 2)
                        val catching = CatchingFlow(mapped, errorHandler)
                        val collector = ItemLoaderCollector(viewModel, 2)
                        label = 1
                        if (catching.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val collector = receiver as ValueCollector
                        // A null reference stops here with a NullPointerException before anything
                        // is emitted. The collector only ever sees a non-null string.
                        val bookingReference = argument as String?
                        if (bookingReference == null) {
                            throw NullPointerException("The booking reference must not be null!")
                        }
                        label = 1
                        if (collector.emit(bookingReference, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            9 -> {
                // The session holder is read before the label check because both branches share
                // it. Only branch 0 uses it.
                val sessionHolder = argument as SdkSessionHolder
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = receiver as ChannelScope
                        // A BrazeEventSubscriber bound to the channel scope receives SDK
                        // authentication failures. awaitClose is then given an UnsubscribeAction
                        // built from the same holder and subscriber, pairing the subscription with
                        // its removal.
                        val subscriber = BrazeEventSubscriber(scope, 0)
                        sessionHolder.braze().subscribeToSdkAuthenticationFailures(subscriber)
                        val unsubscribe = UnsubscribeAction(14, sessionHolder, subscriber)
                        label = 1
                        if (ChannelAwait.awaitClose(scope, unsubscribe, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // authFailureFlow is collected into a ContinuationCollector wrapping the
                        // SafeContinuation from the argument. Emitted values are handed to that
                        // continuation rather than to this lambda.
                        val flow = SdkSessionHolder.authFailureFlow(receiver as SdkSessionHolder)
                        val continuation = argument as SafeContinuation<*>
                        val collector = ContinuationCollector(continuation, 1)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            11 -> {
                val manager = argument as BrazeManager
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = receiver as ChannelScope
                        // Existing content-card and network-failure subscriptions are removed
                        // first. After that, each subscribed flag is false, so the subscriptions
                        // made below are not added on top of earlier ones.
                        if (manager.contentCardsSubscribed) {
                            manager.braze().removeSingleSubscription(
                                manager.contentCardsSubscriber,
                                ContentCardsUpdatedEvent::class.java,
                            )
                            manager.contentCardsSubscribed = false
                        }
                        if (manager.networkFailureSubscribed) {
                            manager.braze().removeSingleSubscription(
                                manager.networkFailureSubscriber,
                                BrazeNetworkFailureEvent::class.java,
                            )
                            manager.networkFailureSubscribed = false
                        }
                        if (manager.networkFailureSubscribed) {
                            manager.braze().removeSingleSubscription(
                                manager.networkFailureSubscriber,
                                BrazeNetworkFailureEvent::class.java,
                            )
                            manager.networkFailureSubscribed = false
                        }
                        // Subscribers are created only once and then reused. Each subscribe call
                        // sets its flag to true, which lets a later run remove exactly the
                        // subscription it made.
                        if (manager.networkFailureSubscriber == null) {
                            manager.networkFailureSubscriber = NetworkFailureSubscriber(manager, 0)
                        }
                        val networkSubscriber = manager.networkFailureSubscriber
                        if (networkSubscriber != null) {
                            manager.braze().subscribeToNetworkFailures(networkSubscriber)
                            manager.networkFailureSubscribed = true
                        }
                        if (manager.contentCardsSubscriber == null) {
                            manager.contentCardsSubscriber = BrazeEventSubscriber(scope, 1)
                        }
                        // Content-card updates go to a subscriber bound to this channel scope. A
                        // refresh is requested right after subscribing so that the current cards
                        // arrive.
                        val cardsSubscriber = manager.contentCardsSubscriber
                        if (cardsSubscriber != null) {
                            manager.braze().subscribeToContentCardsUpdates(cardsSubscriber)
                            manager.contentCardsSubscribed = true
                            manager.braze().requestContentCardsRefresh(false)
                        }
                        // BrazeUnsubscribeAction is passed to awaitClose, so the manager's
                        // subscriptions are paired with the channel's lifetime.
                        val unsubscribe = BrazeUnsubscribeAction(manager, 2)
                        label = 1
                        if (ChannelAwait.awaitClose(scope, unsubscribe, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val context = receiver as UiContext
                        val block = argument as ContextBlock
                        label = 1
                        // ContextRunner.run executes the block with the UiContext from the
                        // receiver. Whatever it returns other than COROUTINE_SUSPENDED is
                        // discarded in favour of Unit.
                        if (ContextRunner.run(context, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = receiver as DataFlow
                        val action = argument as IndexedAction
                        val adapter = CollectorAdapter(action, 13)
                        label = 1
                        // The IntRef starts at 0 and is shared with IndexedCollector, so the index
                        // survives across every value collected from the flow.
                        val index = Ref.IntRef()
                        val collected = flow.collect(IndexedCollector(adapter, index), this)
                        // A non-suspended collect result is replaced by Unit before the check.
                        // Only the real COROUTINE_SUSPENDED marker causes this body to suspend.
                        if ((if (collected !== COROUTINE_SUSPENDED) Unit else collected) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                val viewModel = receiver as CancelBookingViewModel
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val service = viewModel.cancellationService
                        // The booking id, reason id, reason details and confirmation flag come
                        // from the view model's cancellation arguments. The price and payment
                        // fields come from the quote domain passed as the argument.
                        val args = viewModel.cancellationArgs
                        val bookingId = args.booking.bookingId
                        val domain = argument as CancellationQuoteDomain
                        val reasonId = args.reasonId
                        val reasonDetails = args.reasonDetails
                        val confirmed = args.confirmed
                        val quoteResult = domain.result
                        val creditCardLastFourDigits = domain.creditCardLastFourDigits
                        val pricePaid = domain.pricePaid
                        val priceDifference = domain.priceDifference
                        val currencyCode = domain.currencyCode
                        val paymentMethod = domain.paymentMethod
                        // Each payment method domain value maps to the payment method type with
                        // the same name. A null payment method stays null in the quote.
                        val paymentMethodType: PaymentMethodType? = when (paymentMethod) {
                            PaymentMethodDomain.CREDIT_CARD -> PaymentMethodType.CREDIT_CARD
                            PaymentMethodDomain.PAYPAL -> PaymentMethodType.PAYPAL
                            PaymentMethodDomain.GOOGLE_PAY -> PaymentMethodType.GOOGLE_PAY
                            PaymentMethodDomain.APPLE_PAY -> PaymentMethodType.APPLE_PAY
                            PaymentMethodDomain.KLARNA -> PaymentMethodType.KLARNA
                            PaymentMethodDomain.VELVIZO_CREDIT -> PaymentMethodType.VELVIZO_CREDIT
                            PaymentMethodDomain.TRIP_REWARDS -> PaymentMethodType.TRIP_REWARDS
                            null -> null
                        }
                        val fee = domain.fee
                        val feePercentage = domain.feePercentage
                        val quote = BookingCancellationQuote(
                            quoteResult, creditCardLastFourDigits,
                            pricePaid, priceDifference, currencyCode, paymentMethodType, fee, feePercentage,
                        )
                        // CancelBookingInput is built from the booking id, the rebuilt quote and
                        // the cancellation reason. The same input goes to both the ApiRequest and
                        // CancelBookingOperation.
                        val input = CancelBookingInput(bookingId, quote, reasonId, reasonDetails, confirmed)
                        val client = service.client as CancellationClient
                        val request = ApiRequest(input)
                        val api = client.api
                        val graphClient = api.graphClient
                        val parser = ResponseParser(20)
                        val serializer = CancelBookingResponse.serializer()
                        val descriptor = OperationDescriptor(
                            parser,
                            serializer,
                            "com.velvizo.android.booking.customer.cancel.response",
                        )
                        val fetchOptions = FetchOptions(2, null, 1)
                        val config = RequestConfig(FetchPolicy.DEFAULT, fetchOptions)
                        val headers = api.headers
                        val settings = api.settings
                        // The cancel query is paired with its request, passed through OperatorFlow
                        // and MappedResultFlow, and moved to AppDispatchers.io. Errors go to
                        // CancelErrorHandler, and results are collected by CancelResultCollector
                        // for this view model.
                        val flow = RequestFlows.withRequest(
                            GraphQueries.query(graphClient, descriptor, config, CancelBookingOperation(headers, settings, input)),
                            request,
                        )
                        val operator = OperatorFlow(flow, 15)
                        val mapped = MappedResultFlow(operator, 4)
                        val flowOnIo = FlowOps.flowOn(mapped, AppDispatchers.io)
                        val errorHandler = CancelErrorHandler(viewModel, null, 2)
                        val catching = CatchingFlow(flowOnIo, errorHandler)
                        val collector = CancelResultCollector(viewModel, 1)
                        label = 1
                        if (catching.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            16 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Kind 16 never suspends. It sets label to 1 and updates transferState
                        // with the status synchronously, then returns Unit on the same call.
                        val state = (receiver as TransferViewModel).transferState
                        val status = argument as TransferStatus
                        label = 1
                        state.update(status)
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            17 -> {
                val value: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val request = receiver as CartRequest
                        // The repository's api, client, headers and config are all cast to
                        // concrete types. A mismatch throws ClassCastException before any request
                        // is sent.
                        val repository = (argument as CartModule).repository as DataRepository
                        label = 1
                        val operation = repository.api as CartOperation
                        val client = operation.client as ServiceClient
                        val parser = CartResponseParser(4)
                        val serializer = AddToCartResponse.serializer()
                        val descriptor = OperationDescriptor(parser, serializer, "com.velvizo.android.cart.add.cart.items")
                        val fetchOptions = FetchOptions(2, null, 1)
                        val config = RequestConfig(FetchPolicy.DEFAULT, fetchOptions)
                        val headers = operation.headers as ApiHeaders
                        val input = request.payload() as AddToCartInput
                        val apiConfig = operation.config as ApiConfig
                        // Unlike the other kinds, the request's result is returned instead of
                        // Unit. If runRequest suspends, its COROUTINE_SUSPENDED marker is returned
                        // as the suspension signal, and the real value arrives on resume through
                        // the `1` branch.
                        value = AppHelpers.runRequest(
                            ClientCalls.execute(client, descriptor, config, CartOperation(headers, input, apiConfig)),
                            request,
                        )
                    }
                    1 -> {
                        result.throwOnFailure()
                        value = result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
            18 -> {
                val viewModel = argument as TransferFlowViewModel
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val status = receiver as TransferStatus
                        // IN_PROGRESS sets the state to LoadingState. SUCCESS marks the flow
                        // completed. FAILED marks it not completed and then sends ShowErrorEvent.
                        // NOT_STARTED only marks it not completed.
                        when (status) {
                            TransferStatus.IN_PROGRESS -> {
                                val state = viewModel.state
                                // Setting state.value does not suspend. Label 1 is set even though
                                // this path returns Unit on the same call.
                                label = 1
                                state.value = LoadingState.INSTANCE
                            }
                            TransferStatus.SUCCESS -> viewModel.setCompleted(true)
                            TransferStatus.FAILED -> {
                                viewModel.setCompleted(false)
                                val events = viewModel.uiEvents
                                // Only the FAILED path can suspend, using label 2. Labels 1 and 2
                                // share the resume branch below.
                                label = 2
                                if (events.send(ShowErrorEvent.INSTANCE, this) === suspended) {
                                    return suspended
                                }
                            }
                            TransferStatus.NOT_STARTED -> viewModel.setCompleted(false)
                        }
                    }
                    1, 2 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val events = (receiver as TransferFlowViewModel).uiEvents
                        val link = argument as String
                        // The link string is wrapped in OpenLinkEvent and sent to uiEvents. The
                        // body waits if the channel cannot take it yet.
                        val event = OpenLinkEvent(link)
                        label = 1
                        if (events.send(event, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val events = (receiver as TransferFlowViewModel).uiEvents
                        val intent = argument as Intent
                        // The intent is wrapped in StartActivityEvent and sent to uiEvents, with
                        // the same suspension rule as kind 19.
                        val event = StartActivityEvent(intent)
                        label = 1
                        if (events.send(event, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            21 -> {
                val request = argument as TransferRequest
                val viewModel = receiver as TransferFlowViewModel
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val repository = viewModel.transferRepository
                        val id = request.item.id
                        // The transfer is looked up by the request item's id through a
                        // SuspendFlow. That flow is chained into a TransferStepLambda using the
                        // transfer repository, and the result is wrapped in TransferResultFlow.
                        val lookup = TransferLookupRequest(id)
                        val lookupLambda = TransferLambda(lookup, null, 15)
                        val chained = FlowOps.chain(SuspendFlow(lookupLambda), TransferStepLambda(repository, null, 11))
                        val resultFlow = TransferResultFlow(chained, 2)
                        val errorHandler = TransferErrorHandler(viewModel, null, 3)
                        val catching = CatchingFlow(resultFlow, errorHandler)
                        // The collector gets both the view model and the original request, so
                        // results can be tied back to the item that started the transfer.
                        val collector = TransferResultCollector(11, viewModel, request)
                        label = 1
                        if (catching.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            22 -> {
                val viewModel = receiver as BookingLookupViewModel
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val repository = viewModel.repository
                        // The booking lookup result is mapped through MappedFlow and run on
                        // AppDispatchers.io. Errors go to LookupErrorHandler, and results go to a
                        // CollectorAdapter bound to this view model.
                        val request = repository.fetch(argument as String)
                        val flow = MappedFlow(request, repository, 0)
                        val flowOnIo = FlowOps.flowOn(flow, AppDispatchers.io)
                        val errorHandler = LookupErrorHandler(viewModel, null, 5)
                        val catching = CatchingFlow(flowOnIo, errorHandler)
                        val collector = CollectorAdapter(viewModel, 15)
                        label = 1
                        if (catching.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            23 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = receiver as ChannelScope
                        val source = argument as ChannelSource
                        label = 1
                        // The source produces its values into the channel scope that create stored
                        // as receiver. The lambda waits until produceInto returns.
                        if (source.produceInto(scope, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            24 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val collector = receiver as ValueCollector
                        val source = argument as CollectorSource
                        label = 1
                        // The source emits into the collector that create stored as receiver,
                        // reversing the usual collect direction.
                        if (source.emitTo(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = receiver as DataFlow
                        val collector = argument as UiCollector
                        label = 1
                        // Every value from the receiver flow is collected into the UiCollector
                        // argument.
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            26 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val client = (receiver as ChatViewModel).conversationClient
                        val entry = argument as OutgoingEntry
                        label = 1
                        // The outgoing entry is sent through the view model's conversation client.
                        // The body waits while send is suspended.
                        if (client.send(entry, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            27 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Conversation entries go through the entrySender of the actions from
                        // ConversationClients.actionsOf, not directly through the client as in
                        // kind 26.
                        val actions = ConversationClients.actionsOf((receiver as ChatViewModel).conversationClient)
                        val entry = argument as ConversationEntry
                        label = 1
                        if (actions.entrySender.send(entry, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // This branch handles every kind not matched above. It sends an OptionItem through
                // the optionSender and then passes the outcome to handleResult.
                val viewModel = receiver as ChatViewModel
                val suspended = COROUTINE_SUSPENDED
                val sent: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val actions = ConversationClients.actionsOf(viewModel.conversationClient)
                        val item = argument as OptionItem
                        label = 1
                        sent = actions.optionSender.send(item, this)
                        if (sent === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        sent = result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // sent is either the direct return of send or the value delivered on resume. It
                // must be a Salesforce Result, or the cast throws ClassCastException.
                viewModel.handleResult(sent as Result<*>)
                return Unit
            }
        }
}
