package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class StringArgsComposableLambda implements Function2 {
    public final int caseIndex;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int changed;

    /**
     * The fifth argument is not stored.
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
        // Cases 0, 1 and 3 pass changed with bit 0 set as the flags; cases 2 and default pass
        // changed as a plain argument with spreadBits(1) as the flags.
        switch (this.caseIndex) {
            case 0:
                lk4 composer = (lk4) o;
                ((Integer) o1).getClass();
                // The argument order differs per target: here the flags and composer come first,
                // then the modifier and both strings.
                AttachmentFileIcons.renderFileIcon(AppUtilsKt3.spreadBits(this.changed | 1), composer, this.modifier, this.title, this.subtitle);
                return Unit.INSTANCE;
            case 1:
                lk4 composer2 = (lk4) o;
                ((Integer) o1).getClass();
                AppUtilsKt4.HtmlInfoSection(AppUtilsKt3.spreadBits(this.changed | 1), composer2, this.modifier, this.title, this.subtitle);
                return Unit.INSTANCE;
            case 2:
                lk4 composer3 = (lk4) o;
                ((Integer) o1).getClass();
                int i2 = AppUtilsKt3.spreadBits(1);
                MmbConfirmChangeComponents.ConfirmChangeRow(this.modifier, this.changed, this.title, this.subtitle, composer3, i2);
                return Unit.INSTANCE;
            case 3:
                lk4 composer4 = (lk4) o;
                ((Integer) o1).getClass();
                ComposeHelpers2.TitleSubtitleBanner(AppUtilsKt3.spreadBits(this.changed | 1), composer4, this.modifier, this.title, this.subtitle);
                return Unit.INSTANCE;
            default:
                lk4 composer5 = (lk4) o;
                ((Integer) o1).getClass();
                int i4 = AppUtilsKt3.spreadBits(1);
                ProductUtils.ProductInfoRow(this.modifier, this.changed, this.title, this.subtitle, composer5, i4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always builds case 0, so invoke renders the file icon.
     */
    public StringArgsComposableLambda(Modifier modifier, String title, String subtitle, int i) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = i;
    }

    /**
     * i is stored as changed and i2 as the case index.
     */
    public StringArgsComposableLambda(String title, String subtitle, Modifier modifier, int i, int i2) {
        this.caseIndex = i2;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = i;
    }
}
