/*
 * Holds the text-field state handed to it and, through submit, turns a list of edit commands into
 * a new TextEditValue delivered to onResult. Only source and onResult take part in submit;
 * defaults is set to OptionDefaults.DEFAULT whatever the constructor receives.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ResultSubmitter {
    public final TextSource source;
    public final ImeState imeState;
    public final TextEditValue value;
    public final boolean readOnly;
    public final boolean enabled;
    public final TextSelectionState selectionState;
    public final IntTransform transform;
    public final TextHistoryStack history;
    public final FocusTarget focusTarget;
    public final OptionSet defaults;
    public final Function1 onResult;
    public final int flags;

    public ResultSubmitter(TextSource source, ImeState imeState, TextEditValue value, boolean readOnly, boolean enabled, TextSelectionState selectionState, IntTransform transform, TextHistoryStack history, FocusTarget focusTarget, Function1 onResult, int flags) {
        this.source = source;
        this.imeState = imeState;
        this.value = value;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.selectionState = selectionState;
        this.transform = transform;
        this.history = history;
        this.focusTarget = focusTarget;
        this.defaults = OptionDefaults.DEFAULT;
        this.onResult = onResult;
        this.flags = flags;
    }

    public final void submit(List list) {
        VisualTransform visualTransform = source.visualTransform;
        // Copies the list so the caller's list is not changed, then puts InitialCommand at the
        // front so it is applied before the given commands; an empty list yields just
        // InitialCommand.
        List mutableList = CollectionsKt.toMutableList(list);
        mutableList.add(0, new InitialCommand());
        TextEditValue textEditValue = visualTransform.apply(mutableList);
        onResult.invoke(textEditValue);
    }
}
