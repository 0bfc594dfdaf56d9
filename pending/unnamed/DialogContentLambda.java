/*
 * A Function2 that, when invoked with a Composer, calls one of three composables chosen by kind.
 * It casts the stored first and second objects to the types that composable takes and passes both
 * flags through. Kind 0 calls EntryStatusRow, kind 1 calls ContactCsButtons, and any other kind
 * calls ChangeActionButton.
 */
package unnamed;

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DialogContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object second;

    public DialogContentLambda(Object obj, boolean z, boolean z2, Object obj2, int changed, int kind) {
        this.kind = kind;
        this.first = obj;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.second = obj2;
    }

    /**
     * Only the first argument, the Composer, is read. The second argument is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which composable is invoked
        switch (this.kind) {
            case 0:
                ConversationEntryModelRead conversationEntryModelRead = (ConversationEntryModelRead) this.first;
                AttachmentConfiguration attachmentConfiguration = (AttachmentConfiguration) this.second;
                ConversationEntryComposables.EntryStatusRow(conversationEntryModelRead, this.firstFlag, this.secondFlag, attachmentConfiguration, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Function0 function02 = (Function0) this.first;
                Function0 function03 = (Function0) this.second;
                BookingUiUtils.ContactCsButtons(this.firstFlag, this.secondFlag, function02, function03, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Every kind other than 0 or 1 ends up here, so first must be an ExploreUtils and
            // second a Modifier, or the casts throw ClassCastException.
            default:
                ExploreUtils exploreUtils = (ExploreUtils) this.first;
                Modifier modifier2 = (Modifier) this.second;
                SharedUtilsScreensKt.ChangeActionButton(SharedUtils.Companion, exploreUtils, this.firstFlag, this.secondFlag, modifier2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a kind 1 instance directly. The two Function0 callbacks become first and second,
     * which matches the casts in the kind 1 branch of invoke.
     */
    public DialogContentLambda(boolean z, boolean z2, Function0 function0, Function0 function02, int changed) {
        this.kind = 1;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.first = function0;
        this.second = function02;
    }
}
