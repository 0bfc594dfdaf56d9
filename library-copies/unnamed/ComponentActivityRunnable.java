// Library copy of AndroidX Activity ComponentActivity's two runnables (invalidate the menu; the back-press fallback); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import androidx.activity.ComponentActivity;

/**
 * kind 0 invalidates the activity's menu. Any other kind passes the activity to
 * ComponentActivity.f.
 */
public final class ComponentActivityRunnable implements Runnable {
    public final int kind;
    public final ComponentActivity activity;

    public ComponentActivityRunnable(ComponentActivity componentActivity, int kind) {
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ComponentActivity componentActivity = this.activity;
        switch (kind) {
            case 0:
                {
                    int ignored = ComponentActivity.b;
                    componentActivity.invalidateMenu();
                    return;
                }
            default:
                ComponentActivity.f(componentActivity);
                return;
        }
    }
}
