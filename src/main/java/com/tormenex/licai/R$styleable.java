/*
 * Holds integer arrays of attribute identifiers, one per custom view or theme, each paired with
 * index constants that name a position in that array. This is the Android styleable layout: an
 * array is passed to obtainStyledAttributes, and an index constant picks one value from the
 * TypedArray it returns. Each index constant must match the order of elements in its array. Every
 * member is static and final, so the class has no state or behaviour.
 */
package com.tormenex.licai;

public final class R$styleable {
	/**
	 * Has a single entry, which RayLayout_leftHolderWidth reads at index 0.
	 */
	public static final int [] RayLayout = new int[]{2130772000};
	/**
	 * ArcMenu and ArcLayout hold the same three values in the same order, so their fromDegrees,
	 * toDegrees and childSize indices are all 0, 1 and 2.
	 */
	public static final int [] ArcMenu   =new int[]{2130771997, 2130771998, 2130771999};
	public static final int [] ArcLayout   =new int[]{2130771997, 2130771998, 2130771999};
	/**
	 * Has eight entries, read by the HBEditText_ constants at indices 0 through 7.
	 */
	public static final int[] HBEditText = new int[] { 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994 };
	public static final int[] HBTabView = new int[] { 2130771995 };
	public static final int HBTabView_content = 0;
	/**
	 * Has one entry, read by ParallaxScrollView_zoomRatio at index 0.
	 */
	public static final int[] ParallaxScrollView = new int[] { 2130771996 };
	public static final int ParallaxScrollView_zoomRatio = 0;

	/** Attribute keys for AutoScaleTextView */
	public static final int[] AutoScaleTextView = new int[] {
		2130772010
	};
	/**
	 * Index 0 selects the only entry of the AutoScaleTextView array.
	 */
	public static final int AutoScaleTextView_minTextSize = 0;
	/**
	 * The first three positions are platform attributes, read by the android_-prefixed constants
	 * at 0 to 2. The two custom entries follow at indices 3 and 4.
	 */
	public static final int MQFormInputLayout[] = {
		android.R.attr.hint,
		android.R.attr.singleLine,
		android.R.attr.inputType,
		2130772011,
		2130772012
	};

	/**
	 * The platform src attribute is at index 0, and five custom entries fill indices 1 to 5.
	 */
	public static final int[] MQImageView = {
		android.R.attr.src,
		2130772017,
		2130772018,
		2130772019,
		2130772020,
		2130772021
	};

	/**
	 * Has nineteen entries. The PullToRefresh_ constants below cover indices 0 to 18 in order, so
	 * ptrDrawableBottom, at 18, is the last.
	 */
	public static final int[] PullToRefresh = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973,
		2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982,
		2130771983, 2130771984, 2130771985, 2130771986 };

	public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
	public static final int PullToRefresh_ptrHeaderBackground = 1;
	public static final int PullToRefresh_ptrHeaderTextColor = 2;
	public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
	public static final int PullToRefresh_ptrMode = 4;
	public static final int PullToRefresh_ptrShowIndicator = 5;
	public static final int PullToRefresh_ptrDrawable = 6;
	public static final int PullToRefresh_ptrDrawableStart = 7;
	public static final int PullToRefresh_ptrDrawableEnd = 8;
	public static final int PullToRefresh_ptrOverScroll = 9;
	public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
	public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
	public static final int PullToRefresh_ptrAnimationStyle = 12;
	public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
	public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
	public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
	public static final int PullToRefresh_ptrAdapterViewBackground = 16;
	public static final int PullToRefresh_ptrDrawableTop = 17;
	public static final int PullToRefresh_ptrDrawableBottom = 18;
	/**
	 * Has three entries, read by isgifimage at 0, gif at 1 and paused at 2.
	 */
	public static final int GifView[] = { 2130772013, 2130772014, 2130772015};
	public static final int GifView_isgifimage = 0;
	public static final int GifView_gif = 1;
	public static final int GifView_paused = 2;

	public static final int HBEditText_type = 0;
	public static final int HBEditText_clear_enable = 1;
	public static final int HBEditText_label_icon = 2;
	public static final int HBEditText_show_label_vertical_line = 3;
	public static final int HBEditText_hint = 4;
	public static final int HBEditText_maxLength = 5;
	public static final int HBEditText_label_text = 6;
	public static final int HBEditText_hide_horizontal_line = 7;

	public static final int MQFormInputLayout_android_hint = 0;
	public static final int MQFormInputLayout_android_singleLine = 1;
	public static final int MQFormInputLayout_android_inputType = 2;
	public static final int MQFormInputLayout_mq_fil_tip = 3;
	public static final int MQFormInputLayout_mq_fil_required = 4;

	public static final int MQImageView_android_src = 0;
	public static final int MQImageView_mq_iv_isCircle = 1;
	public static final int MQImageView_mq_iv_cornerRadius = 2;
	public static final int MQImageView_mq_iv_isSquare= 3;
	public static final int MQImageView_mq_iv_borderWidth = 4;
	public static final int MQImageView_mq_iv_borderColor = 5;

	public static final int RayLayout_leftHolderWidth = 0;

	/**
	 * Has eight entries, read by the gridPasswordView_ constants at indices 0 through 7.
	 */
	public static final int[] gridPasswordView = new int[] { 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008 };

	public static final int gridPasswordView_textColor = 0;
	public static final int gridPasswordView_textSize = 1;
	public static final int gridPasswordView_lineColor = 2;
	public static final int gridPasswordView_gridColor = 3;
	public static final int gridPasswordView_lineWidth = 4;
	public static final int gridPasswordView_passwordLength = 5;
	public static final int gridPasswordView_passwordTransformation = 6;
	public static final int gridPasswordView_passwordType = 7;

	public static final int ArcLayout_fromDegrees = 0;
	public static final int ArcLayout_toDegrees = 1;
	public static final int ArcLayout_childSize = 2;

	public static final int ArcMenu_fromDegrees = 0;
	public static final int ArcMenu_toDegrees = 1;
	public static final int ArcMenu_childSize = 2;

	/**
	 * Has one entry, read by CustomTheme_gifViewStyle at index 0.
	 */
	public static final int[] CustomTheme = { 2130772016};
	public static final int CustomTheme_gifViewStyle = 0;
	/**
	 * Constructs an instance with no fields, since every member is static.
	 */
	public R$styleable(){
	}
}
