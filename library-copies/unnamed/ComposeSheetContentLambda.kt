// Library copy of merged library composable bodies (the Salesforce in-app messaging SDK's attachment action menu with its smi_ strings, Compose foundation's text selection gesture modifier); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import android.content.Context

import com.velvizo.mobile.android.R

import kotlin.Unit
import kotlin.reflect.KFunction

/**
 * Acts as a three-argument function whose behaviour depends on kind. The constructor taking
 * Context and PickerLauncher values sets kind 0, which emits the attachment action menu items. The
 * constructor taking InputFieldState sets kind 1, which builds a gesture modifier. The fields are
 * named for kind 0. Under kind 1 they hold the input field state, selection controller, edit
 * value, offset mapper and edit history, and invoke casts them back to those types.
 */
class ComposeSheetContentLambda private constructor(
    private val kind: Int,
    private val context: Any?,
    private val sheetState: Any?,
    private val photoSheetState: Any?,
    private val fileSheetState: Any?,
    private val showTakePhoto: Boolean,
    private val showFileOption: Boolean,
    private val onResult: Function1<*, *>?,
    private val requestCode: Int,
    private val onDismiss: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Sets kind 1. The OffsetMapper is stored in fileSheetState and the EditHistory in onDismiss,
     * so the field names do not match what they hold here.
     */
    constructor(
        context: InputFieldState?,
        sheetState: SelectionController?,
        photoSheetState: EditValue?,
        showTakePhoto: Boolean,
        showFileOption: Boolean,
        fileSheetState: OffsetMapper?,
        onDismiss: EditHistory?,
        onResult: Function1<*, *>?,
        requestCode: Int,
    ) : this(1, context, sheetState, photoSheetState, fileSheetState, showTakePhoto, showFileOption, onResult,
        requestCode, onDismiss)

    /**
     * p1 is never read. p2 must be a SlotComposer in both kinds, and p3 must be an Int in kind 0,
     * or the casts throw ClassCastException. Kind 0 returns Unit; kind 1 returns the modifier that
     * GestureModifiers.onGesture produces.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val ctx = context as android.content.Context?
                val ss = sheetState as PickerLauncher?
                val pss = photoSheetState as PickerLauncher?
                val fss = fileSheetState as PickerLauncher?
                val od = onDismiss as Function0<*>?
                val composer = p2 as SlotComposer
                val flags = p3 as Int
                // changed is false only when flags masked with 0x11 equals exactly 16. For
                // example, flags 16 or 48 give false, while flags 0 or 17 give true.
                val changed = (flags and 0x11) != 16
                // When shouldCompose declines, none of the items below run and skipGroup passes
                // over the whole group instead.
                if (composer.shouldCompose(flags and 1, changed)) {
                    val rc = requestCode
                    val res = onResult
                    val empty = SlotMarkers.EMPTY
                    // With neither option enabled, an empty group takes the place of the photo
                    // send item. With either option enabled, the photo send item is emitted. Both
                    // branches make one start and one end call.
                    if (!showTakePhoto && !showFileOption) {
                        composer.startGroup(-1289998490)
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(-1283817245)
                        val sendPrimary = ActionMenuIcons.photoSendPrimary
                        val sendSecondary = ActionMenuIcons.photoSendSecondary
                        // Non-short-circuit: every argument is compared against the slot table
                        val invalid = composer.changed(ctx) or composer.changedInt(rc) or
                            composer.changedInstance(res) or composer.changed(ss) or composer.changedInstance(od)
                        // The click lambda is kept in the slot. It is rebuilt only when one of its
                        // five inputs changed or the slot is still empty; otherwise the stored
                        // instance is reused on later compositions.
                        var onClick = composer.readSlot()
                        if (invalid || onClick === empty) {
                            // The final 0, 1 or 2 separates the photo send, take photo and file
                            // send clicks, and each is paired with its own launcher.
                            val click = ActionMenuClick(ctx, rc, res, od, ss, 0)
                            composer.writeSlot(click)
                            onClick = click
                        }
                        PaddingModifier.ActionMenuItem(null, R.string.smi_feed_action_menu_photo_send,
                            sendPrimary, sendSecondary, onClick as Function0<*>, false, 0, null, null,
                            composer, 3456, 481)
                        composer.endGroup(false)
                    }
                    // Both this branch and the else branch open a group. The single endGroup after
                    // them closes whichever one was opened, so the two paths stay balanced.
                    if (showTakePhoto) {
                        composer.startGroup(-1282760393)
                        val takePrimary = ActionMenuIcons.photoTakePrimary
                        val takeSecondary = ActionMenuIcons.photoTakeSecondary
                        val invalid = composer.changed(ctx) or composer.changedInt(rc) or
                            composer.changedInstance(res) or composer.changed(pss) or composer.changedInstance(od)
                        var onClick = composer.readSlot()
                        if (invalid || onClick === empty) {
                            val click = ActionMenuClick(ctx, rc, res, od, pss, 1)
                            composer.writeSlot(click)
                            onClick = click
                        }
                        PaddingModifier.ActionMenuItem(null, R.string.smi_feed_action_menu_photo_take,
                            takePrimary, takeSecondary, onClick as Function0<*>, false, 0, null, null,
                            composer, 3456, 481)
                    } else {
                        composer.startGroup(-1289998490)
                    }
                    composer.endGroup(false)
                    // The file send item is outside every flag check. It is emitted whenever this
                    // body composes, even when both flags are false.
                    val filePrimary = ActionMenuIcons.fileSendPrimary
                    val fileSecondary = ActionMenuIcons.fileSendSecondary
                    val invalid = composer.changed(ctx) or composer.changedInt(rc) or
                        composer.changedInstance(res) or composer.changed(fss) or composer.changedInstance(od)
                    var onClick = composer.readSlot()
                    if (invalid || onClick === empty) {
                        onClick = ActionMenuClick(ctx, rc, res, od, fss, 2)
                        composer.writeSlot(onClick)
                    }
                    // Differs from the other two items in its sixth argument, which is true here,
                    // and in its two trailing int arguments.
                    PaddingModifier.ActionMenuItem(null, R.string.smi_feed_action_menu_file_send,
                        filePrimary, fileSecondary, onClick as Function0<*>, true, 0, null, null,
                        composer, 200064, 449)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            else -> {
                // Kind 1 reads three slots in a fixed order: the selection state, then the key
                // combiner, then the function reference. The casts below assume each slot holds
                // what was written to it in that same order.
                val composer = p2 as SlotComposer
                composer.startGroup(851809892)
                var modifierSlot = composer.readSlot()
                val empty = SlotMarkers.EMPTY
                // The selection state and the key combiner are each created only when their slot
                // is empty, on first composition, and the stored objects are reused afterwards.
                if (modifierSlot === empty) {
                    modifierSlot = TextSelectionState()
                    composer.writeSlot(modifierSlot)
                }
                val modifier = modifierSlot as TextSelectionState
                var combinerSlot = composer.readSlot()
                if (combinerSlot === empty) {
                    combinerSlot = KeyCombiner()
                    composer.writeSlot(combinerSlot)
                }
                val oz = combinerSlot as KeyCombiner
                // A new ResultSubmitter is built on every call, from all the fields plus the two
                // remembered objects.
                val callback = ResultSubmitter(context as InputFieldState?, sheetState as SelectionController?,
                    photoSheetState as EditValue?, showTakePhoto, showFileOption, modifier,
                    fileSheetState as OffsetMapper?, onDismiss as EditHistory?, oz, onResult, requestCode)
                val callbackChanged = composer.changed(callback)
                var referenceSlot = composer.readSlot()
                // The process reference is replaced only when composer.changed reports a
                // difference for the new submitter, or on first composition. Otherwise the stored
                // reference, which is bound to an earlier submitter, is kept.
                if (callbackChanged || referenceSlot === empty) {
                    val reference = callback::process
                    composer.writeSlot(reference)
                    referenceSlot = reference
                }
                val ref = referenceSlot as KFunction<*>
                // The stored KFunction is cast to a one-argument function and passed to onGesture
                // with ModifierCompanion.DEFAULT. The resulting value is returned after the group
                // ends.
                val result = GestureModifiers.onGesture(ModifierCompanion.DEFAULT, ref as Function1<*, *>)
                composer.endGroup(false)
                result
            }
        }
    }

    /**
     * Sets kind 0. The parameters come in a different order from the fields; for example,
     * requestCode is the fourth argument here.
     */
    constructor(
        showTakePhoto: Boolean,
        showFileOption: Boolean,
        context: Context?,
        requestCode: Int,
        onResult: Function1<*, *>?,
        sheetState: PickerLauncher?,
        onDismiss: Function0<*>?,
        photoSheetState: PickerLauncher?,
        fileSheetState: PickerLauncher?,
    ) : this(0, context, sheetState, photoSheetState, fileSheetState, showTakePhoto, showFileOption, onResult,
        requestCode, onDismiss)
}
