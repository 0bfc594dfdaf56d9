/*
 * Loads a platform Font for URIs with the systemfont scheme, using the authority as the family
 * name, and applies any variation settings. Every other case returns null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontProvider extends TextStyle2 {
    @Override
    public final Font loadFont(FontRequestInfo request) {
        String authority = null;
        // Objects.equals lets a URI with no scheme fall through to null instead of throwing.
        boolean z = Objects.equals(request.uri.getScheme(), "systemfont");
        String fontVariationSettings = request.variationSettings;
        Uri uri = request.uri;
        if(z) {
            authority = uri.getAuthority();
        }
        if(authority != null) {
            // Style 0 is Typeface.NORMAL. The default typeface in the same style is built only to
            // compare against.
            Typeface typeface = Typeface.create(authority, 0);
            Typeface typeface3 = Typeface.create(Typeface.DEFAULT, 0);
            Typeface typeface2 = null;
            // A fallback to the default typeface means the named font is missing.
            if(typeface != null && !typeface.equals(typeface3)) {
                typeface2 = typeface;
            }
            if(typeface2 != null) {
                Font font = TypefaceFontHelper.firstFont(typeface2);
                if(font != null) {
                    // Null or empty settings return the font unchanged. Otherwise a copy is built
                    // with the settings, and an IOException from build yields null.
                    if(TextUtils.isEmpty(fontVariationSettings)) {
                        return font;
                    }
                    try {
                        return new Font.Builder(font).setFontVariationSettings(fontVariationSettings).build();
                    }
                    catch(IOException unused_ex) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
