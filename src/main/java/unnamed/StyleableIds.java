package unnamed;

/**
 * Every array lists its ids in ascending numeric order. Some ids repeat across arrays: 2130968840
 * is in ATTRS_A and ATTRS_G, and 2130969415 is in ATTRS_A, ATTRS_G and ATTRS_N. Editing one array
 * leaves the others unchanged.
 */
public abstract class StyleableIds {
	
	public static final int[] ATTRS_A = {2130968840, 2130969415};
	
	public static final int[] ATTRS_B = {2130969401};
	
	public static final int[] ATTRS_C = {2130968814, 2130969350, 2130969407, 2130969722};
	
	public static final int[] ATTRS_D = {2130969400};
	
	public static final int[] ATTRS_E = {2130968723, 2130968724};
	
	public static final int[] ATTRS_F = {2130968818, 2130968819};
	
	public static final int[] ATTRS_G = {2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130969415};
	
	public static final int[] ATTRS_H = {2130968855, 2130968856, 2130968857, 2130968858, 2130968859};
	
	public static final int[] ATTRS_I = {2130969146, 2130969148};
	
	public static final int[] ATTRS_J = {2130969828, 2130969829, 2130969830};
	
	public static final int[] ATTRS_K = {2130969219};
	
	public static final int[] ATTRS_L = {2130969220, 2130969221, 2130969222};
	
	public static final int[] ATTRS_M = {2130968732, 2130968733, 2130968734, 2130968735};
	
	public static final int[] ATTRS_N = {2130969415, 2130969416, 2130969417};
	
	public static final int[] ATTRS_O = {2130969498, 2130969499, 2130969500, 2130969501};
	
	public static final int[] ATTRS_P = {2130968737, 2130968738, 2130968739, 2130968740};
	
	public static final int[] ATTRS_Q = {2130969902, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907};
	
	public static final int[] ATTRS_R = {2130970109, 2130970110, 2130970111, 2130970112, 2130970113};
	
	public static final int[] ATTRS_S = {2130970143, 2130970144, 2130970145};
	
	public static final int[] ATTRS_T = {16842766, 16843087, 16843296, 16843364, 2130969086, 2130969087, 2130969192, 2130969196, 2130969354, 2130969363, 2130970057, 2130970060, 2130970363, 2130970364};
	
	public static final int[] ATTRS_U = {2130970361, 2130970362};
	
	public static final int[] ATTRS_V = {2130970365, 2130970366, 2130970367};

	/** VtrImageView's attrs (attrs.xml VtrImageView): 0 aspect ratio, 1 fallback, 2 placeholder. */
	public static final int[] imageView = com.velvizo.mobile.android.R.styleable.VtrImageView;
	
	public static final int[] VtrButton = com.velvizo.mobile.android.R.styleable.VtrButton;

	/** VtrTextLink's attrs (attrs.xml VtrTextLink): 0 use the default min height, 1 horizontal padding, 2 text appearance. */
	public static final int[] VtrTextLink = com.velvizo.mobile.android.R.styleable.VtrTextLink;

	/** VtrDivider's attrs (attrs.xml VtrDivider): 0 colour, 1 orientation. */
	public static final int[] divider = com.velvizo.mobile.android.R.styleable.VtrDivider;

	/** VtrRatingBar's attrs (attrs.xml VtrRatingBar): 0 rating, 1 size, 2 text, 3 text appearance, 4 text colour, 5 text max lines. */
	public static final int[] VtrRatingBar = com.velvizo.mobile.android.R.styleable.VtrRatingBar;

	/** VtrBadge's attrs (attrs.xml VtrBadge): 0 text, 1 type (a VtrBadgeType ordinal). */
	public static final int[] VtrBadge = com.velvizo.mobile.android.R.styleable.VtrBadge;
	/** VtrCardImageElement's attrs (attrs.xml VtrCardImageElement): 0 action icon padding, 1 corner radius, 2 label margin, 3 show save, 4 show share, 5 aspect ratio. */
	public static final int[] cardImageElement = com.velvizo.mobile.android.R.styleable.VtrCardImageElement;
	/** VtrTabLayout's attrs (attrs.xml VtrTabLayout): 0 right padding, 1 left padding, 2 tab layout. */
	public static final int[] tabLayout = com.velvizo.mobile.android.R.styleable.VtrTabLayout;
	/** VtrLabel's attrs (attrs.xml VtrLabel): 0 elevated, 1 start icon, 2 text, 3 label type. */
	public static final int[] VtrLabel = com.velvizo.mobile.android.R.styleable.VtrLabel;

	/** DialogPrimaryIcon's attrs (attrs.xml PrimaryDialogIconView): 0 the icon drawable. */
	public static final int[] PrimaryDialogIconView = com.velvizo.mobile.android.R.styleable.PrimaryDialogIconView;
}
