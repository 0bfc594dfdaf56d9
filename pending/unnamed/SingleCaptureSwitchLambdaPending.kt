/*
 * Runs a SingleCaptureSwitchLambda by its kind: each branch casts the one captured value and the
 * argument p1 to the types that kind needs, then does that kind's work. The work ranges from
 * rendering fragment state and forwarding values to callbacks, to building Compose list items or
 * semantics, filling a serial descriptor, shutting down a Compose host, and binding or reading SQL
 * values. Any kind without its own branch, 3 and 6 included, falls to the last branch, which casts
 * captured to EventConsumer. A captured value or argument of the wrong type throws
 * ClassCastException at the cast.
 */
package unnamed

import android.content.SharedPreferences
import android.content.res.Resources
import android.widget.ProgressBar
import android.widget.Toast
import app.cash.sqldelight.db.SqlPreparedStatement
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.velvizo.android.debugpanel.onetrust.OneTrustLocationActivity
import com.velvizo.android.onetrust.domain.models.PrivacyConsentCookie
import com.velvizo.android.onetrust.domain.models.PrivacyConsentGroup
import com.velvizo.android.onetrust.ui.screen.privacyconsentcookies.PrivacyConsentCookiesFragment
import com.velvizo.android.onetrust.ui.screen.privacyconsentgroup.PrivacyConsentGroupFragment
import com.velvizo.android.onetrust.ui.screen.privacyconsentsettings.PrivacyConsentSettingsFragment
import com.velvizo.android.pdp.ui.screen.PdpFragment
import com.velvizo.android.profile.ui.personalinfo.OldPersonalInfoFragment
import com.velvizo.android.profile.ui.profilemain.ProfileFragment
import com.velvizo.android.profile.ui.setpushnotifications.OldSetPushNotificationsFragment
import com.velvizo.android.profile.ui.views.VtrProfileSubsectionRow
import com.velvizo.android.uicomponents.primitives.controls.VtrSwitchRow
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import com.velvizo.android.viatorql.dtos.shared.Product
import java.time.LocalDate
import java.time.ZoneId
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.collections.CollectionsKt
import kotlin.math.roundToInt
import kotlin.text.StringsKt
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.layout.PaddingValues

