/*
 * Navigation action carrying one popBackStack flag, with equality, hashing and text derived from
 * that flag.
 */
package unnamed;

public final class StartRegularOnboarding extends NavigationAction2 {
    public final boolean popBackStack;

    public StartRegularOnboarding(boolean z) {
        this.popBackStack = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StartRegularOnboarding) && this.popBackStack == ((StartRegularOnboarding) obj).popBackStack;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values hash
        // differently.
        return Boolean.hashCode(this.popBackStack);
    }

    @Override
    public final String toString() {
        return "StartRegularOnboarding(popBackStack=" + this.popBackStack + ")";
    }
}
