/*
 * Holds five untyped slots and a kind tag, and when invoked casts the slots back to the types that
 * kind expects and runs one of seven actions. The two secondary constructors fix kind at 5 and at
 * 2 and put their arguments into the slots in the order those cases read them. Some actions fire
 * callbacks or launch a coroutine and return Unit, while kind 1 returns a new MonthRangeLambda and
 * kind 3 returns a new mutable state. No state is kept between calls except what the slots hold.
 */
package unnamed

import android.content.Context
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.velvizo.android.calendar.DateSelection
import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import java.time.DayOfWeek
import java.time.YearMonth
import java.util.Locale
import java.util.logging.Level
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import androidx.compose.runtime.mutableStateOf

/**
 * Kind selects the branch in invoke, and any value other than 0 to 5 falls to the last branch,
 * which recomputes CTA validity.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda8(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : Function0<Any?> {

    /**
     * Stores title in the second slot and locationId in the fourth, so case 5 finds the
     * NavController second and the function fourth.
     */
    constructor(
        viewModel: TrackingViewModel,
        locationId: Function1<*, *>,
        title: NavController,
        data: CalendarData,
        selection: MutableValueHolder<*>
    ) : this(viewModel, title, data, locationId, selection, 5)

    /**
     * Swaps the two callbacks: onConversationMenuSelection goes to the third slot and onImageClick
     * to the fourth, which is where case 2 reads them.
     */
    constructor(
        onAccept: Function0<*>?,
        entry: ConversationEntryModelRead,
        onImageClick: Function1<*, *>,
        onConversationMenuSelection: Function1<*, *>,
        onUrlClick: LinkClickHandler?
    ) : this(onAccept, entry, onConversationMenuSelection, onImageClick, onUrlClick, 2)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The casts are unchecked at construction, so a slot of the wrong type fails with
                // ClassCastException only when invoke runs.
                val asset = first as FileAsset?
                val scope = second as CoroutineScope
                val context = third as Context
                val entry = fourth as Function1<*, *>
                val entryId = fifth as String?

                val file = asset?.file
                // The launch happens only when the asset has a file; a null asset or file is
                // logged instead, and a null asset prints its id as null.
                if (file != null) {
                    // The task gets a null completion and runs in the caller's scope, so it is
                    // cancelled with that scope.
                    scope.launch(block = CoroutineTaskLambda(context, file, entry, entryId, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    AttachmentActions.logger.log(Level.INFO, "Cannot save file with entryId: " + asset?.id + " to media storage")
                }
                return Unit
            }

            1 -> {
                // Nothing runs here: the five values are handed to a fresh MonthRangeLambda that
                // has a null completion, and that lambda is returned.
                val startMonth = first as YearMonth?
                val endMonth = second as YearMonth?
                val firstDayOfWeek = third as DayOfWeek?
                val currentMonth = fourth as YearMonth?
                val monthState = fifth as CalendarMonthState?

                return MonthRangeLambda(startMonth, endMonth, firstDayOfWeek, currentMonth, monthState, null)
            }

            2 -> {
                // This slot holds the onAccept function from the secondary constructor. When it is
                // not null it takes precedence, and the entry is not examined at all.
                val endRangeDate = first as Function0<*>?
                val entry = second as ConversationEntryModelRead
                val onConversationMenuSelection = third as (Any?) -> Any?
                val onImageClick = fourth as (Any?) -> Any?
                val onUrlClick = fifth as LinkClickHandler?

                if (endRangeDate != null) {
                    endRangeDate.invoke()
                } else {
                    val entryPayload = entry.conversationEntry.payload
                    // Only message payloads are routed, and any other payload type does nothing.
                    if (entryPayload is EntryPayload.MessagePayload) {
                        val messageFormat = ConversationEntryUtils.getMessageFormat(entry)
                        when {
                            messageFormat is FormFormat.InputsFormat -> {
                                // Menu selection fires only for a disabled entry that has no reply
                                // yet.
                                if (!entry.isEnabled && entryPayload.reply == null) {
                                    onConversationMenuSelection.invoke(entry.conversationEntry.entryId)
                                }
                            }

                            messageFormat is StaticContentFormat.AttachmentsFormat -> {
                                // With an empty attachment list the callback still runs, with a
                                // null id.
                                val attachment = messageFormat.attachments.firstOrNull()
                                onImageClick.invoke(attachment?.id)
                            }

                            messageFormat is StaticContentFormat.RichLinkFormat -> {
                                val format = messageFormat.linkItem
                                val uri = format.uri
                                // A null uri, or a null onUrlClick, leaves the click unhandled.
                                if (uri != null) {
                                    onUrlClick?.accept(uri.toString())
                                }
                            }
                        }
                    }
                }
                return Unit
            }

            3 -> {
                val property = first as StringFormatter?
                val entry = second as TextParser?
                val replyType = third as TextLimit?
                val locale = fourth as Locale?
                val notificationText = fifth as MutableValueHolder<*>

                // Empty text gives "" without touching the formatter. Non-empty text needs
                // replyType, property and entry to be set, because the `!!` operators throw
                // NullPointerException on null.
                val notificationToShow = if ((notificationText.value as TextInputValue).text.value.isNotEmpty()) {
                    val formatted = replyType!!.pattern
                    property!!.format(entry!!.parse((notificationText.value as TextInputValue).text.value, formatted, locale), locale)
                } else {
                    ""
                }
                // Each invoke wraps the result in a new state object rather than updating an
                // existing one.
                return mutableStateOf(notificationToShow)
            }

            4 -> {
                val finish = first as List<*>
                val it = second as ChoiceListValue
                val index = third as (Any?, Any?) -> Any?
                val value = fourth as CounterState
                val expanded = fifth as MutableValueHolder<Boolean>

                // indexOf gives -1 when the choice is not in the list. For example, with [a, b, c]
                // and b, update gets 1, the callback gets (1, b), and the menu closes.
                value.update(finish.indexOf(it))
                index.invoke(finish.indexOf(it), it)
                expanded.value = false
                return Unit
            }

            5 -> {
                val viewModel = first as TrackingViewModel
                val title = second as NavController
                val data = third as CalendarData
                val locationId = fourth as Function1<*, *>
                val selection = fifth as MutableValueHolder<*>

                // A null selection value is passed on as it is.
                DateSelectionActions.applyDateSelection(selection.value as DateSelection?, viewModel, locationId, title, data.isFromSearchBar)
                return Unit
            }

            else -> {
                val ctaState = first as MutableValueHolder<Any?>
                val systemDefaultsManager = second as ReportViewModel
                val userInputValue = third as MutableValueHolder<*>
                val notificationText = fourth as MutableValueHolder<*>
                val replyType = fifth as ReplyType

                // A new CtaState is built that keeps the current type and loading flag and
                // replaces only the validity with the canSubmit result.
                val current = ctaState.value as CtaState
                val isValid = systemDefaultsManager.canSubmit(userInputValue.value as Boolean?, notificationText.value as String?, replyType)
                ctaState.value = CtaState(current.ctaType, isValid, current.isLoading)
                return Unit
            }
        }
    }
}
