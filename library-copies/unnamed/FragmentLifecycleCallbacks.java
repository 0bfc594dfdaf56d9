// Library copy of AndroidX Fragment's androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Receives fragment lifecycle events. Every callback except {@link #onFragmentResumed} does nothing by default.
 */
public abstract class FragmentLifecycleCallbacks {
    /**
     * Each hook is an empty no-op, so a subclass overrides only the events it cares about.
     */
    public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f,
            @NonNull Context context) {
    }

    public void onFragmentPreCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
            Bundle savedInstanceState) {
    }

    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
            Bundle savedInstanceState) {
    }

    /**
     * Still an empty hook; overriding it compiles but inherits the deprecation warning.
     */
    @Deprecated
    public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
            Bundle savedInstanceState) {
    }

    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
            @NonNull View v, Bundle savedInstanceState) {
    }

    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f,
            @NonNull Context context) {
    }

    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
    }

    public abstract void onFragmentResumed(FragmentManager fm, Fragment f);

    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
    }

    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
    }

    public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment f,
            @NonNull Bundle outState) {
    }

    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
    }

    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
    }

    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
    }
}
