/*
 * Declares int constants named after style attributes, held as public static final fields in a
 * class with no behavior. Most are initialized where declared, which makes them compile-time
 * constants that javac copies into any code that reads them. The rest are blank finals that get
 * their values once, in the static block at the end, so reads of those go through the field. The
 * values strictly rise in declaration order, and the static-block values fill the slots that the
 * inline ones skip.
 */
package app.res;

public final class AttrIds {

    /**
     * Initialized at the declaration, so this and every field written the same way is a
     * compile-time constant: it can appear in switch case labels and annotation values, and a
     * changed value reaches other classes only once they are recompiled.
     */
    public static final int actionBarDivider = 2130968579;
    public static final int actionBarItemBackground = 2130968580;
    /**
     * Blank final: its value, 2130968581, is set in the static block and sits between
     * actionBarItemBackground (2130968580) and actionBarSplitStyle (2130968583). Because it is not
     * a compile-time constant, it cannot label a switch case.
     */
    public static final int actionBarPopupTheme;
    /**
     * Filled in the static block with 2130968582, the slot right after actionBarPopupTheme, which
     * is why the next inline field, actionBarSplitStyle, reads 2130968583.
     */
    public static final int actionBarSize;
    public static final int actionBarSplitStyle = 2130968583;
    /**
     * Set to 2130968584 in the static block, the value that falls between actionBarSplitStyle
     * (2130968583) and actionBarTabBarStyle (2130968585).
     */
    public static final int actionBarStyle;
    public static final int actionBarTabBarStyle = 2130968585;
    public static final int actionBarTabStyle = 2130968586;
    public static final int actionBarTabTextStyle = 2130968587;
    /**
     * actionBarTheme and actionBarWidgetTheme take 2130968588 and 2130968589 in the static block,
     * continuing the run after actionBarTabTextStyle (2130968587) and before actionButtonStyle
     * (2130968590).
     */
    public static final int actionBarTheme;
    public static final int actionBarWidgetTheme;
    public static final int actionButtonStyle = 2130968590;
    public static final int actionDropDownStyle = 2130968591;
    public static final int actionLayout = 2130968592;
    public static final int actionMenuTextAppearance = 2130968593;
    public static final int actionMenuTextColor = 2130968594;
    public static final int actionModeBackground = 2130968595;
    public static final int actionModeCloseButtonStyle = 2130968596;
    public static final int actionModeCloseContentDescription = 2130968597;
    public static final int actionModeCloseDrawable = 2130968598;
    public static final int actionModeCopyDrawable = 2130968599;
    public static final int actionModeCutDrawable = 2130968600;
    public static final int actionModeFindDrawable = 2130968601;
    public static final int actionModePasteDrawable = 2130968602;
    /**
     * Assigned 2130968603 in the static block; removing that assignment would make the class fail
     * to compile, since a blank static final must be set exactly once.
     */
    public static final int actionModePopupWindowStyle;
    public static final int actionModeSelectAllDrawable = 2130968604;
    public static final int actionModeShareDrawable = 2130968605;
    public static final int actionModeSplitBackground = 2130968606;
    /**
     * Value 2130968607 comes from the static block and fits between actionModeSplitBackground
     * (2130968606) and actionModeTheme (2130968608).
     */
    public static final int actionModeStyle;
    public static final int actionModeTheme = 2130968608;
    public static final int actionModeWebSearchDrawable = 2130968609;
    /**
     * actionOverflowButtonStyle and actionOverflowMenuStyle get 2130968610 and 2130968611 in the
     * static block, the two values between actionModeWebSearchDrawable (2130968609) and
     * actionProviderClass (2130968612).
     */
    public static final int actionOverflowButtonStyle;
    public static final int actionOverflowMenuStyle;
    public static final int actionProviderClass = 2130968612;
    /**
     * actionProviderClass is 2130968612 and this is 2130968614, and no field here holds
     * 2130968613, so neighboring values are not always one apart and none can be derived from the
     * one declared before it.
     */
    public static final int actionViewClass = 2130968614;
    public static final int activityChooserViewStyle = 2130968616;
    public static final int alertDialogButtonGroupStyle = 2130968623;
    /**
     * alertDialogCenterButtons, alertDialogStyle and alertDialogTheme are set to 2130968624,
     * 2130968625 and 2130968626 in the static block, after alertDialogButtonGroupStyle
     * (2130968623) and before allowStacking (2130968630).
     */
    public static final int alertDialogCenterButtons;
    public static final int alertDialogStyle;
    public static final int alertDialogTheme;
    public static final int allowStacking = 2130968630;
    public static final int alphabeticModifiers = 2130968633;
    public static final int arrowHeadLength = 2130968647;
    public static final int arrowShaftLength = 2130968648;
    /**
     * Set to 2130968651 in the static block, above arrowShaftLength (2130968648) and below
     * autoSizeMaxTextSize (2130968653).
     */
    public static final int autoCompleteTextViewStyle;
    public static final int autoSizeMaxTextSize = 2130968653;
    public static final int autoSizeMinTextSize = 2130968654;
    public static final int autoSizePresetSizes = 2130968655;
    public static final int autoSizeStepGranularity = 2130968656;
    public static final int autoSizeTextType = 2130968657;
    public static final int background = 2130968659;
    public static final int backgroundSplit = 2130968666;
    public static final int backgroundStacked = 2130968667;
    public static final int backgroundTint = 2130968668;
    public static final int backgroundTintMode = 2130968669;
    public static final int barLength = 2130968685;
    public static final int borderlessButtonStyle = 2130968705;
    public static final int buttonBarButtonStyle = 2130968724;
    public static final int buttonBarNegativeButtonStyle = 2130968725;
    public static final int buttonBarNeutralButtonStyle = 2130968726;
    public static final int buttonBarPositiveButtonStyle = 2130968727;
    public static final int buttonBarStyle = 2130968728;
    public static final int buttonCompat = 2130968729;
    public static final int buttonGravity = 2130968730;
    public static final int buttonIconDimen = 2130968732;
    public static final int buttonPanelSideLayout = 2130968735;
    /**
     * The static-block value 2130968737 places it just before buttonStyleSmall (2130968738), yet
     * the two are read differently: this one through the field at run time, buttonStyleSmall as a
     * literal inlined at compile time.
     */
    public static final int buttonStyle;
    public static final int buttonStyleSmall = 2130968738;
    public static final int buttonTint = 2130968739;
    public static final int buttonTintMode = 2130968740;
    public static final int checkMarkCompat = 2130968769;
    public static final int checkMarkTint = 2130968770;
    public static final int checkMarkTintMode = 2130968771;
    /**
     * checkboxStyle (2130968772) and checkedTextViewStyle (2130968783) both come from the static
     * block; no field in this class takes a value in the gap of eleven between them.
     */
    public static final int checkboxStyle;
    public static final int checkedTextViewStyle;
    public static final int closeIcon = 2130968820;
    public static final int closeItemLayout = 2130968827;
    public static final int collapseContentDescription = 2130968828;
    public static final int collapseIcon = 2130968829;
    public static final int color = 2130968839;
    /**
     * colorAccent, colorButtonNormal and the three colorControl fields take 2130968840,
     * 2130968842, 2130968844, 2130968845 and 2130968846 from the static block; they interleave
     * with the inline colorBackgroundFloating (2130968841), and 2130968843 belongs to no field
     * here.
     */
    public static final int colorAccent;
    public static final int colorBackgroundFloating = 2130968841;
    public static final int colorButtonNormal;
    public static final int colorControlActivated;
    public static final int colorControlHighlight;
    public static final int colorControlNormal;
    public static final int colorError = 2130968847;
    /**
     * colorPrimary (2130968872) is set in the static block, two below the inline colorPrimaryDark
     * (2130968874).
     */
    public static final int colorPrimary;
    public static final int colorPrimaryDark = 2130968874;
    /**
     * Static-block value 2130968896; the next field, commitIcon, jumps to 2130968915.
     */
    public static final int colorSwitchThumbNormal;
    public static final int commitIcon = 2130968915;
    public static final int contentDescription = 2130968925;
    public static final int contentInsetEnd = 2130968926;
    public static final int contentInsetEndWithActions = 2130968927;
    public static final int contentInsetLeft = 2130968928;
    public static final int contentInsetRight = 2130968929;
    public static final int contentInsetStart = 2130968930;
    public static final int contentInsetStartWithNavigation = 2130968931;
    public static final int controlBackground = 2130968941;
    public static final int customNavigationLayout = 2130968970;
    public static final int defaultQueryHint = 2130968983;
    public static final int dialogCornerRadius = 2130968992;
    public static final int dialogPreferredPadding = 2130968997;
    /**
     * dialogTheme is 2130968998 from the static block, one above dialogPreferredPadding
     * (2130968997) and four below displayOptions (2130969002).
     */
    public static final int dialogTheme;
    public static final int displayOptions = 2130969002;
    public static final int divider = 2130969003;
    public static final int dividerHorizontal = 2130969005;
    public static final int dividerPadding = 2130969008;
    public static final int dividerVertical = 2130969010;
    public static final int drawableBottomCompat = 2130969015;
    public static final int drawableEndCompat = 2130969016;
    public static final int drawableLeftCompat = 2130969017;
    public static final int drawableRightCompat = 2130969018;
    public static final int drawableSize = 2130969019;
    public static final int drawableStartCompat = 2130969020;
    public static final int drawableTint = 2130969021;
    public static final int drawableTintMode = 2130969022;
    public static final int drawableTopCompat = 2130969023;
    public static final int drawerArrowStyle = 2130969024;
    /**
     * 2130969027 from the static block, between drawerArrowStyle (2130969024) and
     * dropdownListPreferredItemHeight (2130969028).
     */
    public static final int dropDownListViewStyle;
    public static final int dropdownListPreferredItemHeight = 2130969028;
    public static final int editTextBackground = 2130969032;
    public static final int editTextColor = 2130969033;
    /**
     * editTextStyle is 2130969035, set in the static block between editTextColor (2130969033) and
     * elevation (2130969036).
     */
    public static final int editTextStyle;
    public static final int elevation = 2130969036;
    public static final int emojiCompatEnabled = 2130969040;
    public static final int expandActivityOverflowButtonDrawable = 2130969069;
    public static final int firstBaselineToTopHeight = 2130969104;
    public static final int fontFamily = 2130969140;
    public static final int fontVariationSettings = 2130969149;
    public static final int gapBetweenBars = 2130969156;
    public static final int goIcon = 2130969158;
    public static final int height = 2130969164;
    public static final int hideOnContentScroll = 2130969172;
    public static final int homeAsUpIndicator = 2130969178;
    public static final int homeLayout = 2130969179;
    public static final int icon = 2130969183;
    public static final int iconTint = 2130969190;
    public static final int iconTintMode = 2130969191;
    public static final int iconifiedByDefault = 2130969192;
    /**
     * Set to 2130969197 in the static block. Reading it forces AttrIds to initialize first if it
     * has not already, which runs the whole static block; reading an inline constant does not.
     */
    public static final int imageButtonStyle;
    public static final int indeterminateProgressStyle = 2130969203;
    public static final int initialActivityCount = 2130969209;
    public static final int isLightTheme = 2130969212;
    public static final int itemPadding = 2130969227;
    public static final int lastBaselineToBottomHeight = 2130969255;
    public static final int layout = 2130969262;
    public static final int lineHeight = 2130969339;
    public static final int listChoiceBackgroundIndicator = 2130969344;
    public static final int listChoiceIndicatorMultipleAnimated = 2130969345;
    public static final int listChoiceIndicatorSingleAnimated = 2130969346;
    public static final int listDividerAlertDialog = 2130969347;
    public static final int listItemLayout = 2130969348;
    public static final int listLayout = 2130969349;
    /**
     * listMenuViewStyle and listPopupWindowStyle take 2130969350 and 2130969351 in the static
     * block, closing the run from listLayout (2130969349) to listPreferredItemHeight (2130969352).
     */
    public static final int listMenuViewStyle;
    public static final int listPopupWindowStyle;
    public static final int listPreferredItemHeight = 2130969352;
    public static final int listPreferredItemHeightLarge = 2130969353;
    public static final int listPreferredItemHeightSmall = 2130969354;
    public static final int listPreferredItemPaddingEnd = 2130969355;
    public static final int listPreferredItemPaddingLeft = 2130969356;
    public static final int listPreferredItemPaddingRight = 2130969357;
    public static final int listPreferredItemPaddingStart = 2130969358;
    public static final int logo = 2130969360;
    public static final int logoDescription = 2130969362;
    public static final int maxButtonHeight = 2130969435;
    public static final int measureWithLargestChild = 2130969444;
    public static final int menu = 2130969445;
    public static final int multiChoiceItemLayout = 2130969507;
    public static final int navigationContentDescription = 2130969509;
    public static final int navigationIcon = 2130969510;
    public static final int navigationMode = 2130969512;
    public static final int numericModifiers = 2130969521;
    public static final int overlapAnchor = 2130969532;
    public static final int paddingBottomNoButtons = 2130969534;
    public static final int paddingEnd = 2130969536;
    public static final int paddingStart = 2130969539;
    public static final int paddingTopNoTitle = 2130969540;
    public static final int panelBackground = 2130969542;
    /**
     * 2130969543 from the static block, between panelBackground (2130969542) and
     * panelMenuListWidth (2130969544).
     */
    public static final int panelMenuListTheme;
    public static final int panelMenuListWidth = 2130969544;
    public static final int popupMenuStyle = 2130969570;
    public static final int popupTheme = 2130969571;
    public static final int popupWindowStyle = 2130969572;
    public static final int preserveIconSpacing = 2130969587;
    public static final int progressBarPadding = 2130969590;
    public static final int progressBarStyle = 2130969591;
    public static final int queryBackground = 2130969595;
    public static final int queryHint = 2130969596;
    /**
     * radioButtonStyle (2130969598) and ratingBarStyle (2130969600) are static-block values;
     * 2130969599 has no field here, and ratingBarStyleIndicator continues at 2130969601.
     */
    public static final int radioButtonStyle;
    public static final int ratingBarStyle;
    public static final int ratingBarStyleIndicator = 2130969601;
    public static final int ratingBarStyleSmall = 2130969602;
    public static final int searchHintIcon = 2130969625;
    public static final int searchIcon = 2130969626;
    /**
     * searchViewStyle is 2130969628 and seekBarStyle 2130969633, both assigned in the static
     * block, between searchIcon (2130969626) and selectableItemBackground (2130969635).
     */
    public static final int searchViewStyle;
    public static final int seekBarStyle;
    public static final int selectableItemBackground = 2130969635;
    public static final int selectableItemBackgroundBorderless = 2130969636;
    public static final int showAsAction = 2130969675;
    public static final int showDividers = 2130969677;
    public static final int showText = 2130969681;
    public static final int showTitle = 2130969682;
    public static final int singleChoiceItemLayout = 2130969690;
    public static final int spinBars = 2130969700;
    public static final int spinnerDropDownItemStyle = 2130969701;
    /**
     * 2130969702 from the static block, directly after spinnerDropDownItemStyle (2130969701).
     */
    public static final int spinnerStyle;
    public static final int splitTrack = 2130969707;
    public static final int srcCompat = 2130969713;
    public static final int state_above_anchor = 2130969727;
    public static final int subMenuArrow = 2130969741;
    public static final int submitBackground = 2130969746;
    public static final int subtitle = 2130969747;
    public static final int subtitleTextAppearance = 2130969749;
    public static final int subtitleTextColor = 2130969750;
    public static final int subtitleTextStyle = 2130969751;
    public static final int suggestionRowLayout = 2130969755;
    public static final int switchMinWidth = 2130969761;
    public static final int switchPadding = 2130969762;
    /**
     * switchStyle is 2130969765, set in the static block one below switchTextAppearance
     * (2130969766).
     */
    public static final int switchStyle;
    public static final int switchTextAppearance = 2130969766;
    public static final int textAllCaps = 2130969802;
    public static final int textAppearanceLargePopupMenu = 2130969825;
    public static final int textAppearanceListItem = 2130969827;
    public static final int textAppearanceListItemSecondary = 2130969828;
    public static final int textAppearanceListItemSmall = 2130969829;
    public static final int textAppearancePopupMenuHeader = 2130969831;
    public static final int textAppearanceSearchResultSubtitle = 2130969832;
    public static final int textAppearanceSearchResultTitle = 2130969833;
    public static final int textAppearanceSmallPopupMenu = 2130969834;
    public static final int textColorAlertDialogListItem = 2130969845;
    /**
     * textColorSearchUrl is 2130969846 from the static block, one above
     * textColorAlertDialogListItem (2130969845).
     */
    public static final int textColorSearchUrl;
    public static final int textLocale = 2130969857;
    public static final int theme = 2130969867;
    public static final int thickness = 2130969868;
    public static final int thumbTextPadding = 2130969877;
    public static final int thumbTint = 2130969878;
    public static final int thumbTintMode = 2130969879;
    public static final int tickMark = 2130969883;
    public static final int tickMarkTint = 2130969884;
    public static final int tickMarkTintMode = 2130969885;
    public static final int tint = 2130969889;
    public static final int tintMode = 2130969890;
    public static final int title = 2130969892;
    public static final int titleMargin = 2130969896;
    public static final int titleMarginBottom = 2130969897;
    public static final int titleMarginEnd = 2130969898;
    public static final int titleMarginStart = 2130969899;
    public static final int titleMarginTop = 2130969900;
    public static final int titleMargins = 2130969901;
    public static final int titleTextAppearance = 2130969903;
    public static final int titleTextColor = 2130969904;
    public static final int titleTextStyle = 2130969906;
    /**
     * toolbarNavigationButtonStyle and toolbarStyle take 2130969910 and 2130969911 in the static
     * block, before tooltipForegroundColor (2130969913).
     */
    public static final int toolbarNavigationButtonStyle;
    public static final int toolbarStyle;
    public static final int tooltipForegroundColor = 2130969913;
    public static final int tooltipFrameBackground = 2130969914;
    public static final int tooltipText = 2130969916;
    public static final int track = 2130969921;
    public static final int trackTint = 2130969931;
    public static final int trackTintMode = 2130969932;
    public static final int viewInflaterClass = 2130969978;
    public static final int voiceIcon = 2130969984;
    public static final int windowActionBar = 2130969993;
    public static final int windowActionBarOverlay = 2130969994;
    public static final int windowActionModeOverlay = 2130969995;
    public static final int windowFixedHeightMajor = 2130969996;
    public static final int windowFixedHeightMinor = 2130969997;
    public static final int windowFixedWidthMajor = 2130969998;
    public static final int windowFixedWidthMinor = 2130969999;
    public static final int windowMinWidthMajor = 2130970000;
    public static final int windowMinWidthMinor = 2130970001;
    /**
     * Last and highest value, 2130970002; the ten window fields from windowActionBar (2130969993)
     * up to here are consecutive.
     */
    public static final int windowNoTitle = 2130970002;

