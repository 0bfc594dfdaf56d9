/*
 * Six callbacks; of these, only onEvent and onTimeout receive a long.
 */
package unnamed;

public interface PlaybackListener {
    void onCancel();

    void onEvent(long j, SettingsHolder settingsHolder);

    void onFinish();

    void onReset();

    void onStop();

    void onTimeout(long j);
}
