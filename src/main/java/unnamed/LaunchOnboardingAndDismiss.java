/*
 * Deep-link view event carrying one flag, supportBookersJourney. Two events are equal, hash alike
 * and print alike exactly when their flags match. No other state takes part in these.
 */
package unnamed;

import com.velvizo.android.app.deeplink.DeepLinkViewEvent;

public final class LaunchOnboardingAndDismiss extends DeepLinkViewEvent {
    public final boolean supportBookersJourney;

    public LaunchOnboardingAndDismiss(boolean z) {
        this.supportBookersJourney = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchOnboardingAndDismiss)) {
            return false;
        }
        return this.supportBookersJourney == ((LaunchOnboardingAndDismiss) obj).supportBookersJourney;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.supportBookersJourney);
    }

    public final String toString() {
        return "LaunchOnboardingAndDismiss(supportBookersJourney=" + this.supportBookersJourney + ")";
    }
}
