/*
 * Declares adding and removing a ValueConsumer as a picture-in-picture mode change listener.
 */
package unnamed;

public interface PictureInPictureModeListeners {
    void addOnPictureInPictureModeChangedListener(ValueConsumer listener);

    void removeOnPictureInPictureModeChangedListener(ValueConsumer listener);
}
