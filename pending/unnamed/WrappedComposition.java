/*
 * Composition wrapper bound to an Android compose view. It follows the view's lifecycle: a destroy
 * event disposes it, and a create event re-applies the stored content once the view tree owners
 * are available.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

import com.velvizo.mobile.android.R;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionImpl;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class WrappedComposition implements Composition, LifecycleObserver2 {
    public boolean disposed;
    public Function2 content;
    public Lifecycle lifecycleRegistration;
    public final AndroidComposeView view;
    public final CompositionImpl composition;

    public WrappedComposition(AndroidComposeView view, CompositionImpl original) {
        this.view = view;
        this.composition = original;
        // Content starts as a shared default until setContentWhenAvailable stores something else.
        this.content = DefaultStyleHolder2.defaultStyle;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.dispose();
        } else if (event == LifecycleEvent.ON_CREATE && !this.disposed) {
            this.setContentWhenAvailable(this.content);
        }

    }

    @Override
    public final void dispose() {
        // Tag clearing and observer removal run only on the first dispose, guarded by the flag set
        // before them.
        if (!this.disposed) {
            this.disposed = true;
            View view = this.view.getView();
            view.setTag(R.id.wrapped_composition_tag, null);
            Lifecycle lifecycle = this.lifecycleRegistration;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }

        // The inner composition's dispose runs on every call, including repeat calls after the
        // flag is already set.
        this.composition.dispose();
    }

    public final void setContentWhenAvailable(Function2 content) {
        MultiLambda2 cb;
        // The callback captures this wrapper and the content and is handed to the view, which
        // calls it once its tree owners exist.
        cb = new MultiLambda2(19, this, content);
        this.view.setOnViewTreeOwnersAvailable(cb);
    }

}
