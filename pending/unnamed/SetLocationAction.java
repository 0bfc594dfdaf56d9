/*
 * A click action that stores the chosen location in the shared state and then calls the owner's
 * onResultItemClick callback. The state is written first, so the callback already sees the new
 * location; the action returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.velvizo.android.viatorql.dtos.shared.GeoLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetLocationAction implements Function0 {

    public final MutableState locationState;

    public final GeoLocation location;

    public final UpdateHometownScreenActions owner;

    public SetLocationAction(MutableState mutableValueHolder, GeoLocation geoLocation, UpdateHometownScreenActions updateHometownScreenActions) {
        this.locationState = mutableValueHolder;
        this.location = geoLocation;
        this.owner = updateHometownScreenActions;
    }

    @Override
    public final Object invoke() {
        this.locationState.setValue(this.location);
        this.owner.onResultItemClick.invoke();
        return Unit.INSTANCE;
    }
}
