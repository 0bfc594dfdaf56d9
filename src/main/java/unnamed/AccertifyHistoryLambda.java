/*
 * Compose content for the Accertify transaction history screen, as a lambda taking a Composer and
 * change flags. The default kind wraps a kind-0 instance in ThemedContent. Kind 0 reads the
 * transaction id flow from the activity's view model and shows TransactionHistoryScreen filling
 * the available size, with a click handler remembered per activity.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import com.velvizo.android.debugpanel.accertify.AccertifyTransactionHistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

public final class AccertifyHistoryLambda implements Function2 {
    public final int kind;
    public final AccertifyTransactionHistoryActivity activity;

    public AccertifyHistoryLambda(AccertifyTransactionHistoryActivity accertifyTransactionHistoryActivity, int i) {
        this.kind = i;
        this.activity = accertifyTransactionHistoryActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // When the low two bits equal 2, the caller reports no changed parameters, and if
                // the composer can also skip, the whole body is skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    AccertifyTransactionHistoryActivity accertifyTransactionHistoryActivity = this.activity;
                    int defaultValue = AccertifyTransactionHistoryActivity.DEFAULT_VALUE;
                    Flow flowSource = ((TransactionIdHolder) accertifyTransactionHistoryActivity.viewModel.getValue()).transactionIdFlow;
                    Composer composerImpl2 = (Composer) composer;
                    // The replace group wraps the remembered click handler. A new kind-2
                    // SwitchInvoker is built only when the activity changed or nothing was
                    // remembered yet, so recomposition reuses the same instance.
                    composerImpl2.startReplaceGroup(5004770);
                    boolean changed = composerImpl2.changed(this.activity);
                    Object remembered = composerImpl2.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SwitchInvoker(this.activity, 2);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl2.endReplaceGroup();
                    // transactionIdFlow must be a StateFlow at runtime, or this cast throws
                    // ClassCastException.
                    TransactionHistoryScreenKt.TransactionHistoryScreen((StateFlow) flowSource, onClick, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer, 384);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                Composer composerImpl3;
                // Same skip check as kind 0, so an unchanged, skippable call draws nothing new.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (Composer) composer2).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    // A kind-0 instance is built on each pass and handed to ThemedContent as its
                    // themed content.
                    AppThemeKt.ThemedContent(ComposableLambdaKt.composableLambda(composer2, 286124231, true, new AccertifyHistoryLambda(this.activity, 0)), composer2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
