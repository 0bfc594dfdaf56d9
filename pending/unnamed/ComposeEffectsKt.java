/*
 * Keyed remember helpers and effect utilities for Compose. Each remember variant asks the Composer
 * whether any key changed since the last composition, then reads the remembered slot. It stores a
 * fresh RememberedFunction or RememberedCoroutine only when a key changed or the slot is still
 * empty. The Composer matches these reads and writes by call order, so each call site must make
 * the same sequence of changed and rememberedValue calls on every composition. scheduleCallback
 * and rememberCoroutineScope store nothing in remembered slots.
 */
package unnamed;

import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.DisposableEffectScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ComposeEffectsKt {
    public static final DisposableEffectScope reusableEmptyHolder = new DisposableEffectScope();

    /**
     * Composer.changed records key1 and reports whether it differs from the value recorded at this
     * spot last time. getEmpty marks a slot that was never written, so the first composition
     * always stores a new holder; later compositions replace it only when key1 changes.
     */
    public static final void rememberWithKey(Object key1, Function1 callback, Composer composer) {
        Composer c = (Composer) composer;
        int key1Changed = c.changed(key1) ? 1 : 0;
        Object stored = c.rememberedValue();
        boolean keysChanged = key1Changed != 0;
        if (keysChanged || stored == Composer.Companion.getEmpty()) {
            stored = new RememberedFunction(callback);
            c.updateRememberedValue(stored);
        }
        RememberedFunction holder = (RememberedFunction) stored;
    }

    public static final void rememberWithTwoKeys(Object key1, Object key2, Function1 callback, Composer composer) {
        Composer c = (Composer) composer;
        // The non-short-circuit | makes both changed calls run even when key1 already changed.
        // That way key2 is recorded too, and the next composition compares against its current
        // value.
        boolean invalid = c.changed(key1) | c.changed(key2);
        Object stored = c.rememberedValue();
        boolean keysChanged = invalid;
        if (keysChanged || stored == Composer.Companion.getEmpty()) {
            stored = new RememberedFunction(callback);
            c.updateRememberedValue(stored);
        }
        RememberedFunction holder = (RememberedFunction) stored;
    }

    public static final void rememberWithKeyArray(Object[] keys, Function1 callback, Composer composer) {
        // keys is copied before the loop, and every key is passed to changed in order, so the
        // array's length and order must stay the same between compositions.
        Object[] keysCopy = Arrays.copyOf(keys, keys.length);
        boolean invalid = false;
        for (Object key : keysCopy) {
            invalid |= ((Composer) composer).changed(key);
        }
        Composer c = (Composer) composer;
        Object stored = c.rememberedValue();
        boolean keysChanged = invalid;
        if (keysChanged || stored == Composer.Companion.getEmpty()) {
            c.updateRememberedValue(new RememberedFunction(callback));
        }
    }

    public static final void rememberCoroutineWithKey(Composer composer, Object key1, Function2 function) {
        Composer c = (Composer) composer;
        // The apply coroutine context is read on every call, but it goes into a new
        // RememberedCoroutine only when key1 changed or the slot is empty. A remembered instance
        // keeps the context it was built with.
        CoroutineContext coroutineContext = c.getApplyCoroutineContext();
        boolean invalid = c.changed(key1);
        Object stored = c.rememberedValue();
        boolean keysChanged = invalid;
        if (keysChanged || stored == Composer.Companion.getEmpty()) {
            stored = new RememberedCoroutine(coroutineContext, function);
            c.updateRememberedValue(stored);
        }
        RememberedCoroutine state = (RememberedCoroutine) stored;
    }

    public static final void rememberCoroutineWithTwoKeys(Object key1, Object key2, Function2 function, Composer composer) {
        Composer c = (Composer) composer;
        CoroutineContext coroutineContext = c.getApplyCoroutineContext();
        boolean invalid = c.changed(key1) | c.changed(key2);
        Object stored = c.rememberedValue();
        boolean keysChanged = invalid;
        if (keysChanged || stored == Composer.Companion.getEmpty()) {
            stored = new RememberedCoroutine(coroutineContext, function);
            c.updateRememberedValue(stored);
        }
        RememberedCoroutine state = (RememberedCoroutine) stored;
    }

    public static final void rememberCoroutineWithThreeKeys(Object key1, Object key2, Object key3, Function2 function, Composer composer) {
        Composer c = (Composer) composer;
        CoroutineContext coroutineContext = c.getApplyCoroutineContext();
        boolean invalid = c.changed(key1) | c.changed(key2) | c.changed(key3);
        Object stored = c.rememberedValue();
        boolean keysChanged = invalid;
        if (keysChanged || stored == Composer.Companion.getEmpty()) {
            stored = new RememberedCoroutine(coroutineContext, function);
            c.updateRememberedValue(stored);
        }
        RememberedCoroutine state = (RememberedCoroutine) stored;
    }

    public static final void rememberCoroutineWithKeyArray(Object[] keys, Function2 function, Composer composer) {
        Composer c = (Composer) composer;
        CoroutineContext coroutineContext = c.getApplyCoroutineContext();
        Object[] keysCopy = Arrays.copyOf(keys, keys.length);
        boolean invalid = false;
        for (Object key : keysCopy) {
            invalid |= c.changed(key);
        }
        Object stored = c.rememberedValue();
        if (invalid || stored == Composer.Companion.getEmpty()) {
            c.updateRememberedValue(new RememberedCoroutine(coroutineContext, function));
        }
    }

    public static final void scheduleCallback(Function0 function, Composer composer) {
        // function is not run here; it is queued on the applier's command queue with a
        // SideEffectMarker entry, in slot 0.
        CommandBuffer commandQueue = ((Composer) composer).scope.applier.commandQueue;
        commandQueue.add2(SideEffectMarker.INSTANCE);
        ExtraChargesMapper.setSlot(commandQueue, 0, function);
    }

    public static final CoroutineScope rememberCoroutineScope(EmptyCoroutineContext emptyCoroutineContext, Composer composer) {
        // A context carrying a Job is rejected without throwing: the returned scope wraps a job
        // completed exceptionally with an IllegalArgumentException. Otherwise the scope is built
        // from the Composer's apply context and the given one. Nothing is remembered, so each call
        // yields a new object.
        if (emptyCoroutineContext.get(JobKey.KEY) != null) {
            AttachmentJob createEmptyState = AppHelpers.createEmptyState();
            createEmptyState.completeExceptionally(new ResultState(new IllegalArgumentException("CoroutineContext supplied to rememberCoroutineScope may not include a parent job"), false));
            return CoroutineScopeKt.CoroutineScope(createEmptyState);
        }
        return new DisposableCompletable(((Composer) composer).getApplyCoroutineContext(), emptyCoroutineContext);
    }
}
