/*
 * Forwards onStart, onStop and onDestroy to a set of ViewBindingTarget observers. The set is
 * backed by a WeakHashMap, so an observer no longer reachable elsewhere leaves the set on its own.
 * Each callback walks the list that BitmapUtils.snapshotOf returns for the set, not the set
 * itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher
        implements LifecycleObserver3 {
    public final Set<ViewBindingTarget> observers = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public void onStart() {
        for (ViewBindingTarget viewBindingTarget : (ArrayList<ViewBindingTarget>) BitmapUtils.snapshotOf(this.observers)) {
            viewBindingTarget.onStart();
        }
    }

    @Override
    public void onStop() {
        for (ViewBindingTarget viewBindingTarget : (ArrayList<ViewBindingTarget>) BitmapUtils.snapshotOf(this.observers)) {
            viewBindingTarget.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (ViewBindingTarget viewBindingTarget : (ArrayList<ViewBindingTarget>) BitmapUtils.snapshotOf(this.observers)) {
            viewBindingTarget.onDestroy();
        }
    }
}
