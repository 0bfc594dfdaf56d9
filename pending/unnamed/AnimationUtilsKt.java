/*
 * Compose helpers that create and keep an AnimationScope for a plain value or a transition state,
 * plus per-value entries and deferred providers tied to such a scope. The remember helpers share
 * one pattern: read the composer's slot with N, build a new object when the slot holds
 * ComposerConstants.a (or, except in rememberTransitionValue, when a check on the key returns
 * true), store it with k0, then pass the object and a lambda built around it to
 * ComposeEffectsKt.b. rememberAnimatedItem runs renderTransitionItem on its entry on every call.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.snapshots.Snapshot;

public abstract class AnimationUtilsKt {
    public static final LambdaDispatcher DefaultAnimationSpec;
    /**
     * Built on first access with LazyThreadSafetyMode.NONE, so that first access must not race
     * across threads.
     */
    public static final Lazy lazyScope;

    /**
     * After the parameter flags are collected, Q decides whether the body runs; when it does not,
     * T is called instead. The lambda stored on the recompose scope carries the caller's flag word
     * i, not the computed i2.
     */
    public static final void renderTransitionItem(final AnimationScope animationScope, final ValueEntry valueEntry, final Object obj, final Object obj2, final FiniteSpec finiteSpec, Composer composer, final int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.b0(867041821);
        // Collect the changed flags of every parameter.
        if ((i & 6) == 0) {
            i2 = (composerImpl.g(animationScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.g(valueEntry) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // Bit 512 picks which of the two composer checks (g or i) is applied to obj; either
            // way a true result sets 256 and a false one 128. obj2 uses 4096 the same way, and
            // finiteSpec uses 32768.
            i2 |= ((i & 512) == 0 ? composerImpl.g(obj) : composerImpl.i(obj)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= ((i & 4096) == 0 ? composerImpl.g(obj2) : composerImpl.i(obj2)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= ((32768 & i) == 0 ? composerImpl.g(finiteSpec) : composerImpl.i(finiteSpec)) ? 16384 : 8192;
        }
        // With i = 0 and every check false, i2 is 2|16|128|1024|8192 = 9362, so the second
        // argument to Q is false; a true check sets the other bit of its group instead (e.g. 4 for
        // the scope), the masked value drops below 9362 and the argument becomes true.
        boolean Q = composerImpl.Q(i2 & 1, (i2 & 9363) != 9362);
        if (Q) {
            // h on the scope chooses the update: i receives both values and the spec, while j
            // receives only the second value and the spec.
            if (animationScope.h()) {
                valueEntry.i(obj, obj2, finiteSpec);
            } else {
                valueEntry.j(obj2, finiteSpec);
            }
        } else {
            composerImpl.T();
        }
        RecomposeScope s = composerImpl.s();
        if (s != null) {
            s.d = new RestartLambda(animationScope, valueEntry, obj, obj2, finiteSpec, i, 20);
        }
    }

    /**
     * Bit 2 of i2 marks str as defaulted, in which case "DeferredAnimation" is used.
     */
    public static final CachedValueProvider rememberDeferredAnimation(AnimationScope animationScope, ComputeContext computeContext, String str, Composer composer, int i, int i2) {
        CachedValue cachedValue2;
        if ((i2 & 2) != 0) {
            str = "DeferredAnimation";
        }
        boolean g = ((ComposerImpl) composer).g(animationScope);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object N = composerImpl.N();
        EmptyMarker empty = ComposerConstants.a;
        if (g || N == empty) {
            N = new CachedValueProvider(animationScope, computeContext, str);
            composerImpl.k0(N);
        }
        CachedValueProvider cachedValueProvider = (CachedValueProvider) N;
        // The non-short-circuit | makes both checks run every time, whatever the first one
        // returns.
        boolean i6 = ((ComposerImpl) composer).g(animationScope) | ((ComposerImpl) composer).i(cachedValueProvider);
        Object N2 = ((ComposerImpl) composer).N();
        if (i6 || N2 == empty) {
            N2 = new ScopedDisposeLambda(5, animationScope, cachedValueProvider);
            ((ComposerImpl) composer).k0(N2);
        }
        ComposeEffectsKt.b(cachedValueProvider, (Function1) N2, (ComposerImpl) composer);
        // The provider's cached entry is updated only when h on the scope is true and the value
        // state is non-null. Both values of the host's f() are mapped through the entry's d
        // function, and the spec comes from its c function.
        if (animationScope.h() && (cachedValue2 = (CachedValue) ((MutableStateHolder) cachedValueProvider.valueState).getValue()) != null) {
            AnimationScope animationScope4 = cachedValueProvider.host;
            cachedValue2.b.i(((Function1) cachedValue2.d).invoke(animationScope4.f().b()), ((Function1) cachedValue2.d).invoke(animationScope4.f().a()), (FiniteSpec) cachedValue2.c.invoke(animationScope4.f()));
        }
        return cachedValueProvider;
    }

    public static final ValueEntry rememberAnimatedItem(AnimationScope animationScope, Object obj, Object obj2, FiniteSpec finiteSpec, ComputeContext computeContext, Composer composer, int i) {
        boolean g = ((ComposerImpl) composer).g(animationScope);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object N = composerImpl.N();
        EmptyMarker empty = ComposerConstants.a;
        if (g || N == empty) {
            // The entry is built between SnapshotUtils.B and SnapshotUtils.D. D sits in finally,
            // so it runs with the saved snapshot and its e result even when the converter or the
            // constructor throws.
            Snapshot v = SnapshotUtils.v();
            Function1 e = v != null ? v.e() : null;
            Snapshot B = SnapshotUtils.B(v);
            ValueEntry created;
            try {
                AnimationVector animationVector = (AnimationVector) computeContext.a.invoke(obj2);
                animationVector.d();
                created = new ValueEntry(animationScope, obj, animationVector, computeContext);
            } finally {
                SnapshotUtils.D(v, B, e);
            }
            ((ComposerImpl) composer).k0(created);
            N = created;
        }
        ValueEntry valueEntry = (ValueEntry) N;
        // The flag word 0 leaves every flag group clear, so renderTransitionItem runs all of its
        // composer checks itself.
        renderTransitionItem(animationScope, valueEntry, obj, obj2, finiteSpec, composer, 0);
        boolean i2 = ((ComposerImpl) composer).g(animationScope) | ((ComposerImpl) composer).g(valueEntry);
        Object N2 = ((ComposerImpl) composer).N();
        if (i2 || N2 == empty) {
            N2 = new ScopedDisposeLambda(6, animationScope, valueEntry);
            ((ComposerImpl) composer).k0(N2);
        }
        ComposeEffectsKt.b(valueEntry, (Function1) N2, (ComposerImpl) composer);
        return valueEntry;
    }

    public static final AnimationScope rememberTransitionState(final androidx.compose.animation.core.TransitionState sqlQueryBase, String str, Composer composer, int i) {
        // The key check runs only when (i & 14) ^ 6 exceeds 4. For example, i = 4 gives 2, so g is
        // skipped and (i & 6) == 4 forces a rebuild; i = 0 gives 6, so g on the state decides; i =
        // 2 gives 4, and only an empty slot leads to a rebuild.
        int flags = (i & 14) ^ 6;
        boolean i2 = flags > 4 && ((ComposerImpl) composer).g(sqlQueryBase) || (i & 6) == 4;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object N = composerImpl.N();
        EmptyMarker empty = ComposerConstants.a;
        if (i2 || N == empty) {
            Snapshot v = SnapshotUtils.v();
            Function1 e = v != null ? v.e() : null;
            Snapshot B = SnapshotUtils.B(v);
            AnimationScope animationScope;
            try {
                animationScope = new AnimationScope(sqlQueryBase, null, str);
            } finally {
                SnapshotUtils.D(v, B, e);
            }
            composerImpl.k0(animationScope);
            N = animationScope;
        }
        AnimationScope animationScope3 = (AnimationScope) N;
        // An AnimationState source passes its e and targetState values as keys, with a
        // MultiStateCoroutine, to ComposeEffectsKt.f. Any other source has its z() value handed to
        // the scope's a. Both branches open with Z and close with q(false), so the pair stays
        // matched whichever branch runs.
        if (sqlQueryBase instanceof AnimationState) {
            composerImpl.Z(-1357607479);
            AnimationState animationState = (AnimationState) sqlQueryBase;
            Object firstValue = ((MutableStateHolder) animationState.e).getValue();
            Object secondValue = ((MutableStateHolder) animationState.targetState).getValue();
            boolean r5 = flags > 4 && composerImpl.g(sqlQueryBase) || (i & 6) == 4;
            Object N2 = composerImpl.N();
            if (r5 || N2 == empty) {
                N2 = new MultiStateCoroutine(sqlQueryBase, null, 11);
                composerImpl.k0(N2);
            }
            ComposeEffectsKt.f(firstValue, secondValue, (Function2) N2, composerImpl);
            composerImpl.q(false);
        } else {
            composerImpl.Z(-1357145920);
            animationScope3.a(sqlQueryBase.z(), composerImpl, 0);
            composerImpl.q(false);
        }
        boolean g = composerImpl.g(animationScope3);
        Object N3 = composerImpl.N();
        if (g || N3 == empty) {
            N3 = new ScopeCleanupLambda(animationScope3, 1);
            composerImpl.k0(N3);
        }
        ComposeEffectsKt.b(animationScope3, (Function1) N3, composerImpl);
        return animationScope3;
    }

    /**
     * Unlike rememberTransitionState, only an empty slot builds the scope, around a StateWrapper
     * of the first obj; later values reach it only through a. Bit 2 of i2 defaults str to null.
     */
    public static final AnimationScope rememberTransitionValue(Object obj, String str, Composer composer, int i, int i2) {
        if ((i2 & 2) != 0) {
            str = null;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object N = composerImpl.N();
        EmptyMarker empty = ComposerConstants.a;
        if (N == empty) {
            N = new AnimationScope(new StateWrapper(obj), null, str);
            ((ComposerImpl) composer).k0(N);
        }
        AnimationScope animationScope = (AnimationScope) N;
        animationScope.a(obj, composer, (i & 8) | 48 | (i & 14));
        Object N2 = ((ComposerImpl) composer).N();
        if (N2 == empty) {
            N2 = new ScopeCleanupLambda(animationScope, 0);
            ((ComposerImpl) composer).k0(N2);
        }
        ComposeEffectsKt.b(animationScope, (Function1) N2, (ComposerImpl) composer);
        return animationScope;
    }

    static {
        DefaultAnimationSpec = new LambdaDispatcher(7);
        lazyScope = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazySerializerFactory(19));
    }
}
