/*
 * Packs many unrelated no-argument actions into one function object: kind picks a branch in
 * invoke, and arg0 to arg3 hold that branch's inputs, cast back to their real types when it runs.
 * The branches cover UI callbacks, navigation, analytics events, coroutine launches, reading and
 * writing normalized cache records, and moving WorkManager work into a foreground service. The
 * secondary constructors only reorder arguments into the primary one. A kind paired with arguments
 * of the wrong types fails at the first cast with ClassCastException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.work.impl.foreground.SystemForegroundService
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.CacheMissException
import com.salesforce.android.smi.common.api.Result
import com.velvizo.android.calendar.DateSelection
import com.velvizo.android.common.Money
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.explore.ui.ExploreMapViewModel
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.mobile.android.R
import java.util.UUID
import kotlin.jvm.internal.Ref
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Each branch reads its four inputs in its own order; any kind outside 0 to 19 falls to the last
 * branch, which moves work into the foreground.
 */
class MultiActionFunction(
    val kind: Int,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?) : () -> Any? {
  /**
   * Builds kind 14: the callback passed third is stored as arg3 and the holder passed fourth as
   * arg2, matching the casts in that branch.
   */
  constructor(arg0: ActionCallback?, arg1: FocusController, arg3: (Any?) -> Any?, arg2: MutableValueHolder) :
      this(14, arg0, arg1, arg2, arg3)
  /**
   * The function fp is always stored last, as arg3, and the caller supplies kind.
   */
  constructor(fp: (Any?) -> Any?, arg0: Any?, arg1: Any?, arg2: Any?, kind: Int) : this(kind, arg0,
      arg1, arg2, fp)
  @OptIn(com.apollographql.apollo3.annotations.ApolloInternal::class)
  override fun invoke(): Any? {
    when (kind) {
      // Builds and returns a CarouselItem instead of running an action.
      0 -> {
        val arg0 = arg0 as ViewModelFactoryInput
        val arg1 = arg1 as ScreenDensity
        val arg2 = arg2 as ScopeHolder
        val arg3 = arg3 as (Any?) -> Any?
        return CarouselItem(arg0, arg1, arg2, arg3)
      }

      // The holder is set to false before the app settings screen opens; both callbacks then run
      // in order, arg1 first.
      1 -> {
        val arg0 = arg0 as Activity
        val arg1 = arg1 as (() -> Any?)
        val arg2 = arg2 as (() -> Any?)
        (arg3 as MutableValueHolder).setValue(false)
        ContextExtensionsKt.openAppSettings(arg0)
        arg1.invoke()
        arg2.invoke()
        return Unit
      }

      // Starts ConversationStateBlock in the scope and returns at once, without waiting for the
      // coroutine.
      2 -> {
        val scope = arg0 as LaunchScope
        val reference = arg1 as String
        val navigate = arg2 as StateFlowHolder
        val onNavigateUp = arg3 as (() -> Any?)
        scope.launch(block = ConversationStateBlock(reference, navigate, onNavigateUp, null, 13) as suspend CoroutineScope.() -> Unit)
        return Unit
      }

      3 -> {
        val block = arg3 as (Any?) -> Any?
        val bookingNumber = arg0 as String
        val amount = arg1 as CreditsDetail
        val totalPrice = arg2 as Money
        // Only a leading "BR-" is stripped, so "BR-12345" becomes "12345" and "12345" passes
        // through unchanged.
        block(CreditsBookingRef(bookingNumber.removePrefix("BR-"), amount, totalPrice))
        return Unit
      }

      // Rebuilds an operation's data from the normalized cache breadth-first: each pass loads
      // every pending key with one selectRecords call, resolves the selected fields of each record
      // and stores them under that record's response path.
      4 -> {
        val operation = arg0 as Operation<*>
        val cacheStore = arg1 as NormalizedCacheStore
        val cacheHeaders = arg2 as CacheHeaderValues
        val variables = arg3 as VariablesHolder
        val cache = cacheStore.lazyFactory.value as RecordCache
        val resolver = FieldCacheResolver.DEFAULT
        val rootKey = RecordKey.ROOT.key
        val rootSelections = operation.rootField().selections
        val rootTypeName = operation.rootField().type.rawType().name
        val responseNormalizer =
            ResponseNormalizer(cache, rootKey, variables, cacheHeaders, rootSelections, rootTypeName)
        val data = responseNormalizer.data
        val pending = responseNormalizer.pending
        // Seeds the walk with the root record at the empty path.
        pending.add(CacheReadRecord(emptyList(), rootKey, rootSelections, rootTypeName))
        // Reads the records one level at a time until no nested records are left to load
        while (pending.isNotEmpty()) {
          val store = responseNormalizer.store
          val parentRecordKeys = pending.map { it.key }
          val records =
              store.selectRecords(parentRecordKeys, responseNormalizer.cacheHeaders) as Iterable<CacheRecord>
          val recordMap = records.associateBy { it.key }
          // Pending is copied and then cleared, so the next pass holds only what enqueueNested
          // adds while this pass runs; the loop ends once a pass adds nothing.
          val parentRecords = pending.toList()
          pending.clear()
          for (parentRecord in parentRecords) {
            val key = parentRecord.key
            val path = parentRecord.path
            // A missing nested record throws CacheMissException, but a missing root record is
            // replaced by an empty record.
            val record = recordMap[key]
                ?: if (key != RecordKey.ROOT.key) throw CacheMissException(key, null)
                else CacheRecord(parentRecord.key, emptyMap())
            // A non-string __typename is passed as null when collecting fields for the selections'
            // type conditions.
            val typeName = record["__typename"]
            val fields = ResponseNormalizer.collectFields(parentRecord.selections,
                parentRecord.typeCondition, variables, if (typeName is String) typeName else null)
            val destination = ArrayList<Pair<String, Any?>>()
            for (field in fields) {
              val fieldPair: Pair<String, Any?>? =
                  if (FieldConditions.shouldSkip(variables.valueMap as Map<*, *>, field.condition)) {
                    null
                  } else {
                    val value = resolver.resolveField(field, variables, record, record.key)
                    responseNormalizer.enqueueNested(value, path + field.responseName(),
                        field.selections, field.type.rawType().name)
                    field.responseName() to value
                  }
              if (fieldPair != null) destination.add(fieldPair)
            }
            // Each path gets one map of response names to resolved values; the root's entry is at
            // the empty path.
            data.put(path, destination.toMap())
          }
        }
        return MemoryCacheBatchReaderData(data)
      }

      5 -> {
        val arg0 = arg0 as ExploreMapViewModel
        val arg1 = arg1 as String
        val arg2 = arg2 as MapViewport
        val arg3 = arg3 as LatLng
        // Search state is reset before the new search runs for the given query, viewport and
        // position.
        ExploreMapViewModel.resetSearchState(arg0)
        arg0.performSearch(arg1, arg2, arg3, true)
        return Unit
      }

      6 -> {
        val controller = arg0 as DatePickerController
        val counter = arg1 as IntStateHolder
        val selection = arg2 as MutableValueHolder
        val expanded = arg3 as MutableValueHolder

        // Each clear bumps the counter by one, for example 3 to 4, then empties the selection and
        // collapses the picker.
        counter.setIntValue(counter.getIntValue() + 1)
        selection.setValue(DateSelection(null, null))
        expanded.setValue(false)

        controller.analytics.track(AnalyticsCtaTapEvent(CtaAction.CLEAR))
        return Unit
      }

      7 -> {
        val viewModel = arg0 as DirectionsViewModel
        val directionsType = arg1 as DirectionsType
        val pointDirections = arg2 as PointDirections
        val onDone = arg3 as (() -> Any?)
        // The CTA is tracked before any action is dispatched.
        CtaTracking.track(directionsType.getAnalyticsCta(), viewModel.analytics)
        when (directionsType) {
          // Both copy actions share CopyCoordinatesAction and differ only in the text; Google Maps
          // and Waze share OpenMapsAction, told apart by the last argument, 0 or 1.
          DirectionsType.COPY_ADDRESS -> viewModel.viewModelScope.launch(block = CopyCoordinatesAction(viewModel, pointDirections.address, null, 1) as suspend CoroutineScope.() -> Unit)
          DirectionsType.COPY_COORDINATES -> viewModel.viewModelScope.launch(block = CopyCoordinatesAction(
              viewModel, pointDirections.latLng.toString(), null, 1) as suspend CoroutineScope.() -> Unit)
          DirectionsType.OPEN_GOOGLE_MAPS -> viewModel.viewModelScope.launch(block = OpenMapsAction(viewModel, pointDirections, null, 0) as suspend CoroutineScope.() -> Unit)
          DirectionsType.OPEN_WAZE -> viewModel.viewModelScope.launch(block = OpenMapsAction(viewModel, pointDirections, null, 1) as suspend CoroutineScope.() -> Unit)
        }
        // onDone runs right after the launch, not when the launched coroutine finishes.
        onDone.invoke()
        return Unit
      }

      8 -> {
        val latitude = arg0 as Number
        val selection = arg1 as LatLngSelection
        val longitude = arg2 as Number
        val onLatLngChanged = arg3 as SelectionCallback
        // != on Number uses equals, so an Int 5 and a Double 5.0 count as a change.
        if (latitude != selection.latitude || longitude != selection.longitude) {
          selection.latitude = latitude
          selection.longitude = longitude
          // The search job is only stored here; the flags that follow mark the UI as loading and
          // the selection as unapplied with an update pending.
          selection.updateTask = SelectionSearchJob(onLatLngChanged, selection.selectionSource,
              latitude, longitude, null)
          (selection.uiState.isLoading as MutableStateValue).setValue(true)
          selection.isApplied = false
          selection.hasPendingUpdate = true
        }
        return Unit
      }

      // Branches 9 and 10 do the same thing for two different view model types.
      9 -> {
        val viewModel = arg0 as LoginViewModel
        val navController = arg1 as AppNavController
        val aC = arg2 as ActionCallback?
        val enteredEmail = arg3 as String
        if (aC != null) (aC as ActionCallbackImpl).perform()
        viewModel.analytics.track(AnalyticsCtaTapEvent(CtaAction.LOGIN_FORGETPASSWORD))
        ForgotPasswordFragmentArgs(enteredEmail)
        val bundle = Bundle()
        // The entered email is passed to the forgot-password destination under the key "email".
        bundle.putString("email", enteredEmail)

        UiUtilsKt.navigate(navController, R.id.to_forgot_password, bundle)
        return Unit
      }

      10 -> {
        val viewModel = arg0 as LoginFormViewModel
        val navController = arg1 as AppNavController
        val aC = arg2 as ActionCallback?
        val enteredEmail = arg3 as String
        if (aC != null) (aC as ActionCallbackImpl).perform()
        viewModel.analytics.track(AnalyticsCtaTapEvent(CtaAction.LOGIN_FORGETPASSWORD))
        ForgotPasswordFragmentArgs(enteredEmail)
        val bundle = Bundle()
        bundle.putString("email", enteredEmail)

        UiUtilsKt.navigate(navController, R.id.to_forgot_password, bundle)
        return Unit
      }

      11 -> {
        val bottomSheetController = arg0 as BottomSheetController
        val scope = arg1 as LaunchScope
        val account = arg2 as AnalyticsCta
        val accountDetails = arg3 as (() -> Any?)
        // Only an expanded sheet that also has a partially expanded anchor takes the early return;
        // an expanded sheet without that anchor falls through to the second path.
        if (bottomSheetController.currentPosition() == SheetPosition.Expanded)
          if (bottomSheetController.sheetState.anchors().positions.containsKey(
                  SheetPosition.PartiallyExpanded)) {
            scope.launch(block = InitialLoadAction(account, null, 26) as suspend CoroutineScope.() -> Unit)
            scope.launch(block = PollingStepLambda(bottomSheetController, null, 7) as suspend CoroutineScope.() -> Unit)
            return Unit
          }
        val blPromise = scope.launch(block = PollingStepLambda(bottomSheetController, null, 8) as suspend CoroutineScope.() -> Unit)
        // accountDetails runs through CompletionCallback once the launched job completes.
        blPromise.invokeOnCompletion(CompletionCallback(3, accountDetails))
        return Unit
      }

      12 -> {
        val viewModel = arg0 as SelectWishlistViewModel
        val screen = arg1 as ScreenInfo
        val productCode = arg2 as String
        val productTitle = arg3 as String
        // The screen is stored on the view model before the drawer-open event is tracked and the
        // submit coroutine starts.
        viewModel.screen = screen
        viewModel.analytics.track(AnalyticsDrawerOpen(AnalyticsContext.ADD_TO_WISHLIST, null, null, null))
        viewModel.viewModelScope.launch(block = SubmitActionLambda(viewModel, productCode, productTitle, null, 1) as suspend CoroutineScope.() -> Unit)
        return Unit
      }

      13 -> {
        val viewModel = arg0 as SelectWishlistViewModel
        val wishlistName = arg1 as String
        val productCode = arg2 as String
        // Only the wishlist id is passed on from WishlistDetails.
        val wishlistId = (arg3 as WishlistDetails).id
        viewModel.viewModelScope.launch(block = FetchAndSaveSuspendLambda(viewModel, wishlistId, productCode, wishlistName, null, 1) as suspend CoroutineScope.() -> Unit)
        return Unit
      }

      14 -> {
        val actionCallback = arg0 as ActionCallback?
        val focusController = arg1 as FocusController
        val onUrlEntered = arg3 as (Any?) -> Any?
        val url = arg2 as MutableValueHolder
        val value = url.getValue() as String
        if (value.toHttpUrlOrNull() != null) {
          if (actionCallback != null) (actionCallback as ActionCallbackImpl).perform()
          FocusController.clearFocus(focusController)
          onUrlEntered(url.getValue() as String)
          url.setValue("https://")
        }
        return Unit
      }

      // Upserts cache records: existing rows are loaded in one batch, new keys are inserted and
      // known keys are merged, and the union of changed field keys is written back through the
      // ref.
      15 -> {
        val store = arg0 as TrackingViewModel
        val records = arg1 as Collection<CacheRecord>
        val refsFieldsToUpdate = arg2 as Ref.ObjectRef<Set<String>>
        val newValue = arg3 as Long?
        val cacheKeys = records.map { it.key }
        val existingRecords = store.loadRecords(cacheKeys)
        val queries = store.database.recordQueries as RecordQueries
        val existingByKey = existingRecords.associateBy { it.key }
        val changedKeys = ArrayList<String>()
        // Inserts new records and updates merged ones, collecting the changed field keys
        for (record in records) {
          val existing = existingByKey[record.key]
          val changed: Set<String>
          if (existing == null) {
            // When newValue is set, every field of the new record is paired with newValue in the
            // fourth constructor argument; otherwise the record is stored as given.
            val newRecord = if (newValue == null) record else CacheRecord(record.key,
                record.fields, record.mutationId, record.fields.mapValues { newValue })
            val key = newRecord.key
            val serialized = RecordSerializer.serialize(newRecord)
            (queries.driver as SqlDriverWrapper).execute(-1927383395,
                "INSERT INTO records (key, record) VALUES (?,?)", RecordBinder(key, serialized, 3))
            queries.notifyQueries(-1927383395, QueryListenerBlock(28))
            // For a brand-new record, all of its field keys count as changed.
            changed = record.fieldKeys()
          } else {
            val (merged, mergedKeys) = existing.mergeWith(record, newValue)
            changed = mergedKeys
            // A merge that yields no fields writes no row, but its merged keys still count as
            // changed.
            if (merged.fields.isNotEmpty()) {
              val serialized = RecordSerializer.serialize(merged)
              val key = merged.key
              (queries.driver as SqlDriverWrapper).execute(-1582437203,
                  "UPDATE records SET record=? WHERE key=?", RecordBinder(serialized, key, 2))
              queries.notifyQueries(-1582437203, QueryListenerBlock(26))
            }
          }
          changedKeys.addAll(changed)
        }
        // Converting to a set merges keys that several records report more than once.
        refsFieldsToUpdate.element = changedKeys.toSet()
        return Unit
      }

      16 -> {
        val onWishlistData = arg3 as (Any?) -> Any?
        val result = arg0 as Result<*>
        val navigateToWishlistDetails = arg1 as (Any?) -> Any?
        val wishlistId = arg2 as String
        // The cast to Success throws for any other Result, so this branch must only run after a
        // successful result.
        onWishlistData((result as Result.Success<*>).data)
        navigateToWishlistDetails(wishlistId)
        return Unit
      }

      17 -> {
        val actions = arg0 as UpdatePersonalInfoActions
        val numberState = arg1 as MutableValueHolder
        val countryState = arg2 as MutableValueHolder
        val countryCodeState = arg3 as MutableValueHolder
        // The phone number is built from the raw number, the text of the country input and the
        // country code, in that order.
        actions.onSubmit.invoke(PhoneNumberViewData(numberState.getValue() as String,
            (countryState.getValue() as TextInputState).content.text,
            countryCodeState.getValue() as String))
        return Unit
      }

      // Returns whatever the SSL error handler returns rather than Unit.
      18 -> return FragmentWebViewClient.handleSslError(arg0 as FragmentWebViewClient,
          arg1 as WebView, arg2 as SslErrorHandler, arg3 as SslError)

      19 -> {
        val function0 = arg0 as () -> Any?
        val onError = arg1 as (Any?, Any?) -> Any?
        val errorMessage = arg2 as String
        val errorCode = arg3 as String
        // function0 runs before onError, which receives the message first and then the code.
        function0.invoke()
        onError.invoke(errorMessage, errorCode)
        return Unit
      }

      else -> {
        // Moves running work into the foreground: it fails if the work spec is missing or already
        // finished, moves any pending runner into the foreground set, then always sends
        // ACTION_NOTIFY to SystemForegroundService with the notification details.
        val updater = arg0 as WorkForegroundUpdater
        val id = arg1 as UUID
        val foreground = arg2 as ForegroundNotificationInfo
        val context = arg3 as Context

        val workSpecId = id.toString()
        val workSpec = updater.workSpecDao.getWorkSpec(workSpecId)
        if (workSpec == null || workSpec.state.isFinished()) throw IllegalStateException(
            "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
        val processor = updater.processor as ForegroundProcessor
        // The lock keeps the removal from the pending map, the wake lock setup and the insert into
        // the foreground map together as one step.
        synchronized(processor.lock) {
          WorkLogger.get()
          val runner = processor.pendingWorkers.remove(workSpecId) as WorkerRunner?
          if (runner != null) {
            // The wake lock is created and acquired only while the processor holds none.
            if (processor.wakeLock == null) {
              val wakeLock = WakeLocks.newWakeLock(processor.context)
              processor.wakeLock = wakeLock
              wakeLock.acquire()
            }
            processor.foregroundWorkers.put(workSpecId, runner)
            val intent = ForegroundIntents.startForegroundIntent(processor.context,
                WorkSpecIds.generationalIdOf(runner.workSpec), foreground)
            processor.context.startForegroundService(intent)
          }
        }
        val generationalId = WorkSpecIds.generationalIdOf(workSpec)
        val k = ForegroundIntents.REQUEST_CODE

        // The notify intent is sent even when no pending runner was found, using the work spec's
        // id and generation.
        val intent = Intent(context, SystemForegroundService::class.java)
        intent.action = "ACTION_NOTIFY"
        intent.putExtra("KEY_NOTIFICATION_ID", foreground.notificationId)

        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foreground.serviceType)

        intent.putExtra("KEY_NOTIFICATION", foreground.notification)
        intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
        intent.putExtra("KEY_GENERATION", generationalId.generation)
        context.startService(intent)
        // Unlike the other branches, this one returns null instead of Unit.
        return null
      }
    }
  }
}
