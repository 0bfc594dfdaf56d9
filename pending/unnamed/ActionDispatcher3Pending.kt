/*
 * Extension on ActionDispatcher3 that switches on its kind and casts first and second to the types
 * that kind expects, then runs one action: tracking a tap and launching view-model work, invoking
 * callbacks, unregistering network callbacks, building a serial descriptor or computing a preview
 * size. Most branches return Unit. The others yield a value: a saveable container, a Boolean, a
 * packed Dp size, an error message, a descriptor, a response result, or what
 * ScreenController.handle returns. A wrong first or second for a kind fails with
 * ClassCastException at the cast.
 */
package unnamed

import android.content.Context
import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.login.ui.magiclink.expiry.MagicLinkExpiryFragment
import com.velvizo.android.profile.ui.personalinfo.hometown.OldUpdateHometownFragment
import com.velvizo.android.uicomponents.primitives.textfields.VtrTextFieldTrailingIcon
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import androidx.lifecycle.viewModelScope
import android.webkit.ValueCallback

// ActionDispatcher3's kinds that need names no file holds yet (the login e-mail send, saveable containers, calendar,
// wishlist, connectivity, onboarding, pay now, ...), moved unchanged so that the class and the magic-link screens' actions
// (kinds 4 to 7) can come in.
internal object ActionDispatcher3Pending {
  @Suppress("UNCHECKED_CAST")
  fun ActionDispatcher3.invokePending(): Any? {
    return when (kind) {
      0 -> {
        // Wraps the registry and source in a new container that starts with an empty map of
        // values.
        val registry = first as SaveableRegistry
        val source = second as SaveableStateSource
        SaveableStateContainer(registry, emptyMap<Any?, Any?>(), source)
      }
      1 -> {
        val holder = first as CalendarHolder
        val key = second as String
        // True when any calendar entry's dateKey equals key; an empty entry list gives false.
        val entries = holder.getCalendarState().entries
        entries.any { (it as CalendarDayEntry).dateKey == key }
      }
      2 -> {
        val email = first as String
        val viewModel = second as LoginViewModel2
        val cta = AnalyticsCta.LOGIN_MAGICLINK
        AnalyticsTracking.trackCtaTap(cta, viewModel.trackingUseCase)
        // Sets the loading state first, then launches the e-mail send in the view model's scope
        // with the given address.
        viewModel.emailState.setValue(LoadingState)
        CoroutineLaunchers.launch(viewModel.viewModelScope, null, null, ViewModelSuspendLambda(viewModel, email, null, 24), 3)
        Unit
      }
      3 -> {
        val callback = first as Function1<Any?, Any?>
        val info = second as BookingTravelInfo
        val startPointTypes = TravelPointTexts.startPointTypes
        // Only the first travel point is read; with no points, or a first point that is not a
        // Start, the callback gets whether startPointTypes contains null.
        val point = info.travelPoints.firstOrNull() as BookingTravelInfo.TravelPoint?
        val start = point?.pointType as? BookingTravelInfo.TravelPoint.PointType.Start
        callback.invoke(startPointTypes.contains(start?.startPointType))
        Unit
      }
      8 -> {
        val viewModel = first as ActivityViewModel
        val data = second as MmbData
        viewModel.refresh(data.booking.productCode, true)
        Unit
      }
      9 -> {
        (first as Function1<Any?, Any?>).invoke(second)
        Unit
      }
      10 -> {
        first as PreviewSizer
        val sizeState = second as PreviewSizeState
        val density = sizeState.density
        // Both sizes are packed Longs, with the width's float bits in the high 32 bits and the
        // height's in the low 32.
        val availableSize = ((sizeState.availableSize as ObservableState).value as PackedSize).packedValue
        val contentSize = ((sizeState.contentSize as ObservableState).value as PackedSize).packedValue
        val high: Long
        val low: Long
        // 9205357640488583168L packs NaN x NaN, i.e. an unspecified size
        if (availableSize == 9205357640488583168L) {
          // An unknown available size gives a fixed 180 x 180 result, with no density conversion.
          high = 180.0f.toRawBits().toLong() shl 32
          low = 180.0f.toRawBits().toLong() and 0xffffffffL
        } else if (contentSize != 9205357640488583168L) {
          val contentWidthBits = (contentSize shr 32).toInt()
          val contentWidth = Float.fromBits(contentWidthBits)
          val availableWidthBits = (availableSize shr 32).toInt()
          val width = Math.min(contentWidth, Float.fromBits(availableWidthBits))
          val height: Float
          if (Float.fromBits(contentWidthBits) < Float.fromBits(availableWidthBits)) {
            height = Float.fromBits((contentSize and 0xffffffffL).toInt())
          } else {
            val contentHeight = Float.fromBits((contentSize and 0xffffffffL).toInt())
            height = Float.fromBits(availableWidthBits) * contentHeight / Float.fromBits(contentWidthBits)
          }
          val widthDp = DpMath.normalize(density.toDp(width))
          val heightDp = DpMath.normalize(density.toDp(height))
          high = widthDp.toRawBits().toLong() shl 32
          low = heightDp.toRawBits().toLong() and 0xffffffffL
        } else {
          // With an unknown content size, the result is the available width in dp and a fixed
          // height of 180.
          high = DpMath.normalize(density.toDp(Float.fromBits((availableSize shr 32).toInt()))).toRawBits().toLong() shl 32
          low = 180.0f.toRawBits().toLong() and 0xffffffffL
        }
        // Packs the dp width into the high bits and the height into the low bits.
        DpSizeValue(high or low)
      }
      11 -> {
        (first as ReferenceDispatcher2).invoke(second as Attachment2)
        Unit
      }
      12 -> {
        val state = first as CancellationDialogState
        val viewModel = second as MmbCancellationViewModel
        // A confirmed dialog cancels the booking; otherwise the booking is kept.
        if (state.confirmed) {
          viewModel.cancelBooking(true)
        } else {
          viewModel.keepBooking()
        }
        Unit
      }
      13 -> {
        val state = first as BookingCallUsState
        val callUsViewModel = second as CallUsViewModel
        val details = state.details
        val items = details.items
        val productCode = details.productCode
        // Opens Call Us with the details' items and product code, and also passes the product
        // code, screen name and booking reference.
        CallUsViewModel.openCallUs(callUsViewModel, CallUsCtaData(items, productCode), details.productCode, null, details.screenName, details.bookingReference, 4)
        Unit
      }
      14 -> {
        val viewModel = first as MmbHubViewModel
        // Tracks the view-credits tap with the issued credit's amount and currency, both null when
        // no credit was issued, then launches a fetch in the view-model scope.
        val issuedCredit = (second as LoadedCreditInfoEvent).creditInfo.issuedCredit
        val amount = issuedCredit?.amount
        viewModel.trackingUseCase.trackEvent(
          AnalyticsCtaTapEvent(
            AnalyticsCta.VIEW_CREDITS,
            0,
            null,
            null,
            null,
            viewModel.trace,
            CreditsCtaEventDetails(null, null, amount?.amount, amount?.currency))
        )
        CoroutineLaunchers.launch(viewModel.viewModelScope, null, null, FetchViewModel(viewModel, null, 6), 3)
        Unit
      }
      15 -> {
        (first as Function1<Any?, Any?>).invoke(second)
        Unit
      }
      16 -> {
        val action = first as Function0<*>
        val lastClick = second as LongStateHolder
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within 600 ms
        if (currentTimeMillis - lastClick.getLongValue() < 600L) {
          Unit
        } else {
          // The timestamp is stored before the action runs, so another click within the window
          // after this one is dropped.
          lastClick.setLongValue(currentTimeMillis)
          action.invoke()
          Unit
        }
      }
      17 -> {
        val viewModel = first as WishlistViewModel
        val navigator = second as WishlistNavigator
        // A logged-in user enters edit mode; otherwise the navigator goes to login.
        if (viewModel.isLoggedIn()) {
          if (viewModel.isLoggedIn()) {
            viewModel.startEditMode()
          }
        } else {
          navigator.navigateToLogin()
        }
        Unit
      }
      18 -> {
        (first as ValueCallback).invoke((second as SelectableOption).value)
        Unit
      }
      19 -> {
        (first as ValueCallback).invoke((second as SelectableOption).value)
        Unit
      }
      20 -> {
        val observer = first as ConnectivityObserver
        val callback = second as ConnectivityCallback
        observer.connectivityManager.unregisterNetworkCallback(callback)
        Unit
      }
      21 -> {
        val monitor = first as NetworkStatusMonitor
        val callback = second as NetworkStateCallback
        monitor.connectivityManager.unregisterNetworkCallback(callback)
        Unit
      }
      22 -> {
        val holder = first as TaggedHolder5
        val scheduler = second as Scheduler
        // The scheduler runs only when the counter reads zero.
        if ((holder.primary as Counter).get() == 0) {
          scheduler.invoke()
        }
        Unit
      }
      23 -> {
        // Builds an error message from the digit count found and the count the format requires;
        // the message is returned, not thrown.
        val ref = first as Ref.IntRef
        val format = second as NumberFieldFormat
        "Only found " + ref.element + " digits in a row, but need to parse " + format.requiredDigits()
      }
      24 -> {
        val serialName = first as String
        val holder = second as SerializerHolder
        // Builds a contextual descriptor named serialName with no type parameters, whose builder
        // lambda uses the holder.
        SerialDescriptors.buildSerialDescriptor(serialName, SerialKinds.CONTEXTUAL, arrayOf<SerialDescriptor>(), DescriptorBuilderLambda(holder, 27))
      }
      25 -> {
        val context = first as CoroutineContext
        val request = second as RequestBody2
        val block = DispatchingSuspendLambda3(request, null, 14)
        // Runs the request block blocking in the given context and returns its result as a
        // ResponseResult.
        BlockingRunner.run(RunContexts.DEFAULT, context, block, 2).result as ResponseResult
      }
      26 -> {
        val icon = first as VtrTextFieldTrailingIcon
        val fragment = second as OldUpdateHometownFragment
        val textFieldText = icon.textFieldText
        // A null field text skips the search; otherwise the trimmed text is searched through the
        // fragment's lazily created geo view model.
        if (textFieldText != null) {
          val query = textFieldText.toString().trim()
          SearchGeoViewModel.search(fragment.geoViewModelLazy.value as SearchGeoViewModel, query)
        }
        Unit
      }
      27 -> {
        val keyboard = first as KeyboardController?
        val viewModel = second as OnboardingViewModel
        // Hides the keyboard when there is one, then handles the skip for the current page:
        // destination tracks the tap and starts loading, travel preference tracks it and completes
        // onboarding, and any other page throws.
        if (keyboard != null) {
          (keyboard as KeyboardControllerImpl).hide()
        }
        val page = viewModel.getCurrentPage()
        val trackingUseCase = viewModel.trackingUseCase
        when (page) {
          StarterOnboardingPage.DESTINATION -> {
            trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.ONBOARDING_DESTINATION_SKIP))
            viewModel.startLoad()
          }
          StarterOnboardingPage.TRAVEL_PREFERENCE -> {
            trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.ONBOARDING_TRAVELPREFERENCE_SKIP))
            viewModel.completeOnboarding()
          }
          else -> {
            throw NoWhenBranchMatchedException()
          }
        }
        Unit
      }
      28 -> {
        ScreenController.handle(first as ScreenController, second as ScreenAction)
      }
      else -> {
        val viewModel = first as PayNowViewModel
        val onDone = second as Function0<*>
        // Launches the pay-now work in the view-model scope and calls onDone right away, without
        // waiting for that work.
        CoroutineLaunchers.launch(viewModel.viewModelScope, null, null, PayNowSuspendLambda(viewModel, null, 2), 3)
        onDone.invoke()
        Unit
      }
    }
  }
}
