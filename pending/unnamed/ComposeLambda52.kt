/*
 * Runs one of six bodies chosen by kind, each taking five untyped arguments cast to the types that
 * body needs. Kinds 0 to 4 are composable bodies: each adds its own change check for any argument
 * whose bits are still unset, then either calls its content with remapped flags or tells the
 * Composer to skip to the group end. Kinds 0 and 1 differ only in the scope type they cast to, and
 * kinds 2 and 3 are identical. Any other kind sends the selected part of a text to a chosen
 * activity as a process-text request.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function5
import androidx.compose.runtime.Composer

public class ComposeLambda52(public val kind: Int) : Function5<Any?, Any?, Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as ItemScope
                val slot = p2 as SlotParameter
                val container = p3 as Function2<Any?, Any?, Any?>
                val composer = p4 as Composer?
                var flags = p5 as Int
                // Bits 0x180 hold the third argument's state; when both are 0 the Composer is
                // asked, adding 256 if the instance changed or 128 if not.
                if ((flags and 0x180) == 0) {
                    flags = flags or (if ((composer as Composer).changedInstance(container)) 256 else 128)
                }
                // Skipping needs the masked flags to equal 0x480: the unchanged bit 0x80 and 0x400
                // set, the lowest bit clear. Incoming 0x400 with an unchanged container gives
                // 0x480, so a skipping Composer skips; a changed container gives 0x500 and the
                // container runs.
                val parametersChanged = (flags and 0x481) != 1152
                val composerImpl = composer as Composer
                if ((parametersChanged || !composerImpl.skipping)) {
                    // Shifting by 6 and masking with 0xe moves the third argument's bits into the
                    // first slot for the inner call: 0x480 passes 2, 0x500 passes 4.
                    container.invoke(composerImpl, (flags shr 6) and 0xe)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Same steps as kind 0, with the scope cast to CardScope.
            1 -> {
                val scope = p1 as CardScope
                val slot = p2 as SlotParameter
                val content = p3 as Function2<Any?, Any?, Any?>
                val composer = p4 as Composer?
                var flags = p5 as Int
                if ((flags and 0x180) == 0) {
                    flags = flags or (if ((composer as Composer).changedInstance(content)) 256 else 128)
                }
                val parametersChanged = (flags and 0x481) != 1152
                val composerImpl = composer as Composer
                if ((parametersChanged || !composerImpl.skipping)) {
                    content.invoke(composerImpl, (flags shr 6) and 0xe)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            2 -> {
                val scope = p1 as Closeable3?
                val source = p2 as ResultSource?
                val onClose = p3 as Function0<Unit>?
                val composer = p4 as Composer?
                val flags = p5 as Int
                // Each argument owns a 3-bit slot (masks 6, 0x30, 0x180); an empty slot is filled
                // from the Composer, using changed or changedInstance as bit 8 or 0x40 selects,
                // giving 4 or 2, 32 or 16, 256 or 128 for changed or unchanged.
                var changed = if ((flags and 6) == 0) {
                    (if (if ((flags and 8) == 0) (composer as Composer).changed(scope) else (composer as Composer).changedInstance(scope)) 4 else 2) or flags
                } else {
                    flags
                }
                if ((flags and 0x30) == 0) {
                    changed = changed or (if (if ((flags and 0x40) == 0) (composer as Composer).changed(source) else (composer as Composer).changedInstance(source)) 32 else 16)
                }
                if ((flags and 0x180) == 0) {
                    changed = changed or (if ((composer as Composer).changedInstance(onClose)) 256 else 128)
                }
                // Skipping needs all three unchanged bits (2, 16, 128), 0x400 set and the lowest
                // bit clear: incoming 0x400 with nothing changed gives 0x492, which is 1170.
                val parametersChanged = (changed and 0x493) != 1170
                val composerImpl = composer as Composer
                if ((parametersChanged || !composerImpl.skipping)) {
                    // Masking with 0x3fe keeps only bits 1 to 9, the three argument slots.
                    CloseableHost.render(scope, source, onClose, composerImpl, changed and 0x3fe)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Identical to kind 2.
            3 -> {
                val scope = p1 as Closeable3?
                val source = p2 as ResultSource?
                val onClose = p3 as Function0<Unit>?
                val composer = p4 as Composer?
                val flags = p5 as Int
                var changed = if ((flags and 6) == 0) {
                    (if (if ((flags and 8) == 0) (composer as Composer).changed(scope) else (composer as Composer).changedInstance(scope)) 4 else 2) or flags
                } else {
                    flags
                }
                if ((flags and 0x30) == 0) {
                    changed = changed or (if (if ((flags and 0x40) == 0) (composer as Composer).changed(source) else (composer as Composer).changedInstance(source)) 32 else 16)
                }
                if ((flags and 0x180) == 0) {
                    changed = changed or (if ((composer as Composer).changedInstance(onClose)) 256 else 128)
                }
                val parametersChanged = (changed and 0x493) != 1170
                val composerImpl = composer as Composer
                if ((parametersChanged || !composerImpl.skipping)) {
                    CloseableHost.render(scope, source, onClose, composerImpl, changed and 0x3fe)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            4 -> {
                val state = p1 as Success
                val components = p2 as MessageComponents
                val modifier = p3 as ModifierSpec
                val composer = p4 as Composer?
                val flags = p5 as Int
                // Here every argument is compared with changed, never changedInstance.
                var changed = if ((flags and 6) == 0) {
                    (if ((composer as Composer).changed(state)) 4 else 2) or flags
                } else {
                    flags
                }
                if ((flags and 0x30) == 0) {
                    changed = changed or (if ((composer as Composer).changed(components)) 32 else 16)
                }
                if ((flags and 0x180) == 0) {
                    changed = changed or (if ((composer as Composer).changed(modifier)) 256 else 128)
                }
                val parametersChanged = (changed and 0x493) != 1170
                val composerImpl = composer as Composer
                if ((parametersChanged || !composerImpl.skipping)) {
                    // ChatMessageList takes modifier first, so slots are reordered: modifier's
                    // bits move down by 6, state's and components' move up by 3. With changed 148
                    // (state changed, the others unchanged) the call gets 2, 32 and 128, which is
                    // 162.
                    val shifted = changed shl 3
                    ComposeUtils2.ChatMessageList(
                        modifier,
                        state,
                        components,
                        composerImpl,
                        ((changed shr 6) and 0xe) or (shifted and 0x70) or (shifted and 0x380)
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // The selected text is cut out by the start and end unpacked from range and sent
                // in an ACTION_PROCESS_TEXT intent of type text/plain, addressed to the package
                // and class of the resolved activity, with readOnly as the read-only extra.
                val context = p1 as Context
                val info = p2 as ResolveInfo
                val readOnly = p3 as Boolean
                val text = p4 as CharSequence
                val range = p5 as SelectionRange
                val selectedText = text.subSequence(
                    SelectionRange.startOf(range.packedValue),
                    SelectionRange.endOf(range.packedValue)
                ).toString()
                val intent =
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
                        .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly)
                val activityInfo: ActivityInfo = info.activityInfo
                val processIntent = intent.setClassName(
                    activityInfo.packageName,
                    activityInfo.name
                )
                processIntent.putExtra("android.intent.extra.PROCESS_TEXT", selectedText)
                context.startActivity(processIntent)
            }
        }
    }
}
