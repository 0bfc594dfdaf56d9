// Library copy of androidx.emoji2 EmojiKeyListener (delete keys through EmojiCompat.handleOnKeyDown; MultiTypeAdapter kind 26 as its key-state helper); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

/**
 * Key listener that tries span deletion through deleteSpanOnKey first and otherwise forwards each
 * call to the wrapped listener.
 */
public final class MetaKeyFilter implements KeyListener {
    public final KeyListener delegate;
    public final MultiTypeAdapter metaState;

    public MetaKeyFilter(KeyListener keyListener) {
        MultiTypeAdapter metaState = new MultiTypeAdapter(26);
        this.delegate = keyListener;
        this.metaState = metaState;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int states) {
        this.delegate.clearMetaKeyState(view, editable, states);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        boolean handled;
        // Key code 112 is KEYCODE_FORWARD_DEL and 67 is KEYCODE_DEL. The boolean tells
        // deleteSpanOnKey which direction is meant, and any other key goes straight to the
        // delegate.
        if (keyCode == 112) {
            handled = AppServiceHolder.deleteSpanOnKey(editable, keyEvent, true);
        } else if (keyCode != 67) {
            handled = false;
        } else {
            handled = AppServiceHolder.deleteSpanOnKey(editable, keyEvent, false);
        }
        if (handled) {
            // After a handled delete, one-shot meta states such as a latched shift are cleared, as
            // a normal keypress would clear them.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        }
        // The delegate sees the key only when deleteSpanOnKey did not handle it, so one press
        // never triggers both. The result is true if either side handled it.
        if (!handled && !this.delegate.onKeyDown(view, editable, keyCode, keyEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, keyCode, keyEvent);
    }
}
