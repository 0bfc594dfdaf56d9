// Library copy of AndroidX Fragment Fragment.prepareCallInternal's OnPreAttachedListener (registers the launcher before attach); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;
import androidx.activity.result.ActivityResultCallback;

/** Registers a result launcher for the fragment and stores it in the given reference. */
public final class FragmentResultLauncherTask extends PreAttachTask {

    public final Fragment mFragment;
    public final ContractSupplier mContract;
    public final AtomicReference mResultRef;
    public final ActivityResultContract mCallback;
    public final ActivityResultCallback mOptions;

    public FragmentResultLauncherTask(Fragment fragment,
                               ContractSupplier contract,
                               AtomicReference resultRef,
                               ActivityResultContract callback,
                               ActivityResultCallback options) {
        mFragment = fragment;
        mContract = contract;
        mResultRef = resultRef;
        mCallback = callback;
        mOptions = options;
    }

    /**
     * Registration happens only when run executes. Until then, mResultRef keeps whatever it held
     * before.
     */
    @Override
    public final void run() {

        Fragment fragment = mFragment;
        String key = fragment.generateActivityResultKey();
        // A registry of any type other than ActivityResultRegistryImpl fails here with
        // ClassCastException.
        ActivityResultRegistryImpl registry = (ActivityResultRegistryImpl) mContract.apply(null);
        ActivityResultLauncherWrapper launcher = registry.register(key, fragment, mCallback, mOptions);
        // Readers of mResultRef see the launcher only after this set.
        mResultRef.set(launcher);
    }
}
