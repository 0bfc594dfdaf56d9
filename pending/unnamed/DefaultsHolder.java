/*
 * Provides a shared empty list-measure result and a helper that remembers a CalendarHolder. The
 * empty result is built once, when the class is loaded, with no items, a vertical orientation,
 * zero offsets and a scope over the empty coroutine context. rememberDefaultState returns a
 * CalendarHolder that is saved and restored through rememberSaveable with CalendarHolder.saver.
 * Its first value comes from a remembered IndexStateFactory.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;

public abstract class DefaultsHolder {
    public static final ListMeasureResult emptyMeasureResult;

    static {
        MeasureResultStub measureResult = new MeasureResultStub(1);
        List items = CollectionsKt.emptyList();
        Orientation orientation = Orientation.Vertical;
        CoroutineScopeHandle scope = CoroutineScopes.fromContext(EmptyCoroutineContext.INSTANCE);
        DensityValue density = DensityDefaults.defaultDensity();
        long constraints = ConstraintCoercion.constraintsOf(0, 0, 15);
        emptyMeasureResult = new ListMeasureResult(null, 0, false, 0.0f, measureResult, 0.0f, false, scope, density, constraints, items, 0, 0, 0, false, orientation, 0, 0);
    }

    public static final CalendarHolder rememberDefaultState(int i, int i2, Composer composer) {
        // If bit 0 of i2 is set, the index passed in is ignored and 0 is used instead. For
        // example, i=7 with i2=1 starts from 0.
        if ((i2 & 1) != 0) {
            i = 0;
        }
        Object[] inputs = new Object[0];
        Saver saver = CalendarHolder.saver;
        // changed(0) compares a constant, so only a change in i forces a new factory.
        boolean changed = ((Composer) composer).changed(i) | ((Composer) composer).changed(0);
        Composer composerImpl = (Composer) composer;
        Object factory = composerImpl.rememberedValue();
        if (changed || factory == Composer.Companion.getEmpty()) {
            factory = new IndexStateFactory(i, 3);
            composerImpl.updateRememberedValue(factory);
        }
        // The inputs array is empty, so no key resets the saved state. The factory only supplies
        // the value when nothing has been saved or restored.
        return (CalendarHolder) TravelerComposables.rememberSaveableWith(inputs, saver, (Function0) factory, composerImpl, 0);
    }
}
