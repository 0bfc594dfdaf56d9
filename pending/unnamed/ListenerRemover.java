/*
 * Undoes one earlier registration picked by kind: dispose casts owner and listener to the pair
 * that kind expects and removes the listener from the owner. The pairs are fixed per kind, so a
 * mismatched owner or listener fails with ClassCastException at dispose time. Kind 14 and the
 * default branch do more than remove: 14 flushes a held value, and the default branch is
 * reference-counted. Kind 11 and any value outside 0 to 18 fall into the default branch.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.AnimationScope;
import androidx.lifecycle.LifecycleOwner;

public final class ListenerRemover implements DisposableEffectHandle {

	public final Object owner;
	public final Object listener;
	public final int kind;

	public ListenerRemover(int kind, Object owner, Object listener) {
		this.kind = kind;
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public final void dispose() {
		int kind = this.kind;
		Object listener = this.listener;
		Object owner = this.owner;

		switch (kind) {
			// Both callback kinds are removed through getApplicationContext(), not through the
			// owner context itself.
			case 0:
				((Context)owner).getApplicationContext().unregisterComponentCallbacks((ConfigurationChangeCallbacks)listener);
				break;
			case 1:
				((Context)owner).getApplicationContext().unregisterComponentCallbacks((ResourceChangeCallbacks)listener);
				break;
			case 2:
				((BackHandlerDispatcher)owner).removeRegistration((ReceiverRegistration) listener);
				break;
			// Unlike kinds 0 and 1, the receiver is unregistered on the owner context directly.
			case 3:
				((Context)owner).unregisterReceiver((BroadcastListener) listener);
				break;
			case 4:
				((LifecycleRegistryImpl) ((AnimationTarget) owner).lifecycleHolder.registry).removeObserver((EntryLifecycleObserver) listener);
				break;
			case 5:
				((ViewTreeObserver)owner).removeOnGlobalLayoutListener((LayoutListener) listener);
				break;
			case 6: {
				SelectionHost host = (SelectionHost)owner;
				SelectionState3 state = (SelectionState3)listener;
				host.listeners.removeItem(state);
				break;
			}
			case 7:
				((View)owner).getViewTreeObserver().removeOnGlobalLayoutListener((GlobalLayoutWatcher) listener);
				break;
			case 8:
				((SaveableStateContainer)owner).registry.unregister(listener);
				break;
			case 9:
				((LifecycleOwner)owner).getLifecycle().removeObserver((LifecycleObserverEntry) listener);
				break;
			case 10:
				((BatchCounter)owner).removeListener((CounterListener) listener);
				break;
			case 12:
				((BackHandlerDispatcher)owner).removeHandler((DispatchCallback)listener);
				break;
			case 13:
				((ViewTreeObserver)owner).removeOnGlobalLayoutListener((LayoutListener) listener);
				break;
			case 14: {
				MutableState holder = (MutableState)owner;
				CompactSize value = (CompactSize) holder.getValue();
				// Only a non-null value is handled: it is wrapped in an event, sent to the
				// receiver if one exists, and then the state is cleared, so a second dispose finds
				// null and does nothing.
				if (value != null) {
					ProductEventWrapper event = new ProductEventWrapper(value);
					Alignment2 receiver = (Alignment2)listener;
					if (receiver != null) {
						receiver.dispatch(event);
					}

					holder.setValue(null);
				}
				break;
			}
			case 15:
				((SelectionState2)owner).callbacks.remove((Function1) listener);
				break;
			case 16: {
				AnimationScope scope = (AnimationScope)owner;
				AnimationScope child = (AnimationScope)listener;
				scope.children.remove(child);
				break;
			}
			case 17: {
				AnimationScope scope = (AnimationScope)owner;
				CachedValueProvider provider = (CachedValueProvider)listener;
				scope.getClass();
				// The entry is read from the provider's state at dispose time; a null state
				// removes nothing.
				CachedValue cached = (CachedValue) ((MutableStateHolder) provider.state).getValue();
				if (cached != null) {
					ValueEntry entry = cached.entry;
					scope.entries.remove(entry);
				}
				break;
			}
			case 18: {
				AnimationScope scope = (AnimationScope)owner;
				ValueEntry entry = (ValueEntry)listener;
				scope.entries.remove(entry);
				break;
			}
			default: {
				InsetsHolder holder = (InsetsHolder)owner;
				View view = (View)listener;
				InsetsHolder counter = holder;
				// Each dispose lowers accessCount, and only the dispose that reaches zero clears
				// the insets listener, the insets animation callback and the attach-state
				// listener. For example, starting from 2, the first dispose leaves 1 and keeps
				// them, and the second clears them.
				--counter.accessCount;
				if (holder.accessCount == 0) {
					WeakHashMap cache = ViewCompatCache.cache;
					ViewInsetsCompat.setOnApplyWindowInsetsListener(view, null);
					view.setWindowInsetsAnimationCallback(null);
					view.removeOnAttachStateChangeListener(holder.insetsListener);
				}
			}
		}

	}
}
