/*
 * Interface for setting flags, a Uri and extras, then producing a DeepLink from build().
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface DeepLinkBuilder {
    void setFlags(int i);

    DeepLink build();

    void setUri(Uri uri);

    void setExtras(Bundle bundle);
}
