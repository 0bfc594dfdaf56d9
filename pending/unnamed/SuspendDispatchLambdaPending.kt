/*
 * Runs the body of a SuspendDispatchLambda selected by its caseIndex, as a hand-driven coroutine
 * state machine. Every body starts at label 0, sets label to the next state before each suspending
 * call, and returns COROUTINE_SUSPENDED when that call suspends, so that a later resume re-enters
 * the same branch with the call's outcome in result. The inputs come from receiver and argument,
 * and case 21 also uses receiver as a slot that survives a suspension. A label outside a branch's
 * expected states throws IllegalStateException. Some bodies finish with Unit, and others return a
 * value they fetched or computed.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.velvizo.android.auth.models.LogInMethod
import com.velvizo.android.debugpanel.logging.LoggingItem
import com.velvizo.android.locale.receiver.LocaleChangedReceiver
import io.ktor.client.engine.ClientEngineClosedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.StringsKt
import java.util.Locale
import androidx.core.provider.RequestExecutor
import androidx.compose.runtime.snapshotFlow

// SuspendDispatchLambda's cases that need classes or members no file holds yet (flow sinks, the ktor engine,
// the datastore storage, the sync engine, the value relay, the login view models, logging, timing and selection
// models), moved unchanged so that the class and its callers (LocaleChangedReceiver: case 18) can come in.
internal object SuspendDispatchLambdaPending {
    /**
     * result holds the outcome of the previous suspending call when the coroutine is resumed.
     * throwOnFailure rethrows a failed outcome before any later step runs. The return value is
     * COROUTINE_SUSPENDED while the body waits, and otherwise its final value.
     */
    fun SuspendDispatchLambda.invokeSuspendPending(result: Result<Any?>): Any? {
        when (this.caseIndex) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                // A non-zero label means this is the resume after emit suspended. The emit outcome
                // is checked, and then the body falls through to Unit with no second emit.
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val sink = receiver as FlowSink
                    val event = BlockEvent(argument as ContentBlock)
                    // label must be 1 before the call, because a resume after suspension then
                    // takes the resume branch instead of wrapping and emitting the block again.
                    label = 1
                    if (sink.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // This has the same one-call shape as case 0, but the string argument goes
                    // into the holder's queries as a QueryEvent.
                    val queries = (receiver as QueryHolder).queries
                    val event = QueryEvent(argument as String)
                    label = 1
                    if (queries.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            2 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val sink = receiver as FlowSink
                    // This is identical to case 0 except that the argument is cast to PageBlock. A
                    // wrong argument type fails here with ClassCastException before label changes.
                    val event = BlockEvent(argument as PageBlock)
                    label = 1
                    if (sink.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            3 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val sink = receiver as FlowSink
                    // A ScreenModel is wrapped in a ModelEvent rather than a BlockEvent, and the
                    // rest follows case 0.
                    val event = ModelEvent(argument as ScreenModel)
                    label = 1
                    if (sink.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            4 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val sink = receiver as FlowSink
                    // A SectionBlock argument goes through the same emit-then-Unit path as case 0.
                    val event = BlockEvent(argument as SectionBlock)
                    label = 1
                    if (sink.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            5 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val initializer = receiver as ContextInitializer
                    val context = argument as Context
                    label = 1
                    // initialize's own return value is discarded. Whether it completes at once or
                    // after a resume, the body ends with Unit.
                    if (initializer.initialize(context, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            6 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val actions = (receiver as ActionDispatcher).actions
                    val action = argument as DispatchedAction
                    label = 1
                    // If send suspends, the resume only checks the outcome and returns Unit. The
                    // action is not sent a second time.
                    if (actions.send(action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            7 -> {
                val engine = receiver as ClientEngine
                val suspended = COROUTINE_SUSPENDED
                // value starts as the resumed outcome, so after a resume the execute result
                // delivered through result becomes the return value.
                var value: Any? = result.getOrNull()
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The engine's job is checked before any request is made. A missing job or an
                    // inactive job ends the call with ClientEngineClosedException.
                    val job = engine.coroutineContext.get(JobKey.key) as ActiveJob?
                    if (job == null || !job.isActive) {
                        throw ClientEngineClosedException()
                    }
                    val requestData = argument as RequestData
                    label = 1
                    // execute's own return value is passed straight back. When it is
                    // COROUTINE_SUSPENDED, that marker is returned and the response arrives later
                    // through result.
                    value = (engine as RequestExecutor).execute(requestData, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }

            8 -> {
                val flag = argument as FlagState
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The reset runs only when the flag is already true. After the reset, or right
                    // away when the flag is false, the flag is set true. For example, on a first
                    // run with false, no reset happens and the flag becomes true. On the next run,
                    // resetState is called first and the flag stays true.
                    if (flag.value as Boolean) {
                        val state = receiver as ExpandableState
                        label = 1
                        if (StateActions.resetState(state, this) === suspended) {
                            return suspended
                        }
                    }
                }
                flag.value = true
                return Unit
            }

            9 -> {
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result.getOrNull()
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val block = receiver as ContextBlock
                    // The context comes from the locator's io dispatcher, so the block runs on
                    // that context instead of the caller's.
                    val context = (argument as ServiceLocator).dispatchers().io()
                    label = 1
                    // runWith's result is the block's result. It is returned directly, or after a
                    // resume through result.
                    value = CoroutineContexts.runWith(context, block, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }

            10 -> {
                val storage = receiver as JavaDataStorage
                // editing is a shared flag that guards against a second edit starting while one is
                // in progress on this storage. Every exit path in this branch, normal or thrown,
                // resets it to false.
                val editing = storage.editing
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result.getOrNull()
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // This is the resume path. A failed update is rethrown only after the flag is
                    // cleared, so later edits are not blocked by a failure.
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                } else {
                    result.throwOnFailure()
                    // A nested edit() throws before touching the flag, so the outer edit still
                    // owns it. A null flag value counts as not editing.
                    if (editing.get() == true) {
                        throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                    }
                    editing.set(true)
                    try {
                        val dataStore = storage.dataStore
                        val transform = EditTransform(argument as Function1<Any?, Any?>, null)
                        label = 1
                        // The suspending updateData hands back the stored preferences, either here
                        // or later through result.
                        value = dataStore.updateData(SuspendAdapter(3, null, transform), this)
                        if (value === suspended) {
                            // The flag stays set until the edit resumes.
                            return suspended
                        }
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                }
                // A value that is not StoredPreferences fails the cast, and it clears the flag
                // before rethrowing like the other failure paths.
                val updated = try {
                    value as StoredPreferences
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                // Worked example: edit A sets the flag and suspends inside updateData. An edit()
                // started meanwhile throws at the guard. When A resumes, its preferences are
                // returned here with the flag back to false.
                editing.set(false)
                return updated
            }

            11 -> {
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result.getOrNull()
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val data = (receiver as JavaDataStorage).dataStore.data
                    label = 1
                    // firstValue reads one value of the data flow and does not keep collecting.
                    value = FlowOps.firstValue(data, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // A null preferences object or a key with no stored entry both end in -1L. For
                // example, a key never written returns -1L, and a key holding 42 returns 42.
                val preferences = value as StoredPreferences?
                if (preferences != null) {
                    val stored = preferences.get(argument as PreferenceKey)
                    if (stored != null) {
                        return stored
                    }
                }
                return -1L
            }

            12 -> {
                val email = argument as String
                val viewModel = receiver as LandingViewModel
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result.getOrNull()
                // Only the first entry checks result here. For labels 1 to 3, the check is
                // deferred into the try block matching that label, so that a failed resumed call
                // reaches the right handler.
                when (label) {
                    0 -> result.throwOnFailure()
                    1, 2, 3 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // Label 3 means the resume after the fallback call in the catch block. Its
                    // failure skips the inner handler and only passes through the loading reset.
                    if (label != 3) {
                        try {
                            if (label == 0) {
                                val loginMethods = viewModel.loginMethods
                                label = 1
                                value = loginMethods.isExistingUser(email, this)
                                if (value === suspended) {
                                    return suspended
                                }
                            } else {
                                // Resuming at label 1 or 2 rethrows a failed isExistingUser or
                                // continueWithEmail inside the inner try. The failure is then
                                // logged and the fallback path runs.
                                result.throwOnFailure()
                            }
                            // This runs only after the existence check. A known user has the email
                            // remembered and gets a KnownEmailEvent. An unknown user continues
                            // with the email under label 2. At label 2 the body skips straight to
                            // the loading reset.
                            if (label == 1) {
                                if (value as Boolean) {
                                    viewModel.loginMethods.rememberEmail(email)
                                    viewModel.events.post(KnownEmailEvent(email))
                                } else {
                                    label = 2
                                    if (LandingViewModel.continueWithEmail(viewModel, email, this) === suspended) {
                                        return suspended
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            // Any failure in the steps above is logged and then answered by
                            // continueWithEmail. Label 3 marks that second attempt, so a resume
                            // does not loop back into this handler.
                            AppLog.error("LandingViewModel", e)
                            label = 3
                            if (LandingViewModel.continueWithEmail(viewModel, email, this) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        result.throwOnFailure()
                    }
                } catch (e: Throwable) {
                    // loading is cleared on the failure path as well as at the end, so an error
                    // does not leave the screen marked as loading.
                    viewModel.loading.update(false)
                    throw e
                }
                viewModel.loading.update(false)
                return Unit
            }

            13 -> {
                val email = argument as String
                val viewModel = receiver as LandingMethodsViewModel
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result.getOrNull()
                when (label) {
                    0 -> result.throwOnFailure()
                    // There are five states: 0 is the start, 1 resumes after isExistingUser, 2
                    // after fetchLogInMethods, 3 after continueWithEmail for a new user, and 4
                    // after the fallback in the catch block.
                    1, 2, 3, 4 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label != 4) {
                        try {
                            if (label == 0) {
                                val loginMethods = viewModel.loginMethods
                                label = 1
                                value = loginMethods.isExistingUser(email, this)
                                if (value === suspended) {
                                    return suspended
                                }
                            } else {
                                result.throwOnFailure()
                            }
                            if (label == 1) {
                                // A new user continues with the email under label 3. A known user
                                // has the methods fetched under label 2. Resuming at label 3 skips
                                // both checks below and ends with the loading reset.
                                if (!(value as Boolean)) {
                                    label = 3
                                    if (LandingMethodsViewModel.continueWithEmail(viewModel, email, this) === suspended) {
                                        return suspended
                                    }
                                } else {
                                    val loginMethods = viewModel.loginMethods
                                    label = 2
                                    value = loginMethods.fetchLogInMethods(email, this)
                                    if (value === suspended) {
                                        return suspended
                                    }
                                }
                            }
                            if (label == 2) {
                                val methods = value as List<Any?>
                                val events = viewModel.events
                                // Worked cases: an empty list or exactly [EMAIL_LINK] both
                                // remember the email and post EmailLinkEvent. [EMAIL_PASSWORD,
                                // GOOGLE] posts LogInOptionsEvent with the full list. [GOOGLE]
                                // alone posts LogInOptionsEvent with only EMAIL_LINK. A list
                                // holding neither email method nor any of the social methods
                                // checked below posts UnsupportedLogInEvent.
                                if (methods.isNotEmpty()
                                    && (methods.size != 1 || !methods.contains(LogInMethod.EMAIL_LINK))
                                ) {
                                    // This branch is entered only when neither email method is
                                    // among the fetched methods. If either one is present, the
                                    // whole list is offered unchanged.
                                    if (!methods.contains(LogInMethod.EMAIL_LINK)
                                        && !methods.contains(LogInMethod.EMAIL_PASSWORD)
                                    ) {
                                        // Social-only accounts are offered the email link instead.
                                        var offered = false
                                        // The loop stops at the first GOOGLE or FACEBOOK entry, so
                                        // the options event is posted once even when both are
                                        // present.
                                        for (method in methods) {
                                            if (method == LogInMethod.GOOGLE || method == LogInMethod.FACEBOOK) {
                                                events.post(LogInOptionsEvent(email, listOf(LogInMethod.EMAIL_LINK)))
                                                offered = true
                                                break
                                            }
                                        }
                                        if (!offered) {
                                            events.post(UnsupportedLogInEvent.INSTANCE)
                                        }
                                    } else {
                                        events.post(LogInOptionsEvent(email, methods))
                                    }
                                } else {
                                    viewModel.loginMethods.rememberEmail(email)
                                    events.post(EmailLinkEvent(email))
                                }
                            }
                        } catch (e: Throwable) {
                            // A failure of any step above, including a failed resume at labels 1
                            // to 3, is logged and answered by continueWithEmail under label 4.
                            AppLog.error("LandingViewModel", e)
                            label = 4
                            if (LandingMethodsViewModel.continueWithEmail(viewModel, email, this) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        result.throwOnFailure()
                    }
                } catch (e: Throwable) {
                    // loading is reset before rethrowing, matching the normal exit below, so both
                    // outcomes end with loading false.
                    viewModel.loading.update(false)
                    throw e
                }
                viewModel.loading.update(false)
                return Unit
            }

            14 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val stream = receiver as UpdateStream
                    val handler = UpdateHandler(argument as UpdateTarget, null, 3)
                    label = 1
                    // The step completes only when collectWith returns, which is after the
                    // stream's collection has ended.
                    if (StreamOps.collectWith(stream, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            15 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val request = receiver as SyncRequest
                    val engine = (argument as SyncController).engine
                    label = 1
                    // The sync task runs through the engine's gate, with the request and the
                    // engine passed to SyncTask.
                    val outcome = engine.gate.runExclusive(0, SyncTask(engine, request, null, 6), this)
                    // Any outcome other than COROUTINE_SUSPENDED is replaced by Unit, so the
                    // task's own result is never returned to the caller.
                    if ((if (outcome !== COROUTINE_SUSPENDED) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            16 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val state = receiver as TrackedState
                    val observer = argument as StateObserver
                    label = 1
                    if (StateTracking.observe(state, observer, this) === suspended) {
                        return suspended
                    }
                }
                // Execution past observe is treated as impossible. Reaching this line throws
                // KotlinNothingValueException instead of completing.
                throw KotlinNothingValueException()
            }

            17 -> {
                val relay = argument as ValueRelay
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val channel = relay.channel
                    label = 1
                    // The update waits until awaitReady completes, either immediately or on
                    // resume, so the channel is never updated before it reports ready.
                    if (channel.awaitReady(this) === suspended) {
                        return suspended
                    }
                }
                // receiver holds the value being relayed. It is read only after the wait, from
                // either entry path.
                relay.channel.update(this.receiver)
                return Unit
            }

            19 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val sink = receiver as FlowSink
                    // This is the same shape as case 0, but a PanelModel argument is wrapped in a
                    // ModelEvent.
                    val event = ModelEvent(argument as PanelModel)
                    label = 1
                    if (sink.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            20 -> {
                val resource = argument as RegisteredResource
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val registry = receiver as ResourceRegistry
                    label = 1
                    // activate runs only after register has finished, whether that happens
                    // directly or after a resume. A failed registration throws at the resume
                    // check, so the resource is never activated.
                    if (registry.register(resource, this) === suspended) {
                        return suspended
                    }
                }
                resource.activate()
                return Unit
            }

            21 -> {
                val suspended = COROUTINE_SUSPENDED
                val logger: CallLogger
                if (label != 0) {
                    // Label 2 is the resume after finish. Once its outcome is checked, nothing
                    // remains.
                    if (label != 1) {
                        if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.throwOnFailure()
                        return Unit
                    }
                    // Label 1 resumes after logResponse. Locals do not survive a suspension, so
                    // the logger is read back from receiver, where it was stored before the call.
                    logger = receiver as CallLogger
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val call = receiver as ClientCall
                    // Logging is skipped entirely when the level is NONE or when the request
                    // carries the DISABLE_LOGGING attribute. In that case neither logResponse nor
                    // finish runs.
                    if ((argument as LoggingLevel) == LoggingLevel.NONE
                        || call.request().attributes.contains(LoggingKeys.DISABLE_LOGGING)
                    ) {
                        return Unit
                    }
                    logger = call.request().attributes.get(LoggingKeys.CALL_LOGGER) as CallLogger
                    // receiver is reused to carry the logger across the possible suspension in
                    // logResponse.
                    receiver = logger
                    label = 1
                    if (ResponseLogging.logResponse(logger, call, this) === suspended) {
                        return suspended
                    }
                }
                // Once the logger is in a local, receiver is cleared, because the label 2 resume
                // needs nothing from it.
                receiver = null
                label = 2
                if (logger.finish(this) === suspended) {
                    return suspended
                }
                return Unit
            }

            22 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    label = 1
                    // The 500 ms wait comes before reading the log buffer. The filtered list
                    // therefore reflects the buffer as it stands after the pause, not when the
                    // search was requested.
                    if (Timing.pause(500L, this) === suspended) {
                        return suspended
                    }
                }
                val model = receiver as LoggingSearchModel
                val query = argument as String
                val visibleItems = model.visibleItems
                // snapshot takes the current buffer contents, and toItems turns them into the
                // LoggingItem list that is filtered below.
                val items = LoggingSearchModel.toItems(LogBuffer.snapshot())
                val matches = ArrayList<Any?>()
                for (item in items) {
                    val body = (item as LoggingItem).body
                    // Locale.ROOT keeps lowercasing independent of the device language. For
                    // example, "Error Loading" and "ERROR" become "error loading" and "error"
                    // before StringsKt.p receives them.
                    val locale = Locale.ROOT
                    if (StringsKt.p(body.lowercase(locale), query.lowercase(locale))) {
                        matches.add(item)
                    }
                }
                // visibleItems receives a fresh list of matches, which is empty when nothing
                // passes StringsKt.p.
                visibleItems.update(matches)
                return Unit
            }

            23 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Records for the query are observed with the second argument set to true.
                    // They pass through RecordStep before collection.
                    val source = (receiver as RecordsModel).repository.observe(argument as RecordQuery, true)
                    val step = RecordStep(3, null, 20)
                    val flow = TransformedFlow(source, step)
                    val collector = NoOpCollector.INSTANCE
                    label = 1
                    // The collected values go to NoOpCollector.INSTANCE. The step completes when
                    // that collection ends.
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            24 -> {
                val email = argument as String
                val viewModel = receiver as EmailLinkViewModel
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result.getOrNull()
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val loginMethods = viewModel.loginMethods
                    label = 1
                    value = loginMethods.sendEmailLink(email, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // On success, the email is remembered and LinkSentEvent is posted. On failure, the
                // event depends on settings: RetryEvent when they are available, and FallbackEvent
                // otherwise.
                if (value as Boolean) {
                    viewModel.loginMethods.rememberEmail(email)
                    viewModel.events.post(LinkSentEvent.INSTANCE)
                } else {
                    viewModel.events.post(if (viewModel.settings.isAvailable()) RetryEvent.INSTANCE else FallbackEvent.INSTANCE)
                }
                return Unit
            }

            25 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val model = receiver as ObservedModel
                    // snapshotFlow runs the ModelReader block and emits a new value when the
                    // snapshot state it reads changes. Each value is passed to the listener
                    // through ValueForwarder.
                    val changes = snapshotFlow(ModelReader(model, 1))
                    val forwarder = ValueForwarder(argument as ValueListener, 3)
                    label = 1
                    if (changes.collect(forwarder, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            26 -> {
                val model = receiver as SelectionModel
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val delayMillis = model.delayMillis
                    label = 1
                    // The selection is computed only after a pause of the model's own delayMillis.
                    // That value can differ between models, unlike the fixed 500 ms in case 22.
                    if (Timing.pause(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                // Index of the first selected item, or -1 if none is selected.
                val iterator = (argument as List<*>).iterator()
                var index = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    // The scan stops at the first selected item. For example, [unselected,
                    // selected, selected] gives 1, while an empty list or one with no selected
                    // item gives -1. select receives -1 in that case.
                    if ((iterator.next() as SelectableItem).isSelected) {
                        break
                    }
                    index++
                }
                model.select(index)
                return Unit
            }

            27 -> {
                val viewModel = receiver as ResendLinkViewModel
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result.getOrNull()
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val loginMethods = viewModel.loginMethods
                    val email = argument as String
                    label = 1
                    value = loginMethods.sendEmailLink(email, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Unlike case 24, a successful send does not store the email. A failed send always
                // posts ResendFailedEvent, with no check of settings.
                if (value as Boolean) {
                    viewModel.events.post(ResendSucceededEvent.INSTANCE)
                } else {
                    viewModel.events.post(ResendFailedEvent.INSTANCE)
                }
                return Unit
            }

            28 -> {
                val viewModel = receiver as EmailEntryViewModel
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result.getOrNull()
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val loginMethods = viewModel.loginMethods
                    val email = argument as String
                    label = 1
                    value = loginMethods.sendEmailLink(email, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // A successful send posts LinkSentEvent without remembering the email. A failure
                // posts RetryEvent regardless of settings.
                if (value as Boolean) {
                    viewModel.events.post(LinkSentEvent.INSTANCE)
                } else {
                    viewModel.events.post(RetryEvent.INSTANCE)
                }
                return Unit
            }

            else -> {
                // Any caseIndex without its own branch above runs this body. It emits a BlockEvent
                // for a DetailBlock argument, in the same way as case 0.
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val sink = receiver as FlowSink
                    val event = BlockEvent(argument as DetailBlock)
                    label = 1
                    if (sink.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
