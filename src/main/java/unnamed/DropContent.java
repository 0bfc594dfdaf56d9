/*
 * Read-only view of a clip payload: its ClipData, its platform ContentInfo, its flags and its
 * source.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface DropContent {
    ClipData getClipData();

    ContentInfo getContentInfo();

    int getFlags();

    int getSource();
}
