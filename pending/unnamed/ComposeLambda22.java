package unnamed;

import androidx.compose.foundation.BorderStroke;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * kind selects which composable invoke renders, passing it content. The single-argument
 * constructor picks case 3. Any kind above 7 falls to the default branch.
 */
public final class ComposeLambda22 implements Function2 {
    public final int kind;
    public final Function0 content;

    public ComposeLambda22(Function0 content) {
        this.kind = 3;
        this.content = content;
    }

    public ComposeLambda22(int preserve, int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                Composer it = (Composer) arg1;
                ((Integer) arg2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ChatFeedScreenKt.ChatFeedBackButton(content, it, flags);
                return Unit.INSTANCE;
            case 1:
                Composer it2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                DataConverter.CloseButton(content, it2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer it3 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtilsKt2.DebugConfigScreen(content, it3, flags3);
                return Unit.INSTANCE;
            case 3:
                Composer it4 = (Composer) arg1;
                int changed = (Integer) arg2;
                // Low bits equal to 2 mean the inputs are unchanged and skipping is allowed.
                // shouldExecute decides whether to recompose or jump to the group end.
                boolean skippable = (changed & 3) != 2;
                int changedBits = changed & 1;
                Composer it4Impl = (Composer) it4;
                if ((skippable || !it4Impl.getSkipping())) {
                    String text = StringResources_androidKt.stringResource(com.velvizo.mobile.android.R.string.smi_transcript_request_button, it4Impl, 0);
                    long background = ChipKt.currentChipStyle(it4Impl).style.primaryColor;
                    long selected = ChipKt.currentChipStyle(it4Impl).style.secondaryColor;
                    ListItemState listItemState = ColorFilter2.fromDimension(Dimensions.DEFAULT);
                    BorderStroke border = ComposeHelpers3Kt.createBorderStroke(BorderDimens.WIDTH, ChipKt.currentChipStyle(it4Impl).style.borderColor);
                    float padding = Paddings.DEFAULT;
                    UiHelpers2.ClickableLabel(null, text, false, background, selected, null, listItemState, border, false, new PaddingValues(padding, padding, padding, padding), content, it4Impl, 805306368, 293);
                    return Unit.INSTANCE;
                }
                // Skipping still has to close the group so the composer's slot positions stay
                // aligned.
                it4Impl.skipToGroupEnd();
                return Unit.INSTANCE;
            case 4:
                Composer it5 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                Delays.LoadingRow(content, it5, flags4);
                return Unit.INSTANCE;
            case 5:
                Composer it6 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(1);
                Delays.ErrorRow(content, it6, flags5);
                return Unit.INSTANCE;
            case 6:
                Composer it7 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(1);
                SharedUtils.BackButtonBar(content, it7, flags6);
                return Unit.INSTANCE;
            case 7:
                Composer it8 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int flags7 = RecomposeScopeImplKt.updateChangedFlags(1);
                VelvizoComposeUtils.StorageAndCacheHeader(content, it8, flags7);
                return Unit.INSTANCE;
            default:
                Composer it9 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int flags8 = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers3.WhitelistTopBar(content, it9, flags8);
                return Unit.INSTANCE;
        }
    }
}
