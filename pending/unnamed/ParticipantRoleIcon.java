/*
 * Composable lambda with two modes chosen by state, which each constructor fixes. Mode 0 draws a
 * participant avatar picked by role, and mode 1 calls Panel on a PanelDefaults. The payload, label
 * and icon fields are untyped and hold different things per mode, so each branch casts them to
 * what its constructor stored. Mode 0 draws nothing unless highlighted.
 */
package unnamed;

import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParticipantRoleIcon implements Function2 {
    public final int state;
    public final long background;
    public final long contentColor;
    public final float elevation;
    public final boolean highlighted;
    public final Object icon;
    public final Object label;
    public final Object payload;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.state;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                ParticipantRoleType role = (ParticipantRoleType) this.payload;
                String name = (String) this.label;
                IconSpec imageSpec = (IconSpec) this.icon;
                // The second argument is Compose's changed-flags integer.
                int changed = (Integer) obj2;
                Composer composer2 = (Composer) composer;
                // Recomposition is skipped only when the low two bits of changed equal 2 and the
                // composer allows skipping; otherwise the groups are rebuilt.
                if (((changed & 3) != 2 || !composer2.getSkipping())) {
                    if (this.highlighted) {
                        // Distinct replace-group keys for the highlighted and plain paths, and for
                        // each role, keep their composition slots apart. The endReplaceGroup after
                        // the if closes whichever outer group was started.
                        composer2.startReplaceGroup(-1970413029);
                        // Ordinals 0, 1 and 2 pick the initials, bot and user avatars; any other
                        // ordinal falls back to the initials avatar with the name and icon.
                        switch (role.ordinal()) {
                            case 0:
                                composer2.startReplaceGroup(1737555251);
                                ParticipantAvatar.InitialsAvatar(name, this.elevation, imageSpec, this.background, this.contentColor, composer2, 0);
                                composer2.endReplaceGroup();
                                break;
                            case 1:
                                composer2.startReplaceGroup(1737558948);
                                ParticipantAvatar.BotAvatar(this.elevation, this.background, this.contentColor, composer2, 0);
                                composer2.endReplaceGroup();
                                break;
                            case 2:
                                composer2.startReplaceGroup(1737562180);
                                ParticipantAvatar.UserAvatar(this.elevation, this.background, this.contentColor, composer2, 0);
                                composer2.endReplaceGroup();
                                break;
                            default:
                                composer2.startReplaceGroup(1737564691);
                                ParticipantAvatar.InitialsAvatar(name, this.elevation, imageSpec, this.background, this.contentColor, composer2, 0);
                                composer2.endReplaceGroup();
                                break;
                        }
                    } else {
                        // When not highlighted, an empty group is opened so that start and end
                        // calls still pair up.
                        composer2.startReplaceGroup(-1972695373);
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 1 casts payload to PanelDefaults, label to OverscrollController and icon to
            // Modifier, and passes fixed changed flags rather than one from the caller.
            default:
                ((PanelDefaults) this.payload).Panel((OverscrollController) this.label, this.highlighted, (Modifier) this.icon, this.background, this.contentColor, this.elevation, composer, RecomposeScopeImplKt.updateChangedFlags(1572865));
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 0: payload holds the role, label the name and icon the IconSpec.
     */
    public ParticipantRoleIcon(boolean highlighted, ParticipantRoleType role, String name, float elevation, IconSpec iconSpec, long background, long contentColor) {
        this.state = 0;
        this.highlighted = highlighted;
        this.payload = role;
        this.label = name;
        this.elevation = elevation;
        this.icon = iconSpec;
        this.background = background;
        this.contentColor = contentColor;
    }

    public ParticipantRoleIcon(PanelDefaults panelDefaults, OverscrollController overscrollController, boolean highlighted, Modifier modifier, long background, long contentColor, float elevation, int changed) {
        this.state = 1;
        this.payload = panelDefaults;
        this.label = overscrollController;
        this.highlighted = highlighted;
        this.icon = modifier;
        this.background = background;
        this.contentColor = contentColor;
        this.elevation = elevation;
    }
}
