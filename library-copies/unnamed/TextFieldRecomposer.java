// Library copy of Compose foundation CoreTextField's restart lambda (re-invokes it with value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout, interactionSource, cursorBrush, softWrap, maxLines, minLines, imeOptions, keyboardActions, enabled, readOnly, decorationBox); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import androidx.compose.ui.text.input.ImeOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Captures every argument of one BasicTextField call, and invoke replays that call with the
 * Composer it is given as its first argument. The second argument must be an Integer; only its
 * null check happens.
 */
public final class TextFieldRecomposer implements Function2 {

    public final TextFieldValue textState;
    public final Function1 onValueChange;
    public final Modifier2 visualTransformation;
    public final IconSpec keyboardOptions;
    public final Creator keyboardActions;
    public final Function1 onImeAction;
    public final Alignment2 textLayoutCallback;
    public final SelectionState selectionState;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final ImeOptions imeOptions;
    public final Typography interactionSource;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function3 decorationBox;
    /**
     * Forwarded through spreadBits with its lowest bit set.
     */
    public final int changedBits;
    /**
     * Forwarded through spreadBits unchanged.
     */
    public final int defaultBits;

    /**
     * Only stores its arguments; nothing is checked, and null references are kept as given.
     */
    public TextFieldRecomposer(TextFieldValue textState, Function1 onValueChange, Modifier2 visualTransformation, IconSpec keyboardOptions, Creator keyboardActions, Function1 onImeAction, Alignment2 textLayoutCallback, SelectionState selectionState, boolean singleLine, int minLines, int maxLines, ImeOptions imeOptions,
                               Typography interactionSource, boolean enabled, boolean readOnly, Function3 decorationBox, int changedBits, int defaultBits) {
        this.textState = textState;
        this.onValueChange = onValueChange;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.onImeAction = onImeAction;
        this.textLayoutCallback = textLayoutCallback;
        this.selectionState = selectionState;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.imeOptions = imeOptions;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.readOnly = readOnly;

        this.decorationBox = decorationBox;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of the stored mask is forced on before spreading, whatever the
        // constructor received.
        int i = AppUtilsKt3.spreadBits(this.changedBits | 1);
        int i2 = AppUtilsKt3.spreadBits(this.defaultBits);
        // Arguments are passed by position, so their order must match the BasicTextField parameter
        // list. minLines and maxLines are both int, so swapping them would compile and silently
        // change the behaviour.
        ComposableLambdas.BasicTextField(textState, onValueChange, visualTransformation, keyboardOptions, keyboardActions, onImeAction, textLayoutCallback, selectionState,
                singleLine, minLines, maxLines, imeOptions, interactionSource, enabled, readOnly, decorationBox, composer, i, i2);

        // The Function2 contract needs a return value, so Unit is returned after the call.
        return Unit.INSTANCE;
    }
}
