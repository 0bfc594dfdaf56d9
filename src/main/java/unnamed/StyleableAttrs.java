package unnamed;

public abstract class StyleableAttrs {
    /**
     * Order matters: styleable indices refer to positions here, and the values stay in ascending
     * order.
     */
    public static final int[] styleableAttrs =
            new int[] {
                16842948,
                16842987,
                16842993,
                2130969266,
                2130969267,
                2130969268,
                2130969269,
                2130969270,
                2130969513,
                2130969924,
                2130970030,
                2130970052
            };

    /** IconView's attrs (attrs.xml VtrIconView): 0 size. */
    public static final int[] VtrIconView = com.velvizo.mobile.android.R.styleable.VtrIconView;

    /** The styleguide RatingBar's attrs (attrs.xml RatingBar): 0 rating, 1 star colour. */
    public static final int[] ratingBar = com.velvizo.mobile.android.R.styleable.RatingBar;

    /** Both FullPageErrorViews' attrs (attrs.xml FullPageErrorView): 0 button text, 1 title, 2 image, 3 message. */
    public static final int[] fullPageErrorView = com.velvizo.mobile.android.R.styleable.FullPageErrorView;

    /** The uicomponents FullPageErrorView reads the same attrs under this name. */
    public static final int[] FullPageErrorView = fullPageErrorView;
}
