/*
 * Handles a choice of theme section. It first passes configure a copy of the current screen
 * metadata, then calls the one callback that matches section.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThemeSectionHandler implements Function0 {
    public final Function1 configure;
    public final ShowkaseBrowserScreenMetadata config;
    public final ThemeSection section;
    public final Function0 onComponentsSelected;
    public final Function0 onColorsSelected;
    public final Function0 onTypographySelected;

    public ThemeSectionHandler(Function1 configure, ShowkaseBrowserScreenMetadata config, ThemeSection section, Function0 onComponentsSelected, Function0 onColorsSelected, Function0 onTypographySelected) {
        this.configure = configure;
        this.config = config;
        this.section = section;
        this.onComponentsSelected = onComponentsSelected;
        this.onColorsSelected = onColorsSelected;
        this.onTypographySelected = onTypographySelected;
    }

    @Override
    public final Object invoke() {
        // Mask 14 (binary 1110) keeps the second to fourth properties of config and sets the first
        // to null in the copy; config itself is left as it was.
        ShowkaseBrowserScreenMetadata copy = ShowkaseBrowserScreenMetadata.copy$default(this.config, null, false, null, 14);
        this.configure.invoke(copy);
        switch (this.section) {
            case COMPONENTS:
                this.onComponentsSelected.invoke();
                break;
            case COLORS:
                this.onColorsSelected.invoke();
                break;
            case TYPOGRAPHY:
                this.onTypographySelected.invoke();
                break;
            // Any section outside the three handled cases throws NoWhenBranchMatchedException, so
            // a new ThemeSection value needs a case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
