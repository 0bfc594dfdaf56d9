/*
 * Context wrapper for a fragment that serves its own LayoutInflater, so views inflated through it
 * get this wrapper as their context. Every other system service comes from the base context. Both
 * constructors register a LifecycleEventHandler on the fragment's lifecycle. The inflater is built
 * on first request, from the one given at construction or else the base context's, and then
 * cached.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public class FragmentContextWrapper extends ContextWrapper {
    public LayoutInflater cachedInflater;
    public LayoutInflater baseInflater;

    public FragmentContextWrapper(final LayoutInflater inflater, final Fragment frag) {
        // requireNonNull throws NullPointerException if the given inflater has no context.
        super(Objects.requireNonNull(inflater.getContext()));
        this.baseInflater = inflater;
        frag.getLifecycle().addObserver(new LifecycleEventHandler(this, 4));
    }

    public FragmentContextWrapper(final Context base, final Fragment frag) {
        super(Objects.requireNonNull(base));
        frag.getLifecycle().addObserver(new LifecycleEventHandler(this, 4));
    }

    @Override
    public final Object getSystemService(final String name) {
        if (!"layout_inflater".equals(name)) {
            return this.getBaseContext().getSystemService(name);
        } else {
            if (this.cachedInflater == null) {
                if (this.baseInflater == null) {
                    final Object service = this.getBaseContext().getSystemService("layout_inflater");
                    this.baseInflater = (LayoutInflater) service;
                }

                final LayoutInflater inflater = this.baseInflater;
                // cloneInContext(this) makes inflated views see this wrapper; later requests
                // return the same cached inflater.
                this.cachedInflater = inflater.cloneInContext((Context)this);
            }

            return this.cachedInflater;
        }
    }
}
