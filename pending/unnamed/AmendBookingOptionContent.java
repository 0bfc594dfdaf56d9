/*
 * Stores every argument of one AmendBookingOptionsPreviewKt.AmendBookingOptionsList call so that
 * the call can be made later as a two-argument function. The constructor takes the modifier chain,
 * the option list, the selected option, the enabled and loading flags, the callbacks, the date,
 * the zone and two flag words. invoke takes a Composer and an Integer and forwards every stored
 * value to AmendBookingOptionsList unchanged, except for the changed flags.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.booking.AmendBookingOption;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AmendBookingOptionContent implements Function2 {
    public final ModifierChain bookingContext;
    public final List options;
    public final AmendBookingOption amendOption;
    public final boolean isEnabled;
    public final Function2 onSelect;
    public final Function0 onDismiss;
    public final Function3 footer;
    public final Function1 onChange;
    public final boolean isLoading;
    public final LocalDate date;
    public final ZoneId zoneId;
    /**
     * Compose flag word for the stored call; it is passed through updateChangedFlags on each
     * invoke, while defaultFlags is passed on as stored.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public AmendBookingOptionContent(ModifierChain modifierChain, List list, AmendBookingOption amendBookingOption, boolean z, Function2 function2, Function0 function0, Function3 function3, Function1 function1, boolean z2, LocalDate localDate, ZoneId zoneId, int i, int i2) {
        this.bookingContext = modifierChain;
        this.options = list;
        this.amendOption = amendBookingOption;
        this.isEnabled = z;
        this.onSelect = function2;
        this.onDismiss = function0;
        this.footer = function3;
        this.onChange = function1;
        this.isLoading = z2;
        this.date = localDate;
        this.zoneId = zoneId;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on (changedFlags | 1) before updateChangedFlags, so a stored value of 0
        // reaches it as 1.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i2 = this.defaultFlags;
        AmendBookingOptionsPreviewKt.AmendBookingOptionsList(this.bookingContext, this.options, this.amendOption, this.isEnabled, this.onSelect, this.onDismiss, this.footer, this.onChange, this.isLoading, this.date, this.zoneId, composer, i, i2);
        return Unit.INSTANCE;
    }
}
