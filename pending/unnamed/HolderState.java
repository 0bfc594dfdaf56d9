package unnamed;

public final class HolderState {
    /**
     * Starts null until assigned; any reader must handle that.
     */
    public ActivityResultLauncherWrapper state;
}
