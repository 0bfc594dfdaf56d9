/*
 * A view model for editing a user's first and last name. It seeds its UI state from the names
 * saved in the SavedStateHandle and opens a channel for one-off events. The update, user,
 * dispatcher and tracking helpers are only stored here, and the tracking helper is stored under
 * two fields.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PersonalInfoViewModel7 extends androidx.lifecycle.ViewModel {
    public final PersonalInfoUpdater updatePersonalInfoUseCase;
    public final SessionHelper userUseCase;
    public final DispatchersProvider dispatchers;
    public final MultiRoleHolder trackingUseCase;
    public final MutableStateFlow uiState;
    public final Channel eventFlow;
    /** trackingUseCase under the name NameUpdateAction reads it. */
    public final MultiRoleHolder analyticsTracker;

    public PersonalInfoViewModel7(SavedStateHandle state, PersonalInfoUpdater updatePersonalInfoUseCase,
            SessionHelper userUseCase, DispatchersProvider dispatchers, MultiRoleHolder trackingUseCase) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(updatePersonalInfoUseCase, "updatePersonalInfoUseCase");
        Intrinsics.checkNotNullParameter(userUseCase, "userUseCase");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(trackingUseCase, "trackingUseCase");
        this.updatePersonalInfoUseCase = updatePersonalInfoUseCase;
        this.userUseCase = userUseCase;
        this.dispatchers = dispatchers;
        this.trackingUseCase = trackingUseCase;
        this.analyticsTracker = trackingUseCase;
        String firstName = (String) state.get("firstName");
        // A missing first or last name becomes an empty string, so the form starts blank rather
        // than holding null.
        if (firstName == null) {
            firstName = "";
        }
        String lastName = (String) state.get("lastName");
        if (lastName == null) {
            lastName = "";
        }
        this.uiState = StateFlowKt.MutableStateFlow(new UpdatePersonalInfoViewState(new NameUpdateParams(firstName, lastName), false, null));
        // Capacity 0 makes this a rendezvous channel: a send suspends until a collector receives
        // it, and no event is buffered.
        this.eventFlow = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    }
}
