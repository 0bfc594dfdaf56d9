/*
 * Pairs a Resources with a Theme for use as a key, equal only when the other object is exactly
 * this class and both fields match. theme may be null, but equals calls resources directly, so
 * resources must be set.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ResourcesThemeKey.class == obj.getClass()) {
            ResourcesThemeKey resourcesThemeKey = (ResourcesThemeKey) obj;
            return this.resources.equals(resourcesThemeKey.resources) && Objects.equals(this.theme, resourcesThemeKey.theme);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes both fields, so keys that are equal under equals also hash alike.
        return Objects.hash(this.resources, this.theme);
    }
}
