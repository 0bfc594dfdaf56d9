/*
 * Content of the search-pipeline debug activity as a two-mode composable lambda. Kind 1, the
 * default branch, wraps a new kind-0 instance in ThemedContent. Kind 0 collects the view model's
 * uiState with lifecycle awareness, remembers three callbacks and passes them to debugScreen. Both
 * kinds skip their body only when the changed flags' low two bits are 2 and the composer is
 * skipping.
 */
package unnamed;

import com.velvizo.android.debugpanel.search.SearchPipelineActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

public final class SearchPipelineContent implements Function2 {
    public final int kind;
    public final SearchPipelineActivity activity;

    public SearchPipelineContent(SearchPipelineActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) obj;
                // Skipping jumps to the group end and still returns Unit.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        break;
                    }
                }
                // The lazy view model is read here and twice more below, and each read keys its
                // own remembered callback.
                SearchDebugViewModel viewModel = (SearchDebugViewModel) this.activity.viewModelLazy.getValue();
                // Reading the state's value during composition is what makes uiState updates
                // recompose this body.
                SearchDebugMapper searchDebugMapper = (SearchDebugMapper) FlowExtKt.collectAsStateWithLifecycle(viewModel.uiState, (LifecycleOwner) null, null, null, composer2, 0, 7).getValue();
                Composer composerImpl3 = (Composer) composer2;
                // Each startReplaceGroup must be matched by the endReplaceGroup after its remember
                // block. An unbalanced pair corrupts the composer's group structure.
                composerImpl3.startReplaceGroup(5004770);
                boolean i = composerImpl3.changed(this.activity);

                SearchPipelineActivity searchPipelineActivity = this.activity;
                Object N = composerImpl3.rememberedValue();
                Object booleanAdapter = Composer.Companion.getEmpty();
                // Composer.Companion.getEmpty() marks a slot with nothing remembered yet. The
                // callback is rebuilt only then or when the activity instance changed.
                if (i || N == booleanAdapter) {
                    N = new ActionDispatcher2(searchPipelineActivity, 17);
                    composerImpl3.updateRememberedValue(N);
                }
                Function0 function0 = (Function0) N;
                composerImpl3.endReplaceGroup();
                SearchDebugViewModel viewModel2 = (SearchDebugViewModel) this.activity.viewModelLazy.getValue();
                composerImpl3.startReplaceGroup(5004770);
                boolean i2 = composerImpl3.changed(viewModel2);
                Object N2 = composerImpl3.rememberedValue();
                if (i2 || N2 == booleanAdapter) {
                    // Bound reference to the view model's onDebugToggleChanged, which the JVM
                    // descriptor (Z)V shows takes a boolean and returns void. It is rebuilt only
                    // when the view model instance changes.
                    N2 = new SelectorFunctionReference(1, viewModel2, SearchDebugViewModel.class, "onDebugToggleChanged", "onDebugToggleChanged(Z)V", 0, 12);
                    composerImpl3.updateRememberedValue(N2);
                }
                KFunction kFunction = (KFunction) N2;
                composerImpl3.endReplaceGroup();
                Function1 function1 = (Function1) kFunction;
                SearchDebugViewModel viewModel3 = (SearchDebugViewModel) this.activity.viewModelLazy.getValue();
                composerImpl3.startReplaceGroup(5004770);
                boolean i3 = composerImpl3.changed(viewModel3);
                Object N3 = composerImpl3.rememberedValue();
                if (i3 || N3 == booleanAdapter) {
                    // Bound reference to onPipelineSelected, which takes a String. Like the toggle
                    // callback, it is kept across recompositions while the view model stays the
                    // same.
                    N3 = new SelectorFunctionReference(1, viewModel3, SearchDebugViewModel.class, "onPipelineSelected", "onPipelineSelected(Ljava/lang/String;)V", 0, 13);
                    composerImpl3.updateRememberedValue(N3);
                }
                KFunction kFunction2 = (KFunction) N3;
                composerImpl3.endReplaceGroup();
                SearchDebugScreenKt.debugScreen(searchDebugMapper, function0, function1, (Function1) kFunction2, null, composerImpl3, 0);
                break;
            default:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // The inner lambda is created under a fixed key with tracking on, so the kind-0
                // body keeps its identity across recompositions of the theme wrapper.
                AppThemeKt.ThemedContent(ComposableLambdaKt.composableLambda(composer, -1624023351, true, new SearchPipelineContent(this.activity, 0)), composer, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
