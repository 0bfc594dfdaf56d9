/*
 * An abstract base for a session whose composition, scope, observer, flag and state operations are
 * all supplied by subclasses. The hooks onStart, onComposition, onStop and onEvent do nothing by
 * default, so a subclass overrides only the ones it needs. getDefaultState returns the shared
 * GlobalNotificationsHandler.defaultState unless it is overridden, and every other member is
 * abstract.
 */
package unnamed;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.ObserverHandle;

public abstract class SessionBase {
    public void onStart() {}

    /**
     * Every instance that does not override this method returns the same static object, not a new
     * one.
     */
    public LocalValues getDefaultState() {
        return GlobalNotificationsHandler.defaultState;
    }

    public void onComposition(CompositionOwner owner) {}

    public void onStop() {}

    public void onEvent(Composer composer) {}

    public abstract void compose(SessionComposition composition, Function2 content);

    public abstract SessionScope createScope(SessionComposition composition, ScopeObserver observer, Function2 content);

    public abstract boolean isActive();

    public abstract boolean isEnabled();

    public abstract boolean isReady();

    public abstract long getTimeoutMillis();

    public abstract SessionState getState();

    public abstract CoroutineContext getContext();

    public abstract boolean isRetained();

    public abstract void invalidate(SessionComposition composition);

    public abstract ContentState resolveContent(ContentReference reference);

    public abstract SessionScope updateScope(SessionComposition composition, ScopeObserver observer, SessionScope scope);

    public abstract void setFlags(Set flags);

    public abstract void releaseEntry(ScopeEntry entry);

    public abstract void addObserver(SessionObserver observer);

    public abstract ObserverHandle subscribe(ObserverSpec spec);

    public abstract void removeObserver(SessionObserver observer);
}