// SingleCaptureSwitchLambda's kinds that need classes or members no file holds yet, moved unchanged so that the
// class and its kind 3 (the debug panel's OneTrust location pick) can come in.
internal object SingleCaptureSwitchLambdaPending {
    /**
     * Returns Unit for side-effect kinds and the computed value for kinds 7, 17, 19, 24 and 27.
     */
    fun SingleCaptureSwitchLambda.invokePending(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val fragment = captured as OldPersonalInfoFragment
                when (val state = p1 as PersonalInfoState) {
                    is PersonalInfoContent -> {
                        val viewData = state.viewData
                        val binding = fragment.binding
                        // The content container is made visible before its labels are filled.
                        binding.containerContent.showView()
                        fragment.setLabelText(binding.firstNameTextView, viewData.firstName())
                        fragment.setLabelText(binding.lastNameTextView, viewData.lastName)
                        fragment.setLabelText(binding.maskedEmailTextView, viewData.maskedEmail())
                        val dateOfBirthRow: VtrProfileSubsectionRow = binding.dateOfBirthTextView
                        val dateOfBirth: LocalDate? = viewData.dateOfBirth
                        // A present date is formatted with the pattern "MMM d yyyy" in the
                        // device's default zone; a missing date passes null to setLabelText.
                        fragment.setLabelText(
                            dateOfBirthRow,
                            dateOfBirth?.let { DateFormatter.format(it, "MMM d yyyy", ZoneId.systemDefault()) }
                        )
                        fragment.setLabelText(binding.maskedPasswordTextView, viewData.maskedPassword)
                    }
                    is PersonalInfoError -> {
                        // Errors only show a short toast; labels keep whatever they showed before.
                        Toast.makeText(
                            fragment.requireContext(),
                            com.velvizo.mobile.android.R.string.orion_error_somethingWentWrong,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    is PersonalInfoLoading -> {
                    }
                    else -> {
                        // The when covers the three known PersonalInfoState subtypes; any other
                        // subtype throws.
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            1 -> {
                val fragment = captured as OldSetPushNotificationsFragment
                when (val state = p1 as PushState) {
                    is PushEnabled -> {
                        // Each of the seven switch rows mirrors its own flag in the enabled state.
                        val binding = fragment.binding
                        (binding.newDealsAndPackagesNotification as VtrSwitchRow).setChecked(state.newDealsAndPackagesEnabled)
                        (binding.newPromotionsAndDiscountNotifications as VtrSwitchRow).setChecked(state.newPromotionsAndDiscountsEnabled)
                        (binding.compromiseNotifications as VtrSwitchRow).setChecked(state.compromiseEnabled)
                        (binding.message as VtrSwitchRow).setChecked(state.messageEnabled)
                        (binding.travelReminders as VtrSwitchRow).setChecked(state.travelRemindersEnabled)
                        (binding.forgottenBooking as VtrSwitchRow).setChecked(state.forgottenBookingEnabled)
                        (binding.detailsConfirmationNotifications as VtrSwitchRow).setChecked(state.detailsConfirmationEnabled)
                    }
                    is PushLoading -> {
                        // While loading, every row stops taking clicks and the progress bar shows;
                        // when loading ends, the rows take clicks again and the bar hides.
                        val isLoading = state.isLoading
                        val binding = fragment.binding
                        (binding.newDealsAndPackagesNotification as VtrSwitchRow).isClickable = !isLoading
                        (binding.newPromotionsAndDiscountNotifications as VtrSwitchRow).isClickable = !isLoading
                        (binding.compromiseNotifications as VtrSwitchRow).isClickable = !isLoading
                        (binding.message as VtrSwitchRow).isClickable = !isLoading
                        (binding.travelReminders as VtrSwitchRow).isClickable = !isLoading
                        (binding.forgottenBooking as VtrSwitchRow).isClickable = !isLoading
                        (binding.detailsConfirmationNotifications as VtrSwitchRow).isClickable = !isLoading
                        if (isLoading) {
                            (binding.progressBar as ProgressBar).showView()
                        } else {
                            (binding.progressBar as ProgressBar).hideView()
                        }
                    }
                    // PushError is matched by equality, not by type.
                    PushError -> {
                        Toast.makeText(
                            fragment.requireContext(),
                            com.velvizo.mobile.android.R.string.TripConnect_errorPage_sorryMessage_14d7,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            2 -> {
                val s1 = p1 as String
                (captured as OnboardingStartViewData).onValueSelected.invoke(s1)
                Unit
            }
            4 -> {
                // Every registered listener gets the same event with its own extra value, in the
                // order the listeners collection iterates.
                for (entry in (captured as ListenerRegistry).listeners) {
                    entry.listener.onEvent(p1, entry.extra)
                }
                Unit
            }
            5 -> {
                val padding = captured as PaddingValues
                val info = p1 as InspectorInfoBuilder
                // Inspector output names the modifier "padding" and lists the captured
                // PaddingValues under "paddingValues".
                info.name = "padding"
                info.properties.add(padding, "paddingValues")
                Unit
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val menusById = captured as LinkedHashMap<Any?, List<Nothing>>
                val entry = p1 as ParticipantEntry
                // Client menus are looked up by participant id; a participant with no entry gets a
                // null clientMenu in the returned copy.
                val list = menusById[entry.participant.id]
                val participant: CoreParticipant = ParticipantMapper.toCoreParticipant(entry.participant)
                var menu: ParticipantClientMenu? = null
                if (list != null) {
                    menu = ParticipantClientMenu(list)
                }
                // The copied participant is this branch's result.
                participant.copy(clientMenu = menu)
            }
            8 -> {
                val fragment = captured as PdpFragment
                val points = p1 as List<*>
                val viewModel = fragment.pdpViewModelImpl
                // The interactive-map view is tracked before the suspend action that uses the
                // points is launched in the view model's scope.
                viewModel.trackEvent(AnalyticsEventType.VIEW_COLLECTION_POINTS_INTERACTIVE_MAP, viewModel.analyticsPage)
                viewModel.viewModelScope.launch(block = PdpSuspendAction(viewModel, points, null, 0) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            9 -> {
                (captured as EventHandlerRef).invoke(p1 as List<*>)
                Unit
            }
            10 -> {
                val actions = captured as PhotoGalleryViewActions
                // NavigateUp is an object matched by equality; ShowReport passes its mediaRef to
                // onShowReport.
                when (val event = p1 as Report) {
                    NavigateUp -> {
                        actions.onNavigateUp.invoke()
                    }
                    is ShowReport -> {
                        actions.onShowReport.invoke(event.mediaRef)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            11 -> {
                val serializer = captured as PolymorphicTypeSerializer
                val builder = p1 as DescriptorBuilder
                SerializerLookup.stringSerializer(String.Companion)
                // The descriptor gets two elements: "type", a string, and "value", a contextual
                // descriptor named after the base class. For example, a base class Shape gives
                // "kotlinx.serialization.Polymorphic<Shape>".
                DescriptorBuilder.element(builder, "type", StringDescriptors.descriptor)
                DescriptorBuilder.element(
                    builder,
                    "value",
                    DescriptorFactory.build(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKinds.CONTEXTUAL,
                        arrayOf<SerialDescriptor>()
                    )
                )
                // The serializer's annotations are copied onto the built descriptor.
                builder.annotations = serializer.annotationList
                Unit
            }
            12 -> {
                (captured as TextListener).onText(p1 as String)
                Unit
            }
            13 -> {
                val fragment = captured as PrivacyConsentCookiesFragment
                val s1 = p1 as String
                val viewModel = fragment.viewModel.value as PrivacyConsentCookiesViewModel
                val state = viewModel.state
                val current = state.value as PrivacyConsentCookiesViewState
                // The first update changes only the search query to s1 and keeps the rest of the
                // current state.
                state.updateState(
                    null,
                    PrivacyConsentCookiesViewState(
                        s1,
                        current.cookieListSearchPlaceholder,
                        current.showCookieDescription,
                        current.allCookies,
                        current.filteredCookies
                    )
                )
                // Without cookie data the branch stops after that first update.
                val data = viewModel.repository.getCookieListDataJson()
                if (data != null) {
                    val allCookies = ArrayList<PrivacyConsentCookie>()
                    // Each group's cookies are passed with allCookies to CollectionsKt.c.
                    for (group in data.groups as Iterable<PrivacyConsentGroup>) {
                        CollectionsKt.c(group.cookies, allCookies)
                    }
                    val filteredCookies = ArrayList<PrivacyConsentCookie>()
                    for (cookie in allCookies) {
                        val name = cookie.name
                        // The query is read back from state after the first update, so it is s1
                        // unless another writer changed it. A cookie is kept when
                        // StringsKt.n(query, name) returns true.
                        if (StringsKt.n((state.value as PrivacyConsentCookiesViewState).searchQuery.toString(), name)) {
                            filteredCookies.add(cookie)
                        }
                    }
                    // The second update takes the placeholder and the description flag from the
                    // repository data and replaces both cookie lists.
                    state.updateState(
                        null,
                        PrivacyConsentCookiesViewState(
                            s1,
                            data.cookieListSearchPlaceholder,
                            data.showCookieDescription,
                            allCookies,
                            filteredCookies
                        )
                    )
                }
                Unit
            }
            14 -> {
                val s1 = p1 as String
                (captured as ActionPair).onSelect.invoke(s1)
                Unit
            }
            15 -> {
                val state = captured as PrivacyConsentCookiesViewState
                val scope = p1 as LazyListBuilder
                // The items are built from allCookies; key, content type and content all index
                // into that same list.
                val cookies = state.allCookies
                val itemKey = ItemKeyLambda(21)
                val size = cookies.size
                val key = IndexedKeyLambda(27, itemKey, cookies)
                val contentType = ContentTypeLambda(cookies, 21)
                val content = ItemContentLambda(14, cookies, state)
                scope.items(size, key, contentType, ComposableLambdaHolder(content, true, 2039820996))
                Unit
            }
            16 -> {
                val fragment = captured as PrivacyConsentGroupFragment
                val groupName = p1 as String
                val viewModel = fragment.viewModel.value as PrivacyConsentGroupViewModel
                // The chosen group name is handed to GroupSuspendAction, launched in the view
                // model's scope.
                viewModel.viewModelScope.launch(block = GroupSuspendAction(viewModel, groupName, null, 11) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            17 -> {
                // captured is only type-checked; the result is the data's hashCode as a decimal
                // string.
                captured as CookieListStore
                (p1 as CookieListData).hashCode().toString()
            }
            18 -> {
                val fragment = captured as PrivacyConsentSettingsFragment
                val groupName = p1 as String
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(block = GroupSuspendAction(viewModel, groupName, null, 12) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            19 -> {
                val product = captured as Product
                val resources = p1 as Resources
                val duration: ItineraryDuration? = product.itineraryDuration
                // The result is null when the product has no itinerary duration.
                if (duration != null) {
                    ItineraryDurationFormatter.format(
                        duration,
                        resources,
                        com.velvizo.mobile.android.R.string.orion_product_durationInfo_range
                    )
                } else {
                    null
                }
            }
            20 -> {
                val fragment = captured as ProfileFragment
                val password = p1 as String
                val viewModel = fragment.viewModel
                val debugMenuPreferences = viewModel.debugMenuPreferences
                // A wrong password writes false, so each attempt sets the flag rather than only
                // switching it on.
                val matches = password == ProfileViewModel.debugMenuPassword.decodeToString()
                val editor: SharedPreferences.Editor = debugMenuPreferences.sharedPreferences.edit()
                editor.putBoolean("debug_menu_visible", matches)
                // apply writes to the preferences without waiting for the disk write.
                editor.apply()
                // Either path refreshes the profile: signed-out users get the signed-out state,
                // others a launched reload.
                if (!viewModel.session.isSignedIn()) {
                    viewModel.showSignedOutState()
                } else {
                    viewModel.viewModelScope.launch(block = ProfileSuspendAction(viewModel, null, 0) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
            21 -> {
                val rowData = captured as ProfileSectionRowData
                val receiver = p1 as SemanticsReceiver
                val label = rowData.accessibilityLabel
                // A null accessibility label becomes an empty content description.
                SemanticsSetters.setContentDescription(receiver, label ?: "")
                Unit
            }
            22 -> {
                val progress = captured as FloatProvider
                val receiver = p1 as SemanticsReceiver
                // Only a positive value sets the progress range. For example, 0.4 gives
                // ProgressRangeInfo(0.4, 0..1, 0), while 0 or below leaves the semantics unset.
                // The provider is called twice.
                if (progress.invoke() > 0.0f) {
                    SemanticsSetters.setProgressRange(receiver, ProgressRangeInfo(progress.invoke(), 0.0f..1.0f, 0))
                }
                Unit
            }
            23 -> {
                val wishlist = captured as WishlistItems
                val scope = p1 as LazyGridBuilder
                val items = wishlist.items
                val itemKey = ItemKeyLambda(24)
                val size = items.size
                val key = IndexedKeyLambda(28, itemKey, items)
                // GridSpanLambda gets the same item list, so the span is decided per item.
                val span = GridSpanLambda(4, items)
                val content = GridItemContentLambda(1, items)
                scope.items(size, key, span, ComposableLambdaHolder(content, true, -1942245546))
                Unit
            }
            24 -> {
                val status = captured as WishlistStatus
                val entry = p1 as WishlistEntry
                // The entry is copied with the status that the captured status resolves from the
                // entry's current status.
                WishlistEntry.copyWithStatus(entry, status.resolve(entry.status))
            }
            25 -> {
                ((captured as SessionObserver) as SessionObserverImpl).deliver(p1)
                Unit
            }
            26 -> {
                val host = captured as ComposeViewHost
                val cause = p1 as Throwable?
                val exception: CancellationException =
                    CancellationExceptions.create("Recomposer effect job completed", cause)
                // Host state and runner job change under stateLock, so a concurrent reader sees a
                // matching pair.
                synchronized(host.stateLock) {
                    val job = host.runnerJob
                    // With a live runner job, the host moves to ShuttingDown, cancels the job with
                    // the wrapped cause and clears pending work. The completion handler finishes
                    // the shutdown once the job ends.
                    if (job != null) {
                        host.state.setValue(HostState.ShuttingDown)
                        job.cancel(exception)
                        host.pendingWork = null
                        job.invokeOnCompletion(HostCompletionLambda(19, host, cause))
                    } else {
                        // With no runner job, the host goes straight to ShutDown and keeps the
                        // exception as the close cause.
                        host.closeCause = exception
                        host.state.setValue(HostState.ShutDown)
                    }
                }
                Unit
            }
            27 -> {
                val spec = captured as SpecSupplier
                val cursor = p1 as SqlCursor
                // Columns are read by position as string, long, long, string, and the spec's
                // result is returned.
                spec.invoke(cursor.getString(0), cursor.getLong(1), cursor.getLong(2), cursor.getString(3))
            }
            28 -> {
                val binding = captured as QueryBinding
                val statement = p1 as SqlPreparedStatement
                // Index 0 gets the string argument and index 1 the long argument.
                statement.bindString(0, binding.stringArg)
                statement.bindLong(1, binding.longArg)
                Unit
            }
            else -> {
                (captured as EventConsumer).consume(p1 as ConsumedEvent)
                Unit
            }
        }
    }
}
