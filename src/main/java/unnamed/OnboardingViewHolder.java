/*
 * Holds final references to two image views and two text views, each stored exactly as passed in.
 */
package unnamed;

import com.velvizo.android.uicomponents.primitives.VtrImageView;
import com.velvizo.android.uicomponents.primitives.text.VtrTextView;

public final class OnboardingViewHolder implements HolderView {
    public final VtrImageView imageView;
    public final VtrImageView secondaryImageView;
    public final VtrTextView titleView;
    public final VtrTextView subtitleView;

    /**
     * No null checks are made; the arguments are, in order, the image, the secondary image, the
     * title and the subtitle.
     */
    public OnboardingViewHolder(VtrImageView vtrImageView, VtrImageView vtrImageView2, VtrTextView vtrTextView, VtrTextView vtrTextView2) {
        this.imageView = vtrImageView;
        this.secondaryImageView = vtrImageView2;
        this.titleView = vtrTextView;
        this.subtitleView = vtrTextView2;
    }
}
