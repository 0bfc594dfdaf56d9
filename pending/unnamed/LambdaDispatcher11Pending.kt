/*
 * Runs most of LambdaDispatcher11's kinds as an extension: invokePending reads the captured target
 * once and switches on kind. Each branch casts target and the call argument p0 to the types that
 * kind expects, then either acts on them and returns Unit or returns a value. Those values include
 * a modifier, a copied item, a search hit or a continue flag. Several branches start coroutines in
 * a supplied scope or in a view model's viewModelScope rather than doing the work inline. The
 * top-level LambdaDispatcher11(labels) function builds the kind-8 dispatcher that fills a lazy
 * list from a label set.
 */
package unnamed

import android.net.Uri
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.SimpleEpoxyController
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsOptionsFragment
import com.velvizo.android.credits.ui.main.CreditsFragment
import com.velvizo.android.debugpanel.config.ui.ConfigActivity
import com.velvizo.android.profile.ui.personalinfo.phonenumber.countrycode.CountryCodePickerFragment
import com.velvizo.android.profile.ui.personalinfo.phonenumber.countrycode.old.CountryCodePickerDialog
import com.velvizo.android.webview.ui.WebViewFragment
import okhttp3.WebSocket
import okhttp3.internal.cache.DiskLruCache
import java.io.IOException
import java.time.DayOfWeek
import java.time.YearMonth
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.node.TraversableNode

