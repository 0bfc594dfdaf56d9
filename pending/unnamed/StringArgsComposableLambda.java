/*
 * Replays one of five composables that take a Modifier, two strings and an int, chosen by
 * caseIndex whenever it is invoked with a Composer and an Integer that is only null-checked. In
 * cases 0, 1 and 3, the stored changed value becomes the flag word, ORed with 1 and run through
 * updateChangedFlags. In case 2 and the default, changed is passed as an ordinary argument and the
 * flag word is updateChangedFlags(1). Three constructors fill the same fields from different
 * argument orders.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StringArgsComposableLambda implements Function2 {
    public final int caseIndex;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int changed;

    /**
     * The fifth argument is discarded, and caseIndex comes from the sixth.
     */
    public StringArgsComposableLambda(Modifier modifier, int changed, String title, String subtitle, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.changed = changed;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // The flags come first and the composer second, ahead of modifier, title and
                // subtitle; cases 1 and 3 use the same order.
                AttachmentFileIcons.renderFileIcon(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.title, this.subtitle);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) o;
                ((Integer) o1).getClass();
                AppUtilsKt4.HtmlInfoSection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer2, this.modifier, this.title, this.subtitle);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) o;
                ((Integer) o1).getClass();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // In this branch changed is a plain int argument placed right after the modifier,
                // not a flag word.
                MmbConfirmChangeComponents.ConfirmChangeRow(this.modifier, this.changed, this.title, this.subtitle, composer3, i2);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) o;
                ((Integer) o1).getClass();
                ComposeHelpers2.TitleSubtitleBanner(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer4, this.modifier, this.title, this.subtitle);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) o;
                ((Integer) o1).getClass();
                int i4 = RecomposeScopeImplKt.updateChangedFlags(1);
                // ProductUtils.Companion is passed as the first argument, ahead of the modifier.
                ProductUtilsScreensKt.travellerHeader(ProductUtils.Companion, this.modifier, this.changed, this.title, this.subtitle, composer5, i4);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor always selects case 0, so its instances call
     * AttachmentFileIcons.renderFileIcon.
     */
    public StringArgsComposableLambda(Modifier modifier, String title, String subtitle, int i) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = i;
    }

    /**
     * The last argument selects the case, and the one before it becomes changed.
     */
    public StringArgsComposableLambda(String title, String subtitle, Modifier modifier, int i, int i2) {
        this.caseIndex = i2;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = i;
    }
}
