/*
 * String resource ids held as int constants. The six rodo entries give RodoActivity the error
 * dialog's title, message and two buttons and the accept button's two labels. The remaining
 * constants are not read by RodoActivity or RodoView.
 */
package pl.obsalix.rodo;

/**
 * Each value must match the app's generated resource id, or setTitle, setMessage and setText show
 * the wrong string or throw Resources.NotFoundException.
 */
public final class StringResources {
  /**
   * Accept button label for SPLASH_ACCEPT_VIEW and DYNAMIC_VIEW.
   */
  public static final int pl_obsalix_rodosdk_rodo_accept_regulations = 2132017783;

  /**
   * Error dialog message.
   */
  public static final int pl_obsalix_rodosdk_rodo_alterDialogContentText = 2132017784;

  /**
   * Negative dialog button, wired to CloseClickListener.
   */
  public static final int pl_obsalix_rodosdk_rodo_close = 2132017785;

  /**
   * Error dialog title.
   */
  public static final int pl_obsalix_rodosdk_rodo_oops = 2132017786;

  /**
   * Positive dialog button, wired to RetryClickListener.
   */
  public static final int pl_obsalix_rodosdk_rodo_tryAgain = 2132017787;

  /**
   * Accept button label for SPLASH_ENABLE_ALL_VIEW.
   */
  public static final int pl_obsalix_rodosdk_rodo_turn_on_regulations = 2132017788;

  public static final int abc_action_bar_home_description = 2132017153;

  public static final int abc_action_bar_up_description = 2132017154;

  public static final int abc_action_menu_overflow_description = 2132017155;

  public static final int abc_action_mode_done = 2132017156;

  public static final int abc_activity_chooser_view_see_all = 2132017157;

  public static final int abc_activitychooserview_choose_application = 2132017158;

  public static final int abc_capital_off = 2132017159;

  public static final int abc_capital_on = 2132017160;

  public static final int abc_menu_alt_shortcut_label = 2132017161;

  public static final int abc_menu_ctrl_shortcut_label = 2132017162;

  public static final int abc_menu_delete_shortcut_label = 2132017163;

  public static final int abc_menu_enter_shortcut_label = 2132017164;

  public static final int abc_menu_function_shortcut_label = 2132017165;

  public static final int abc_menu_meta_shortcut_label = 2132017166;

  public static final int abc_menu_shift_shortcut_label = 2132017167;

  public static final int abc_menu_space_shortcut_label = 2132017168;

  public static final int abc_menu_sym_shortcut_label = 2132017169;

  public static final int abc_prepend_shortcut_label = 2132017170;

  public static final int abc_search_hint = 2132017171;

  public static final int abc_searchview_description_clear = 2132017172;

  public static final int abc_searchview_description_query = 2132017173;

  public static final int abc_searchview_description_search = 2132017174;

  public static final int abc_searchview_description_submit = 2132017175;

  public static final int abc_searchview_description_voice = 2132017176;

  public static final int abc_shareactionprovider_share_with = 2132017177;

  public static final int abc_shareactionprovider_share_with_application = 2132017178;

  public static final int abc_toolbar_collapse_description = 2132017179;

  public static final int androidx_startup = 2132017216;

  public static final int copy = 2132017303;

  public static final int expand_button_title = 2132017337;

  public static final int not_set = 2132017659;

  public static final int preference_copied = 2132017789;

  public static final int search_menu_title = 2132017915;

  public static final int status_bar_notification_info_overflow = 2132017940;

  public static final int summary_collapsed_preference_list = 2132017942;

  public static final int v7_preference_off = 2132017965;

  public static final int v7_preference_on = 2132017966;
}
