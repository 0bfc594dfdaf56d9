// Library copy of Compose foundation's LazySaveableStateHolder (lazy layouts' SaveableStateRegistry + SaveableStateHolder); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Splits the work of both interfaces. Registration, save checks and restore lookups go to the
 * KeyedRegistry in value, while rendering and disposal go to delegate. performSave is the one
 * place where the two meet.
 */
public final class DelegateSaver implements SaveableStateRegistry, SlotRenderer2 {
    public final KeyedRegistry value;
    public final SlotRenderer2 delegate;
    public final ObjectHashSet composedKeys;

    /**
     * map seeds value, and parentRegistry is reached only through the SwitchLambda3 wrapper handed
     * to KeyedRegistry.
     */
    public DelegateSaver(SaveableStateRegistry parentRegistry, Map map, SlotRenderer2 delegate) {
        SwitchLambda3 switchLambda3 = new SwitchLambda3(parentRegistry, 8);
        CompositionLocalKey compositionLocalKey = RegistryHolder.localRegistry;
        this.value = new KeyedRegistry(map, switchLambda3);
        this.delegate = delegate;
        ObjectHashSet defaultSet = RegistryDefaultValues.defaultSet;
        this.composedKeys = new ObjectHashSet();
    }

    @Override
    public final RegistryEntry registerProvider(String str, Function0 function0) {
        return this.value.register(str, function0);
    }

    @Override
    public final void render(Object key, ComposableLambda composableLambda, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.b0(-858296452);
        // Builds dirty from changed. When the bits under mask 6 are clear, it adds 4 or 2
        // depending on composerImpl.i(key), and masks 48 and 384 do the same for the lambda (32 or
        // 16) and for this (256 or 128). For example, changed 0 with every i call false gives
        // dirty 2 | 16 | 128 = 146.
        int dirty = (changed & 6) == 0 ? changed | (composerImpl.i(key) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(composableLambda) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.i(this) ? 256 : 128;
        }
        // With dirty 146, dirty & 147 equals 146, so Q receives false as its second argument. When
        // Q returns false, the body is skipped and T() runs instead.
        if (composerImpl.Q(dirty & 1, (dirty & 147) != 146)) {
            // dirty & 126 keeps the key and lambda bits and drops bit 1 and the bits for this
            // before the flags go on to delegate.
            this.delegate.render(key, composableLambda, composerImpl, dirty & 126);
            boolean invalid = composerImpl.i(this) | composerImpl.i(key);
            Object remembered = composerImpl.N();
            // The lambda is rebuilt and stored with k0 when either i call is true or when the
            // remembered value is the InterpolatorHolder.fontScaleInterpolator object; otherwise
            // the earlier instance is reused.
            if (invalid || remembered == InterpolatorHolder.fontScaleInterpolator) {
                remembered = new LambdaDispatcher6(28, this, key);
                composerImpl.k0(remembered);
            }
            ComposeEffectsKt.DisposableEffect(key, (Function1) remembered, composerImpl);
        } else {
            composerImpl.T();
        }
        RecomposeScopeImpl scope = composerImpl.s();
        if (scope != null) {
            scope.d = new ComposeFunction2(changed, 27, this, key, composableLambda);
        }
    }

    @Override
    public final void dispose(Object obj) {
        this.delegate.dispose(obj);
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.value.matches(obj);
    }

    @Override
    public final Map performSave() {
        ObjectSet keys = this.composedKeys;
        Object[] elements = keys.b;
        long[] metadata = keys.a;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long slot = metadata[index];
                // Scan the packed control bytes of each group for occupied slots
                if ((((~slot) << 7) & slot & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    // count is 8 for every group before lastIndex and 7 at lastIndex. With index
                    // equal to lastIndex, ~0 is -1 and -1 >>> 31 is 1, so count is 7, and the loop
                    // then breaks because count is not 8.
                    int count = 8 - (~(index - lastIndex) >>> 31);
                    for (int j = 0; j < count; j++) {
                        // A control byte below 128 marks an occupied slot, whose key sits at
                        // elements[index * 8 + j].
                        if ((255 & slot) < 128) {
                            Object key = elements[(index << 3) + j];
                            this.delegate.dispose(key);
                        }
                        slot >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        // toMap runs only after every composed key has been disposed through delegate.
        return this.value.toMap();
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.value.getFirst(str);
    }
}
