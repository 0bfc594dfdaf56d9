// Library copy of AndroidX Activity Compose ActivityResultLauncherHolder (rememberLauncherForActivityResult); only ActionEventHandler2's launcher role (moved too) names it, out of the build: the build uses the library itself.
package unnamed;

public final class HolderState {
    /**
     * Starts null until assigned; any reader must handle that.
     */
    public ActivityResultLauncherWrapper state;
}
