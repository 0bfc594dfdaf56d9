/*
 * Serves as one callback object for two Compose call sites, and which constructor built it decides
 * the behavior. The first constructor sets kind 0, and the object then handles focus changes of a
 * text field. The second sets kind 1, and the object then fills a LazyListScope with amend booking
 * options. Both constructors store their arguments in the same ten untyped fields, and invoke
 * casts them back by kind, so a field's meaning depends on kind and a constructor must change
 * together with its invoke branch. invoke always returns Unit.
 */
package unnamed

import androidx.compose.ui.text.input.ImeOptions

import com.velvizo.android.viatorql.dtos.booking.AmendBookingOption

import java.time.LocalDate
import java.time.ZoneId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.selection.SelectionManager

/**
 * Shared lambda body: kind 0 reacts to focus changes of a text field,
 * kind 1 fills the lazy list of amend booking options.
 */
class BookingFormLambda : (Any?) -> Any? {
    val kind: Int
    /**
     * Holds the InputFieldState for kind 0, and the current AmendBookingOption, possibly null, for
     * kind 1.
     */
    val target: Any?
    val enabled: Boolean
    /**
     * In kind 0 this blocks a text input session when set; kind 1 passes it on to each option row.
     */
    val readOnly: Boolean
    val inputService: Any?
    val value: Any?
    val imeOptions: Any?
    val offsetMapping: Any?
    val selectionManager: Any?
    val scope: Any?
    val requester: Any?

    constructor(
        state: InputFieldState,
        enabled: Boolean,
        readOnly: Boolean,
        inputService: InputService,
        value: FieldValue,
        imeOptions: ImeOptions,
        offsetMapping: OffsetMapper,
        selectionManager: SelectionManager,
        scope: CoroutineScope,
        requester: ScrollRequester,
    ) {
        kind = 0
        this.target = state
        this.enabled = enabled
        this.readOnly = readOnly
        this.inputService = inputService
        this.value = value
        this.imeOptions = imeOptions
        this.offsetMapping = offsetMapping
        this.selectionManager = selectionManager
        this.scope = scope
        this.requester = requester
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val fieldState = target as InputFieldState
                val service = inputService as InputService
                val fieldValue = value as FieldValue
                val ime = imeOptions as ImeOptions
                val mapper = offsetMapping as OffsetMapper
                val manager = selectionManager as SelectionManager
                val coroutineScope = scope as CoroutineScope
                val bringRequester = requester as ScrollRequester
                val focusStatus = p1 as FocusStatus
                // A focus event that repeats the focus already recorded does nothing, so the
                // session is not restarted and the selection is not cleared again.
                if (fieldState.hasFocus == focusStatus.isFocused) {
                    return Unit
                }
                fieldState.hasFocusState.value = focusStatus.isFocused
                // A text input session opens only when the field is focused, enabled and not
                // read-only; in every other case the session is ended.
                if (fieldState.hasFocus && enabled && !readOnly) {
                    TextFieldSessions.startSession(service, fieldState, fieldValue, ime, mapper)
                } else {
                    TextFieldSessions.endSession(fieldState)
                }
                // On gaining focus, once a layout result exists, a coroutine in the given scope
                // runs RevealSelectionTask with the ScrollRequester; before the first layout
                // nothing is launched.
                if (focusStatus.isFocused) {
                    val layoutResult = fieldState.layoutResult
                    if (layoutResult != null) {
                        coroutineScope.launch(
                            block = RevealSelectionTask(bringRequester, fieldValue, fieldState, layoutResult, mapper, null, 5)
                        )
                    }
                }
                // Losing focus clears any selection held by the SelectionManager.
                if (!focusStatus.isFocused) {
                    manager.clearSelection(null)
                }
                return Unit
            }

            else -> {
                val currentOption = target as AmendBookingOption?
                @Suppress("UNCHECKED_CAST")
                val options = inputService as List<AmendBookingOption?>
                val onOptionAction = value as Function2<*, *, *>
                val onClose = imeOptions as Function0<*>
                val onDetails = offsetMapping as Function3<*, *, *, *>
                val onSelect = selectionManager as Function1<*, *>
                val zoneId = scope as ZoneId
                val date = requester as LocalDate
                val lazyListScope = p1 as LazyListScope
                val showCurrent = enabled
                // The options header is always the first item, whether or not the current option
                // is shown.
                lazyListScope.item(
                    key = "options_header",
                    content = composableLambdaInstance(785386942, true, OptionsHeaderContent(showCurrent, 0))
                )
                if (showCurrent && currentOption != null) {
                    lazyListScope.item(
                        key = "current_option_view",
                        content = composableLambdaInstance(-219397479, true, CurrentOptionContent(currentOption, onOptionAction, onClose, onDetails, onSelect, zoneId, 1))
                    )
                    // The other-options header is added only when some option remains after
                    // removing the current one.
                    if (options.minus(currentOption).isNotEmpty()) {
                        lazyListScope.item(
                            key = "other_options_header",
                            content = AmendOptionsComposables.otherOptionsHeader
                        )
                    }
                }
                // List.minus removes only the first element equal to currentOption; for options
                // [A, B, C] with current B this gives [A, C], so two option rows follow, and with
                // a null current option only a null entry would be removed.
                val list = options.minus(currentOption)
                val keySelector = OptionKeySelector(date, 17)
                lazyListScope.items(
                    list.size,
                    IndexedKey(26, keySelector, list),
                    IndexedContentType(list, 19),
                    composableLambdaInstance(2039820996, true, OptionItemContent(list, onOptionAction, onClose, onDetails, onSelect, readOnly, zoneId))
                )
                return Unit
            }
        }
    }

    constructor(
        showCurrent: Boolean,
        currentOption: AmendBookingOption?,
        options: List<*>,
        onOptionAction: Function2<*, *, *>,
        onClose: Function0<*>,
        onDetails: Function3<*, *, *, *>,
        onSelect: Function1<*, *>,
        zoneId: ZoneId,
        date: LocalDate,
        readOnly: Boolean,
    ) {
        kind = 1
        // In this kind, enabled carries showCurrent, which decides whether the current option row
        // and its header are added.
        this.enabled = showCurrent
        this.target = currentOption
        this.inputService = options
        this.value = onOptionAction
        this.imeOptions = onClose
        this.offsetMapping = onDetails
        this.selectionManager = onSelect
        this.scope = zoneId
        this.requester = date
        this.readOnly = readOnly
    }
}