    static {
        // Runs once when the class is initialized, before outside code can read any of the blank
        // finals; each is assigned exactly once here, in declaration order, and the compiler
        // rejects a missing or second assignment.
        actionBarPopupTheme = 2130968581;
        actionBarSize = 2130968582;
        actionBarStyle = 2130968584;
        actionBarTheme = 2130968588;
        actionBarWidgetTheme = 2130968589;
        actionModePopupWindowStyle = 2130968603;
        actionModeStyle = 2130968607;
        actionOverflowButtonStyle = 2130968610;
        actionOverflowMenuStyle = 2130968611;
        alertDialogCenterButtons = 2130968624;
        alertDialogStyle = 2130968625;
        alertDialogTheme = 2130968626;
        autoCompleteTextViewStyle = 2130968651;
        buttonStyle = 2130968737;
        checkboxStyle = 2130968772;
        checkedTextViewStyle = 2130968783;
        colorAccent = 2130968840;
        colorButtonNormal = 2130968842;
        colorControlActivated = 2130968844;
        colorControlHighlight = 2130968845;
        colorControlNormal = 2130968846;
        colorPrimary = 2130968872;
        colorSwitchThumbNormal = 2130968896;
        dialogTheme = 2130968998;
        dropDownListViewStyle = 2130969027;
        editTextStyle = 2130969035;
        imageButtonStyle = 2130969197;
        listMenuViewStyle = 2130969350;
        listPopupWindowStyle = 2130969351;
        panelMenuListTheme = 2130969543;
        radioButtonStyle = 2130969598;
        ratingBarStyle = 2130969600;
        searchViewStyle = 2130969628;
        seekBarStyle = 2130969633;
        spinnerStyle = 2130969702;
        switchStyle = 2130969765;
        textColorSearchUrl = 2130969846;
        toolbarNavigationButtonStyle = 2130969910;
        // Last blank final to be set; any field declared without an initializer needs its own
        // assignment line in this block.
        toolbarStyle = 2130969911;
    }

}