// LambdaDispatcher11's kinds but 20 (CreditsFragment's deep links, as DownloadStatusProvider), moved here unchanged
// as an extension, and its kind-8 constructor as a function of the same name, so that LambdaDispatcher11.kt and
// CreditsFragment compile; their gaps need names no file holds (ModifierChain, BrazeManager, PendingFetch, ...).
fun LambdaDispatcher11.invokePending(p0: Any?): Any? {
        // target is read into a local once, so every branch casts the same reference.
        val target = this.target
        return when (kind) {
            0 -> { val zb = target as ModifierChain; zb.append(ScaleElement.DEFAULT) }
            // A null uri is ignored; a non-null one is opened as an internal link.
            1 -> { val e = target as BrazeManager; val uri = p0 as Uri?; if (uri != null) e.router.open(uri, null, LinkSource.INTERNAL); Unit }
            2 -> { val fragment = target as WebViewFragment; fragment.loadUrl(p0 as String); Unit }
            // The fetch is failed only with a non-null error and only while it is not yet done, so
            // a finished fetch is never failed a second time.
            3 -> { val fa = target as PendingFetch; val e = p0 as Throwable?; if (e != null && !fa.isDone()) fa.fail(e); Unit }
            4 -> { val w = target as GraphQlError; (w.job as CompletableSignal).complete(null); Unit }
            6 -> { val collector = target as Collector3; (collector as CompletableTask).complete(null); Unit }
            // With no label the modifier comes back unchanged; otherwise the label's text is
            // applied to it before it is returned.
            7 -> { val label = target as ProductTitleLabel?; val modifier = p0 as ViewModifier; if (label != null) ModifierLabels.applyLabel(modifier, label.text); modifier }
            // Fills the list with one header item first, then one row per label. Keys and row
            // content both index into the same labels list, so a list of three labels adds three
            // rows after the header.
            8 -> {
                val bo = target as ConfirmWithLabels
                val option = p0 as TypedLinkOption
                val header = HeaderContent(bo)
                TypedLinkOption.addItem(option, null, composableLambdaInstance(-159171525, true, header), 3)
                val labels = bo.labels
                val size = labels.size
                val keys = IndexKeyProvider(1, labels)
                val rows = RowContent(0, labels)
                option.addItems(size, null, keys, composableLambdaInstance(2039820996, true, rows))
                Unit
            }
            9 -> { val f = target as Float?; val scope = p0 as SemanticsScope; if (f != null) SemanticsHelpers.setProgress(scope, f); Unit }
            10 -> {
                val ref = target as Ref.BooleanRef
                val node = p0 as TraversableNode
                // The ref carries across calls: once any visited node is an active
                // NestedScrollModifierNode, found stays true. The branch returns !found, so it
                // answers true while no active node has been seen. For nodes inactive, active,
                // inactive it answers true, false, false.
                val found = ref.element || (node as NestedScrollModifierNode).isActive
                ref.element = found
                !found
            }
            11 -> { val f = target as EventHandlerHost; val event = p0 as SelectionEvent; ScopeLaunching.launch(f.coroutineScope, null, null, HandleEventTask(f, event, null, 1), 3); Unit }
            12 -> {
                val activity = target as ConfigActivity
                val event = p0 as ConfigEvent
                // On RestartEvent it finishes the whole task affinity, then relaunches the app's
                // launch intent when the package manager returns one. On CloseEvent it finishes
                // only this screen. Any other event throws NoWhenBranchMatchedException.
                if (event == RestartEvent) {
                    activity.finishAffinity()
                    val launchIntentForPackage = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                    if (launchIntentForPackage != null) {
                        activity.startActivity(launchIntentForPackage)
                    }
                } else {
                    if (event != CloseEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    ActivityHelpers.finishScreen(activity)
                }
                Unit
            }
            13 -> { val gjh = target as BookingUrlsUseCase; ((gjh.urlConfig as ConfigHolder).provider as UrlProvider).factory.create() }
            14 -> {
                val fragment = target as ContactCsOptionsFragment
                val list = p0 as List<*>
                // getOptionsData() is read again for each field rather than kept in a local.
                val productCode = fragment.getOptionsData().productCode
                val data = SupportNumbersData(list, productCode)
                BookingAnalytics.track(fragment.analytics.value as BookingAnalytics, data, fragment.getOptionsData().productCode, null,
                    fragment.getOptionsData().bookingStatusAnalyticsName, fragment.getOptionsData().bookingId, 4)
                Unit
            }
            15 -> { val dyb = target as MessagesByDateViewData; (dyb.items.get(p0 as Int) as DatedMessage).key }
            16 -> { val e = target as ConversationViewModel; e.searchIndex.lookup(p0 as String?) }
            17 -> {
                val gm = target as DownloadState
                val attachment = p0 as AttachmentItem
                // Maps each download state to an attachment state: idle and failed share one
                // state, the three in-progress states share another, and successful has its own.
                val state: AttachmentState = when (gm) {
                    DownloadState.IDLE, DownloadState.FAILED -> UnresolvedMessageInboxTrace
                    DownloadState.PENDING, DownloadState.RUNNING, DownloadState.PAUSED -> InputImageRequest
                    DownloadState.SUCCESSFUL -> NumericUpDownState
                }
                // Returns a new item with the same id, name, MIME type and URL and only the state
                // replaced; the argument item is not changed.
                AttachmentItem(attachment.id, attachment.name, attachment.mimeType, attachment.url, state)
            }
            18 -> {
                val dialog = target as CountryCodePickerDialog
                val viewData = p0 as OldCountryCodePickerViewData
                // Loading shows only the progress bar, Loaded shows only the list, and Error hides
                // both and shows a toast. Any other view data type throws
                // NoWhenBranchMatchedException.
                if (viewData is CountryCodesLoading) {
                    (dialog.requireBinding().recyclerView as RecyclerView).hideView()
                    (dialog.requireBinding().progressBar as ProgressBar).showView()
                } else if (viewData is CountryCodesLoaded) {
                    (dialog.requireBinding().recyclerView as RecyclerView).showView()
                    (dialog.requireBinding().progressBar as ProgressBar).hideView()
                    val controller: SimpleEpoxyController = dialog.controller
                    // Each model's id is its index in the list, so ids are unique within one load
                    // but follow position rather than country.
                    val models = viewData.countryCodesList.mapIndexed { index, element ->
                        val countryCode = element as CountryCodeItem
                        val model = CountryCodeModel()
                        // Placeholder text and a click listener are set before id() and are
                        // replaced further down.
                        model.text = ""
                        model.clickListener = NoOpClickListener(13)
                        model.id(index.toLong())
                        val builder = StringBuilder()
                        builder.append(countryCode.name)
                        // Builds "name (+code)" with a no-break space before the bracket and adds
                        // "+" only when the code lacks one. For example, "France" with "33" gives
                        // "France (+33)", and a code of "+33" gives the same label.
                        builder.append("\u00a0(")
                        val code = countryCode.code
                        if (!code.startsWith("+")) {
                            builder.append("+")
                        }
                        val label = builder.append(code).append(")").toString()
                        // onMutation() is called before each property change made after id() is
                        // set.
                        model.onMutation()
                        model.text = label
                        val listener = CountryClickListener(2, dialog, countryCode)
                        model.onMutation()
                        model.clickListener = listener
                        model
                    }
                    // setModels replaces the controller's whole model list with the freshly built
                    // one.
                    controller.setModels(models)
                } else {
                    if (viewData !is CountryCodesError) {
                        throw NoWhenBranchMatchedException()
                    }
                    (dialog.requireBinding().recyclerView as RecyclerView).hideView()
                    (dialog.requireBinding().progressBar as ProgressBar).hideView()
                    val messageRes = viewData.messageRes
                    Toast.makeText(dialog.requireContext(), messageRes, Toast.LENGTH_SHORT).show()
                }
                Unit
            }
            19 -> {
                val fragment = target as CountryCodePickerFragment
                val data = p0 as CountryCodeData
                val viewModel = fragment.viewModel.value as CountryCodePickerViewModel
                // Launched in viewModelScope, so the task is cancelled when the view model is
                // cleared.
                ScopeLaunching.launch(viewModel.viewModelScope, null, null, ViewModelTask(viewModel, data, null, 14), 3)
                Unit
            }
            21 -> {
                val ai = target as CreditsViewModel
                val data = p0 as CreditsBookingRefData
                ScopeLaunching.launch(ai.viewModelScope, null, null, ViewModelTask(ai, data, null, 18), 3)
                Unit
            }
            22 -> { val c1 = target as Configurator1; c1.invoke(p0 as InstallScope); Unit }
            23 -> { val task = target as DisposableTask; task.dispose(); Unit }
            // Closes the socket with status 1001 and no reason text.
            24 -> { val socket = target as WebSocket; socket.close(1001, null); Unit }
            25 -> { val nj = target as NetworkReceiver; nj.hasErrors = true; Unit }
            26 -> DiskLruCache.K(target as DiskLruCache, p0 as IOException?)
            27 -> { val editor = target as SnapshotEditor; editor.hasErrors = true; Unit }
            28 -> {
                val ww = target as ResultCallback
                val config = p0 as Config
                // Keeps only the low 32 bits of the measured value and reads them as a float's bit
                // pattern before handing it to the callback.
                ww.invoke(config, Float.fromBits((ConfigMetrics.measure(config, false) and 0xffffffffL).toInt()))
                // The config is committed only after the callback has run.
                config.commit()
                Unit
            }
            else -> { val eq = target as VescPostAuthChallenge; eq.chain().append(FadeElement.DEFAULT) }
        }
}

/**
 * Builds a kind-8 dispatcher with labels as its target, so invoking it takes the lazy-list branch
 * above.
 */
fun LambdaDispatcher11(labels: ConfirmWithLabels): LambdaDispatcher11 = LambdaDispatcher11(labels, 8)
