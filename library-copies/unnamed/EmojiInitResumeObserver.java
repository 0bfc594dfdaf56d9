// Library copy of AndroidX emoji2 EmojiCompatInitializer's resume observer (loads EmojiCompat 500 ms after the first resume, then stops observing); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitResumeObserver implements LifecycleWatcher {

    public final ObservedLifecycle startupRegistry;

    public EmojiInitResumeObserver(EmojiCompatInitializer initializer, ObservedLifecycle vararg) {
        this.startupRegistry = vararg;
    }

    @Override
    public final void onResume(LifecycleHolder owner) {
        // Run the startup task after half a second, then stop observing.
        MainThreadHandler.create(Looper.getMainLooper())
                .postDelayed(new StartupRunnable(0), 500L);
        // Unregistering on the first resume means the delayed task is posted at most once per
        // registration.
        startupRegistry.removeObserver(this);
    }
}
