// Library copy of Showkase's browser restart lambdas (color groups, browser content and grouped components screens over ShowkaseBrowserScreenMetadata); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind selects the composable. Kinds 0 and 1 run ColorGroupsContent, kinds 2 and 3 run
 * ShowkaseBrowserContent, and any kind from 4 up runs ShowkaseGroupedComponents.
 */
public final class ContentLambda10 implements Function2 {
    public final int kind;
    public final LinkedHashMap cache;
    public final ShowkaseBrowserScreenMetadata state;
    public final Function1 onChange;
    public final Function1 onEvent;

    public ContentLambda10(LinkedHashMap linkedHashMap, ShowkaseBrowserScreenMetadata showkaseBrowserScreenMetadata, Function1 function1, Function1 function12, int i, int i3)
    {
        super();
        this.kind = i3;
        this.cache = linkedHashMap;
        this.state = showkaseBrowserScreenMetadata;
        this.onChange = function1;
        this.onEvent = function12;
    }
    @Override   // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object object2) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer)obj;
                ((Integer)object2).getClass();
                int i = AppUtilsKt3.spreadBits(1);
                AppUtilsKt3.ColorGroupsContent(this.cache, this.state, this.onChange, this.onEvent, composer, i);
                return Unit.INSTANCE;
            }
            // Same body as case 0. The two kinds render identically.
            case 1: {
                Composer composer = (Composer)obj;
                ((Integer)object2).getClass();
                int i = AppUtilsKt3.spreadBits(1);
                AppUtilsKt3.ColorGroupsContent(this.cache, this.state, this.onChange, this.onEvent, composer, i);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)obj;
                ((Integer)object2).getClass();
                int i = AppUtilsKt3.spreadBits(1);
                SharedHelpers.ShowkaseBrowserContent(this.cache, this.state, this.onChange, this.onEvent, composer, i);
                return Unit.INSTANCE;
            }
            // Same body as case 2. The two kinds render identically.
            case 3: {
                Composer composer = (Composer)obj;
                ((Integer)object2).getClass();
                int i = AppUtilsKt3.spreadBits(1);
                SharedHelpers.ShowkaseBrowserContent(this.cache, this.state, this.onChange, this.onEvent, composer, i);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)obj;
                ((Integer)object2).getClass();
                int i = AppUtilsKt3.spreadBits(1);
                UiHelpersKt.ShowkaseGroupedComponents(this.cache, this.state, this.onChange, this.onEvent, composer, i);
                return Unit.INSTANCE;
            }
            // Same body as case 4, and also taken for any kind above 5.
            default: {
                Composer composer = (Composer)obj;
                ((Integer)object2).getClass();
                int i = AppUtilsKt3.spreadBits(1);
                UiHelpersKt.ShowkaseGroupedComponents(this.cache, this.state, this.onChange, this.onEvent, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
