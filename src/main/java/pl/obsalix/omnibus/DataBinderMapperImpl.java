/*
 * Maps Android layout resource ids to data-binding classes for the androidx data binding runtime.
 * A static table turns each listed R.layout id into a dense index from 1 to 184. getDataBinder
 * splits those indices into blocks of 50: it handles 1 to 100 inline and passes 101 to 150 and 151
 * to 184 to two static helpers. Every branch compares the root view's tag with the exact string
 * "layout/<layout name>_0" before it constructs a binding. getLayoutId runs the mapping backwards
 * from such a tag by reflection over R.layout, and collectDependencies names one further library
 * mapper.
 */
package pl.obsalix.omnibus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AcceptNotificationBinding;
import app.databinding.AddFriendsBinding;
import app.databinding.AnimationBinding;
import app.databinding.AnswerItemBinding2;
import app.databinding.AnswersSummaryBinding;
import app.databinding.AttachmentBinding;
import app.databinding.AuthorCoverBinding;
import app.databinding.AvatarBinding;
import app.databinding.AvatarBinding2;
import app.databinding.AvatarChooserBinding;
import app.databinding.BadgeItemBindingImpl;
import app.databinding.BadgesBindingImpl;
import app.databinding.BrainIntroBinding;
import app.databinding.CenterConfirmBinding;
import app.databinding.ChangeBookBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ChapterPageBinding;
import app.databinding.ChapterTitleBinding;
import app.databinding.CheckEmailBinding;
import app.databinding.CheckboxAnswerItemBinding;
import app.databinding.ChooseSubjectBindingImpl;
import app.databinding.CircleIconBinding;
import app.databinding.CircleProgressViewBinding;
import app.databinding.ClassRowsBindingImpl;
import app.databinding.CollapsingToolbarBinding2;
import app.databinding.CollectibleBinding;
import app.databinding.CollectibleBinding2;
import app.databinding.CollectibleBinding3;
import app.databinding.CollectibleItemBinding;
import app.databinding.CollectibleRewardBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.ConnectionSettingsBinding;
import app.databinding.ConnectionWaitBinding;
import app.databinding.CoordinatorBindingImpl;
import app.databinding.CopyItemBinding;
import app.databinding.DiamondsBinding;
import app.databinding.ElaborationWithMenuBinding;
import app.databinding.ErrorLayoutBinding;
import app.databinding.ErrorStateBinding2;
import app.databinding.ErrorStateImplBinding;
import app.databinding.ErrorViewBindingImpl;
import app.databinding.ExpandableItemBinding;
import app.databinding.FlashcardBinding;
import app.databinding.FlashcardBinding2;
import app.databinding.FlashcardDetailBinding;
import app.databinding.FlashcardEditBinding;
import app.databinding.FlashcardInstructionBinding;
import app.databinding.FlashcardInstructionBindingImpl;
import app.databinding.FlashcardSettingsBinding;
import app.databinding.FlashcardStackBinding;
import app.databinding.FlashcardsBinding;
import app.databinding.FrameLayoutBindingImpl;
import app.databinding.FriendItemBinding;
import app.databinding.FriendsBinding;
import app.databinding.FriendsFragmentBinding;
import app.databinding.HandbookBinding;
import app.databinding.HandbookItemBinding;
import app.databinding.HandbookItemBinding2;
import app.databinding.ImageBinding2;
import app.databinding.ImageTopCropImplBinding;
import app.databinding.InvitationItemBinding;
import app.databinding.InvitesBinding;
import app.databinding.ItemNameImplBinding;
import app.databinding.LapRadioBinding;
import app.databinding.LapTogglePanelBinding;
import app.databinding.LapsViewPagerBinding;
import app.databinding.LearnChooseContentBinding;
import app.databinding.LearnChooseContentBinding2;
import app.databinding.LearnContainerBinding;
import app.databinding.LearnContentBinding;
import app.databinding.LearningInPairInstructionBindingImpl;
import app.databinding.LinearBinding;
import app.databinding.LoadingBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginPromptBinding;
import app.databinding.MainScreenBinding;
import app.databinding.MedalRingBindingImpl;
import app.databinding.MenuBinding;
import app.databinding.MenuItemBindingImpl;
import app.databinding.MessageCardViewBinding;
import app.databinding.MoreQuizzesBinding;
import app.databinding.MyIdentifierBindingImpl;
import app.databinding.NameDescriptionBinding;
import app.databinding.NestedContainerBindingImpl;
import app.databinding.NestedContentBinding;
import app.databinding.NestedContentBinding2;
import app.databinding.NestedContentBinding3;
import app.databinding.NestedContentBindingImpl;
import app.databinding.NewSchoolYearDialogBinding;
import app.databinding.NoFriendsBinding;
import app.databinding.NoOlympicBinding;
import app.databinding.NoteBinding;
import app.databinding.NoteBinding2;
import app.databinding.NoteEditBinding;
import app.databinding.NoteFlashcardBinding;
import app.databinding.NoteItemBinding;
import app.databinding.NoteItemBinding2;
import app.databinding.NoteItemBinding3;
import app.databinding.NoteItemBindingImpl;
import app.databinding.NotesBinding2;
import app.databinding.NotificationBinding;
import app.databinding.NotificationBinding3;
import app.databinding.NotificationItemBinding;
import app.databinding.NotificationBinding2;
import app.databinding.NotificationItemBinding3;
import app.databinding.NotificationItemBindingImpl;
import app.databinding.NotificationRequestBinding;
import app.databinding.NotificationSwitchBinding;
import app.databinding.NotificationsBinding;
import app.databinding.NotificationsBinding2;
import app.databinding.NotificationsIconBinding;
import app.databinding.OctagonFrameBindingImpl;
import app.databinding.OctagonLottieBinding;
import app.databinding.OlympiadAnswerBinding;
import app.databinding.OlympiadBinding;
import app.databinding.OlympiadDetailsBinding;
import app.databinding.OlympiadDetailsBinding3;
import app.databinding.OlympiadFragmentBindingImpl;
import app.databinding.OlympiadItemBinding;
import app.databinding.OlympiadItemBindingImpl;
import app.databinding.OlympiadLayoutBinding;
import app.databinding.OlympiadsBinding;
import app.databinding.PhotoBinding;
import app.databinding.PointsItemBindingImpl;
import app.databinding.ProfileAvatarBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileConnectionBinding;
import app.databinding.ProfileFragmentBindingImpl;
import app.databinding.ProfileFriendsBinding;
import app.databinding.ProfileFriendsSearchBinding;
import app.databinding.ProfileSettingBinding;
import app.databinding.ProfileSettingItemBinding;
import app.databinding.ProgressBinding2;
import app.databinding.ProgressImplBinding;
import app.databinding.ProgressItemBinding;
import app.databinding.QuizBinding;
import app.databinding.QuizBinding2;
import app.databinding.QuizQuestionBinding;
import app.databinding.QuizResultBindingImpl;
import app.databinding.QuizStartBinding;
import app.databinding.RankingBinding;
import app.databinding.RankingPlayerBinding;
import app.databinding.RecyclerBaseBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerFragmentBinding;
import app.databinding.RegisterBinding;
import app.databinding.RegisterFormBinding;
import app.databinding.RegistrationBenefitsBinding;
import app.databinding.RegistrationIntroBindingImpl;
import app.databinding.RulesBinding;
import app.databinding.SavedContentsBinding2;
import app.databinding.SavedSpinnerBinding;
import app.databinding.SchoolButtonsBinding;
import app.databinding.ScopeTitleBinding;
import app.databinding.ScoreDialogBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.SearchFragmentBinding;
import app.databinding.SearchResultBinding;
import app.databinding.SelectedSchoolClassBinding;
import app.databinding.SetItemBinding2;
import app.databinding.SetItemBinding3;
import app.databinding.SetItemBinding4;
import app.databinding.SetItemImplBinding;
import app.databinding.SetsBinding;
import app.databinding.SettingItemBindingImpl;
import app.databinding.SettingsBinding2;
import app.databinding.SettingsListBinding;
import app.databinding.ShareToolbarBinding;
import app.databinding.SingleFrameBinding;
import app.databinding.SingleFrameBinding2;
import app.databinding.SplashBindingImpl;
import app.databinding.FlashcardToastMessageBinding;
import app.databinding.SubjectBinding;
import app.databinding.SubjectItemBinding;
import app.databinding.SubjectTrophyBinding;
import app.databinding.SubjectsPagerBinding;
import app.databinding.TabBarItemBindingImpl;
import app.databinding.TimeBarBinding;
import app.databinding.ToolbarBinding;
import app.databinding.TrophyContentBinding;
import app.databinding.UndoNotificationBinding;
import app.databinding.UserItemBindingImpl;
import app.databinding.ViewPagerPanelBinding;

/**
 * The class keeps no instance state. Everything it needs is the static layoutIdLookup table, which
 * is filled once during class initialisation and only read by the methods shown here, so every
 * instance and both static helpers see the same mapping. All overriding methods are final, so a
 * subclass cannot change the dispatch rules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout resource ids and values are the dense indices that the switches dispatch
     * on. SparseIntArray.get returns 0 for an absent key, so 0 is kept to mean "not a layout of
     * this mapper" and every listed index starts at 1. The initial capacity of 184 equals the
     * number of put calls in the static block; more entries would only make the array grow. The
     * field is public and mutable, so a put from any other code would change dispatch for every
     * caller at once.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(184);

    static {
        // Indices follow the alphabetical order of the layout names and run from 1 without gaps.
        // The block that handles a layout is (index - 1) / 50, so activity_image at index 1 gives
        // (1 - 1) / 50 = 0 and is handled by the first inline switch of getDataBinder. If an entry
        // is renumbered, its case must move to the matching switch too. Otherwise the old case
        // number checks a different layout's tag and throws IllegalArgumentException for a
        // correctly tagged view.
        layoutIdLookup.put(R.layout.activity_image, 1);
        // This entry fixes only the index. Which binding class is built for activity_main is
        // decided by case 2 of the first inline switch, so the two must be changed together.
        layoutIdLookup.put(R.layout.activity_main, 2);
        layoutIdLookup.put(R.layout.dialog_notification_accept_reject, 3);
        layoutIdLookup.put(R.layout.dialog_notification_badge, 4);
        layoutIdLookup.put(R.layout.dialog_notification_badge_new_year_school, 5);
        layoutIdLookup.put(R.layout.dialog_notification_for_invitation, 6);
        layoutIdLookup.put(R.layout.dialog_notification_info_window, 7);
        layoutIdLookup.put(R.layout.dialog_questionnaire_17682, 8);
        layoutIdLookup.put(R.layout.fragment_account_login, 9);
        layoutIdLookup.put(R.layout.fragment_account_my_identifier, 10);
        layoutIdLookup.put(R.layout.fragment_account_register, 11);
        layoutIdLookup.put(R.layout.fragment_account_register_check_email, 12);
        layoutIdLookup.put(R.layout.fragment_account_register_details, 13);
        layoutIdLookup.put(R.layout.fragment_account_registration_benefits, 14);
        layoutIdLookup.put(R.layout.fragment_choose_handbook, 15);
        layoutIdLookup.put(R.layout.fragment_choose_partner_fragment, 16);
        layoutIdLookup.put(R.layout.fragment_common_break, 17);
        layoutIdLookup.put(R.layout.fragment_container, 18);
        layoutIdLookup.put(R.layout.fragment_content_more_view, 19);
        layoutIdLookup.put(R.layout.fragment_edit_flashcard_set, 20);
        layoutIdLookup.put(R.layout.fragment_edit_flashcard_set_titles, 21);
        layoutIdLookup.put(R.layout.fragment_elaboration_biography, 22);
        layoutIdLookup.put(R.layout.fragment_elaboration_start, 23);
        layoutIdLookup.put(R.layout.fragment_flashcard, 24);
        layoutIdLookup.put(R.layout.fragment_flashcard_instruction_single_player, 25);
        layoutIdLookup.put(R.layout.fragment_flashcard_instruction_student, 26);
        layoutIdLookup.put(R.layout.fragment_flashcard_instruction_teacher, 27);
        layoutIdLookup.put(R.layout.fragment_flashcard_start, 28);
        layoutIdLookup.put(R.layout.fragment_fullscreen_error, 29);
        layoutIdLookup.put(R.layout.fragment_learn, 30);
        layoutIdLookup.put(R.layout.fragment_learn_choose_content, 31);
        layoutIdLookup.put(R.layout.fragment_learn_choose_content_more, 32);
        layoutIdLookup.put(R.layout.fragment_learn_choose_content_more_quizzes, 33);
        layoutIdLookup.put(R.layout.fragment_learn_container, 34);
        layoutIdLookup.put(R.layout.fragment_learn_flashcard_summary, 35);
        layoutIdLookup.put(R.layout.fragment_learn_list_with_diamonds, 36);
        layoutIdLookup.put(R.layout.fragment_learn_partner_choose_no_partners, 37);
        layoutIdLookup.put(R.layout.fragment_learn_partner_reaction_fragment, 38);
        layoutIdLookup.put(R.layout.fragment_learn_quiz_completion, 39);
        layoutIdLookup.put(R.layout.fragment_learn_quiz_question, 40);
        layoutIdLookup.put(R.layout.fragment_learn_quiz_start, 41);
        layoutIdLookup.put(R.layout.fragment_learn_quiz_summary, 42);
        layoutIdLookup.put(R.layout.fragment_learn_quiz_summary_container, 43);
        layoutIdLookup.put(R.layout.fragment_learn_set_handbook_element, 44);
        layoutIdLookup.put(R.layout.fragment_learn_subject, 45);
        layoutIdLookup.put(R.layout.fragment_learn_subject_progress, 46);
        layoutIdLookup.put(R.layout.fragment_learn_subject_progress_details, 47);
        layoutIdLookup.put(R.layout.fragment_learn_toolbar, 48);
        layoutIdLookup.put(R.layout.fragment_login_container, 49);
        // Index 50 is the last one in block 0, since (50 - 1) / 50 = 0.
        // fragment_lws_end_explanation_fragment is therefore still served by the first inline
        // switch, and the next entry starts block 1.
        layoutIdLookup.put(R.layout.fragment_lws_end_explanation_fragment, 50);
        // Index 51 opens block 1, because (51 - 1) / 50 = 1. It is handled by the second inline
        // switch of getDataBinder, which covers indices 51 to 100.
        layoutIdLookup.put(R.layout.fragment_lws_host_wait, 51);
        layoutIdLookup.put(R.layout.fragment_lws_instruction, 52);
        layoutIdLookup.put(R.layout.fragment_lws_new_room_create, 53);
        layoutIdLookup.put(R.layout.fragment_lws_pre_game_wait, 54);
        layoutIdLookup.put(R.layout.fragment_notes, 55);
        layoutIdLookup.put(R.layout.fragment_notes_container, 56);
        layoutIdLookup.put(R.layout.fragment_notes_editor, 57);
        layoutIdLookup.put(R.layout.fragment_notes_list, 58);
        layoutIdLookup.put(R.layout.fragment_notifications, 59);
        layoutIdLookup.put(R.layout.fragment_olympiad_container, 60);
        layoutIdLookup.put(R.layout.fragment_olympiad_current_container, 61);
        layoutIdLookup.put(R.layout.fragment_olympiad_current_empty, 62);
        layoutIdLookup.put(R.layout.fragment_olympiad_nested, 63);
        layoutIdLookup.put(R.layout.fragment_olympiad_ranking, 64);
        layoutIdLookup.put(R.layout.fragment_olympiad_score, 65);
        layoutIdLookup.put(R.layout.fragment_olympiad_toolbar, 66);
        layoutIdLookup.put(R.layout.fragment_olympiad_tournament_question, 67);
        layoutIdLookup.put(R.layout.fragment_olympiad_tournament_question_container, 68);
        layoutIdLookup.put(R.layout.fragment_olympiad_tournament_rules, 69);
        layoutIdLookup.put(R.layout.fragment_olympiad_view, 70);
        layoutIdLookup.put(R.layout.fragment_profile, 71);
        layoutIdLookup.put(R.layout.fragment_profile_badges, 72);
        layoutIdLookup.put(R.layout.fragment_profile_change_password, 73);
        layoutIdLookup.put(R.layout.fragment_profile_collectible, 74);
        layoutIdLookup.put(R.layout.fragment_profile_collectible_badge_details, 75);
        layoutIdLookup.put(R.layout.fragment_profile_collectible_trophy_details, 76);
        layoutIdLookup.put(R.layout.fragment_profile_collectibles_frame, 77);
        layoutIdLookup.put(R.layout.fragment_profile_container, 78);
        layoutIdLookup.put(R.layout.fragment_profile_details, 79);
        layoutIdLookup.put(R.layout.fragment_profile_friends_empty, 80);
        layoutIdLookup.put(R.layout.fragment_profile_friends_invites, 81);
        layoutIdLookup.put(R.layout.fragment_profile_friends_nested, 82);
        layoutIdLookup.put(R.layout.fragment_profile_friends_paged, 83);
        layoutIdLookup.put(R.layout.fragment_profile_friends_search, 84);
        layoutIdLookup.put(R.layout.fragment_profile_friends_view, 85);
        layoutIdLookup.put(R.layout.fragment_profile_my_sets, 86);
        layoutIdLookup.put(R.layout.fragment_profile_settings, 87);
        layoutIdLookup.put(R.layout.fragment_profile_settings_notifications, 88);
        layoutIdLookup.put(R.layout.fragment_profile_trophies_empty, 89);
        layoutIdLookup.put(R.layout.fragment_require_account, 90);
        layoutIdLookup.put(R.layout.fragment_saved, 91);
        layoutIdLookup.put(R.layout.fragment_saved_container, 92);
        layoutIdLookup.put(R.layout.fragment_saved_toolbar, 93);
        layoutIdLookup.put(R.layout.fragment_search, 94);
        layoutIdLookup.put(R.layout.fragment_search_notes, 95);
        layoutIdLookup.put(R.layout.fragment_search_recycler_view, 96);
        layoutIdLookup.put(R.layout.fragment_splash, 97);
        layoutIdLookup.put(R.layout.fragment_tab_container, 98);
        layoutIdLookup.put(R.layout.fragment_toolbar, 99);
        // Index 100 closes block 1, because (100 - 1) / 50 = 1. fragment_ucrop therefore stays in
        // the inline switch and does not move to a helper method.
        layoutIdLookup.put(R.layout.fragment_ucrop, 100);
        // From index 101 on, (index - 1) / 50 is 2, and getDataBinder hands the call to
        // createBindingGroupOne. Every entry numbered 101 to 150 needs a case there, or its lookup
        // ends in null.
        layoutIdLookup.put(R.layout.fragment_welcome, 101);
        layoutIdLookup.put(R.layout.fragment_welcome_animation, 102);
        layoutIdLookup.put(R.layout.fragment_welcome_choose_class, 103);
        layoutIdLookup.put(R.layout.fragment_welcome_choose_school, 104);
        layoutIdLookup.put(R.layout.fragment_welcome_choose_subject, 105);
        layoutIdLookup.put(R.layout.fragment_welcome_container, 106);
        layoutIdLookup.put(R.layout.include_motion_background_blocks, 107);
        layoutIdLookup.put(R.layout.include_motion_background_blocks_top_crop, 108);
        layoutIdLookup.put(R.layout.item_change_book, 109);
        layoutIdLookup.put(R.layout.item_change_book_error, 110);
        layoutIdLookup.put(R.layout.item_chapter, 111);
        layoutIdLookup.put(R.layout.item_choose_handbook_view_pager, 112);
        layoutIdLookup.put(R.layout.item_collectible_badge, 113);
        layoutIdLookup.put(R.layout.item_collectible_trophy, 114);
        layoutIdLookup.put(R.layout.item_elaboration_placeholder, 115);
        layoutIdLookup.put(R.layout.item_flashcard, 116);
        layoutIdLookup.put(R.layout.item_flashcard_placeholder, 117);
        layoutIdLookup.put(R.layout.item_friend_placeholder, 118);
        layoutIdLookup.put(R.layout.item_learn_content, 119);
        layoutIdLookup.put(R.layout.item_learn_content_more_button, 120);
        layoutIdLookup.put(R.layout.item_learn_set_progress, 121);
        layoutIdLookup.put(R.layout.item_learn_subject_progress_set, 122);
        layoutIdLookup.put(R.layout.item_menu_tab, 123);
        layoutIdLookup.put(R.layout.item_note, 124);
        layoutIdLookup.put(R.layout.item_note_placeholder, 125);
        layoutIdLookup.put(R.layout.item_notification, 126);
        layoutIdLookup.put(R.layout.item_notification_user, 127);
        layoutIdLookup.put(R.layout.item_olympiad_current, 128);
        layoutIdLookup.put(R.layout.item_olympiad_friend, 129);
        layoutIdLookup.put(R.layout.item_olympiad_past, 130);
        layoutIdLookup.put(R.layout.item_olympiad_planned, 131);
        layoutIdLookup.put(R.layout.item_olympiad_ranking, 132);
        layoutIdLookup.put(R.layout.item_olympiad_tournament_answer, 133);
        layoutIdLookup.put(R.layout.item_omnibus_custom_spinner, 134);
        layoutIdLookup.put(R.layout.item_profile_friend, 135);
        layoutIdLookup.put(R.layout.item_profile_friend_add, 136);
        layoutIdLookup.put(R.layout.item_profile_friend_invite, 137);
        layoutIdLookup.put(R.layout.item_profile_menu, 138);
        layoutIdLookup.put(R.layout.item_profile_menu_notifications, 139);
        layoutIdLookup.put(R.layout.item_profile_quiz, 140);
        layoutIdLookup.put(R.layout.item_profile_set, 141);
        layoutIdLookup.put(R.layout.item_profile_setting, 142);
        layoutIdLookup.put(R.layout.item_quiz_answer, 143);
        layoutIdLookup.put(R.layout.item_quiz_placeholder, 144);
        layoutIdLookup.put(R.layout.item_quiz_summary_question, 145);
        layoutIdLookup.put(R.layout.item_search, 146);
        layoutIdLookup.put(R.layout.item_search_note, 147);
        layoutIdLookup.put(R.layout.item_setting_notification, 148);
        layoutIdLookup.put(R.layout.item_top_menu, 149);
        // Index 150 is the last one handled by createBindingGroupOne, since (150 - 1) / 50 = 2.
        layoutIdLookup.put(R.layout.item_welcome_choose_subject, 150);
        // Index 151 gives (151 - 1) / 50 = 3, so item_with_diamond and every later entry is routed
        // to createBindingGroupTwo, which holds cases 151 to 184.
        layoutIdLookup.put(R.layout.item_with_diamond, 151);
        layoutIdLookup.put(R.layout.omnibus_cardview_custom_spinner, 152);
        layoutIdLookup.put(R.layout.saved_empty_page_view, 153);
        layoutIdLookup.put(R.layout.set_handbook_element, 154);
        layoutIdLookup.put(R.layout.toggle_widget_view_pager, 155);
        layoutIdLookup.put(R.layout.toolbar_selected_school_or_class, 156);
        layoutIdLookup.put(R.layout.view_animated_subjects, 157);
        layoutIdLookup.put(R.layout.view_badge, 158);
        layoutIdLookup.put(R.layout.view_bottom_undo_snackbar, 159);
        layoutIdLookup.put(R.layout.view_coutdownable_image, 160);
        layoutIdLookup.put(R.layout.view_error, 161);
        layoutIdLookup.put(R.layout.view_error_small, 162);
        layoutIdLookup.put(R.layout.view_flashcard_summary, 163);
        layoutIdLookup.put(R.layout.view_flashcard_toast_message_for_teacher, 164);
        layoutIdLookup.put(R.layout.view_icon_circle, 165);
        layoutIdLookup.put(R.layout.view_obsalix_progress_dialog, 166);
        layoutIdLookup.put(R.layout.view_notifications_dot, 167);
        layoutIdLookup.put(R.layout.view_olympiad, 168);
        layoutIdLookup.put(R.layout.view_olympiad_details, 169);
        layoutIdLookup.put(R.layout.view_olympiad_ranking, 170);
        layoutIdLookup.put(R.layout.view_olympiad_tournament_break, 171);
        layoutIdLookup.put(R.layout.view_olympiad_tournament_question, 172);
        layoutIdLookup.put(R.layout.view_omnibus_toast_holder, 173);
        layoutIdLookup.put(R.layout.view_quiz_progress, 174);
        layoutIdLookup.put(R.layout.view_quiz_summary, 175);
        layoutIdLookup.put(R.layout.view_score, 176);
        layoutIdLookup.put(R.layout.view_select_avatar, 177);
        layoutIdLookup.put(R.layout.view_select_new_content, 178);
        layoutIdLookup.put(R.layout.view_subject_progress, 179);
        layoutIdLookup.put(R.layout.view_timer, 180);
        layoutIdLookup.put(R.layout.view_toolbar_collapsed_elaboration, 181);
        layoutIdLookup.put(R.layout.view_top_menu, 182);
        layoutIdLookup.put(R.layout.view_top_notification_holder, 183);
        // This is the last entry, index 184, still in block 3. A layout added as 185 would also
        // reach createBindingGroupTwo, which returns null unless a case is added for it. From
        // index 201 the block number becomes 4, and the outer switch of getDataBinder has no
        // branch for that, so those indices would also give null.
        layoutIdLookup.put(R.layout.view_tournament_check_box, 184);
    }

    /**
     * Builds the binding for dense indices 101 to 150, which is block 2 of getDataBinder. The
     * layoutId parameter is a dense index from layoutIdLookup, not an R.layout id; a resource id
     * passed here matches no case and returns null. For each index only one tag string is
     * accepted, and any other tag throws IllegalArgumentException. The method is public and static
     * and assumes the caller has already rejected a null tag. A null tag passed directly fails
     * every equals check and goes to the throw branch.
     */
    public static ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            case 101:
                // The string literal is the receiver of equals, so the comparison never throws,
                // whatever the tag's type. A tag that is not a String, or a String with a suffix
                // other than _0, counts as invalid. Example: index 101 with the tag
                // "layout/fragment_welcome_0" returns a new LoginPromptBinding over the given
                // view, and the DataBindingComponent is passed to it unchanged.
                if ("layout/fragment_welcome_0".equals(tag)) {
                    return new LoginPromptBinding(component, view);
                }
                // The throw is the only other exit of each case, so no case falls through into the
                // next one. A wrong tag can never produce the binding of a neighbouring index. The
                // exception message passes a prefix naming the expected layout, together with the
                // received tag, to androidx.recyclerview.widget.s_2.a.
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for fragment_welcome is invalid. Received: ", tag));
            case 102:
                if ("layout/fragment_welcome_animation_0".equals(tag)) {
                    return new OctagonLottieBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for fragment_welcome_animation is invalid. Received: ", tag));
            case 103:
                if ("layout/fragment_welcome_choose_class_0".equals(tag)) {
                    return new ClassRowsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for fragment_welcome_choose_class is invalid. Received: ", tag));
            case 104:
                if ("layout/fragment_welcome_choose_school_0".equals(tag)) {
                    return new SchoolButtonsBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for fragment_welcome_choose_school is invalid. Received: ", tag));
            case 105:
                if ("layout/fragment_welcome_choose_subject_0".equals(tag)) {
                    return new ChooseSubjectBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for fragment_welcome_choose_subject is invalid. Received: ", tag));
            case 106:
                if ("layout/fragment_welcome_container_0".equals(tag)) {
                    return new AnimationBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for fragment_welcome_container is invalid. Received: ", tag));
            case 107:
                // Matching uses whole-string equality, not a prefix test. This case therefore
                // rejects "layout/include_motion_background_blocks_top_crop_0" even though that
                // tag begins with this layout's name; that tag is accepted only by case 108.
                if ("layout/include_motion_background_blocks_0".equals(tag)) {
                    return new ImageBinding2(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for include_motion_background_blocks is invalid. Received: ", tag));
            case 108:
                if ("layout/include_motion_background_blocks_top_crop_0".equals(tag)) {
                    return new ImageTopCropImplBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for include_motion_background_blocks_top_crop is invalid. Received: ", tag));
            // Example route: R.layout.item_change_book maps to 109 in the table, (109 - 1) / 50 =
            // 2 sends getDataBinder here, and a view tagged "layout/item_change_book_0" gets a
            // HandbookItemBinding.
            case 109:
                if ("layout/item_change_book_0".equals(tag)) {
                    return new HandbookItemBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_change_book is invalid. Received: ", tag));
            // item_change_book_error has its own index, 110, and its own tag, so a view inflated
            // from it is never given the HandbookItemBinding of index 109, even though the two
            // names share a prefix.
            case 110:
                if ("layout/item_change_book_error_0".equals(tag)) {
                    return new ErrorViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_change_book_error is invalid. Received: ", tag));
            case 111:
                if ("layout/item_chapter_0".equals(tag)) {
                    return new ChapterPageBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_chapter is invalid. Received: ", tag));
            case 112:
                if ("layout/item_choose_handbook_view_pager_0".equals(tag)) {
                    return new HandbookItemBinding2(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_choose_handbook_view_pager is invalid. Received: ", tag));
            case 113:
                if ("layout/item_collectible_badge_0".equals(tag)) {
                    return new CollectibleRewardBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_collectible_badge is invalid. Received: ", tag));
            case 114:
                if ("layout/item_collectible_trophy_0".equals(tag)) {
                    return new CollectibleItemBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_collectible_trophy is invalid. Received: ", tag));
            case 115:
                if ("layout/item_elaboration_placeholder_0".equals(tag)) {
                    return new NoteBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_elaboration_placeholder is invalid. Received: ", tag));
            case 116:
                if ("layout/item_flashcard_0".equals(tag)) {
                    return new FlashcardBinding2(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_flashcard is invalid. Received: ", tag));
            case 117:
                if ("layout/item_flashcard_placeholder_0".equals(tag)) {
                    return new NoteItemBinding3(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_flashcard_placeholder is invalid. Received: ", tag));
            case 118:
                if ("layout/item_friend_placeholder_0".equals(tag)) {
                    return new NoteItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_friend_placeholder is invalid. Received: ", tag));
            case 119:
                if ("layout/item_learn_content_0".equals(tag)) {
                    return new LearnContentBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_learn_content is invalid. Received: ", tag));
            case 120:
                if ("layout/item_learn_content_more_button_0".equals(tag)) {
                    return new CopyItemBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_learn_content_more_button is invalid. Received: ", tag));
            case 121:
                if ("layout/item_learn_set_progress_0".equals(tag)) {
                    return new SetItemImplBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_learn_set_progress is invalid. Received: ", tag));
            case 122:
                if ("layout/item_learn_subject_progress_set_0".equals(tag)) {
                    return new SetItemBinding2(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_learn_subject_progress_set is invalid. Received: ", tag));
            case 123:
                if ("layout/item_menu_tab_0".equals(tag)) {
                    return new TabBarItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_menu_tab is invalid. Received: ", tag));
            case 124:
                // item_note at 124 and item_note_placeholder at 125 are checked against different
                // full tags. A view tagged for either layout fails the other's case and throws
                // instead of getting the wrong binding class.
                if ("layout/item_note_0".equals(tag)) {
                    return new NoteItemBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_note is invalid. Received: ", tag));
            case 125:
                if ("layout/item_note_placeholder_0".equals(tag)) {
                    return new NoteItemBinding2(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_note_placeholder is invalid. Received: ", tag));
            case 126:
                if ("layout/item_notification_0".equals(tag)) {
                    return new NotificationBinding2(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_notification is invalid. Received: ", tag));
            case 127:
                if ("layout/item_notification_user_0".equals(tag)) {
                    return new NotificationItemBinding3(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_notification_user is invalid. Received: ", tag));
            case 128:
                if ("layout/item_olympiad_current_0".equals(tag)) {
                    return new OlympiadDetailsBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_olympiad_current is invalid. Received: ", tag));
            case 129:
                if ("layout/item_olympiad_friend_0".equals(tag)) {
                    return new AvatarBinding2(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_olympiad_friend is invalid. Received: ", tag));
            case 130:
                if ("layout/item_olympiad_past_0".equals(tag)) {
                    return new OlympiadDetailsBinding3(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_olympiad_past is invalid. Received: ", tag));
            case 131:
                if ("layout/item_olympiad_planned_0".equals(tag)) {
                    return new OlympiadItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_olympiad_planned is invalid. Received: ", tag));
            case 132:
                if ("layout/item_olympiad_ranking_0".equals(tag)) {
                    return new RankingPlayerBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_olympiad_ranking is invalid. Received: ", tag));
            case 133:
                if ("layout/item_olympiad_tournament_answer_0".equals(tag)) {
                    return new OlympiadAnswerBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_olympiad_tournament_answer is invalid. Received: ", tag));
            case 134:
                if ("layout/item_omnibus_custom_spinner_0".equals(tag)) {
                    return new ItemNameImplBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_omnibus_custom_spinner is invalid. Received: ", tag));
            case 135:
                // item_profile_friend, item_profile_friend_add and item_profile_friend_invite
                // occupy 135, 136 and 137. Each case accepts only its own tag, so the shared name
                // prefix never lets one binding be built for another's view.
                if ("layout/item_profile_friend_0".equals(tag)) {
                    return new UserItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_profile_friend is invalid. Received: ", tag));
            case 136:
                if ("layout/item_profile_friend_add_0".equals(tag)) {
                    return new FriendItemBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_profile_friend_add is invalid. Received: ", tag));
            case 137:
                if ("layout/item_profile_friend_invite_0".equals(tag)) {
                    return new InvitationItemBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_profile_friend_invite is invalid. Received: ", tag));
            case 138:
                if ("layout/item_profile_menu_0".equals(tag)) {
                    return new ProfileSettingBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_profile_menu is invalid. Received: ", tag));
            case 139:
                if ("layout/item_profile_menu_notifications_0".equals(tag)) {
                    return new ProfileSettingItemBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_profile_menu_notifications is invalid. Received: ", tag));
            case 140:
                if ("layout/item_profile_quiz_0".equals(tag)) {
                    return new SetItemBinding3(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_profile_quiz is invalid. Received: ", tag));
            case 141:
                if ("layout/item_profile_set_0".equals(tag)) {
                    return new SetItemBinding4(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_profile_set is invalid. Received: ", tag));
            case 142:
                if ("layout/item_profile_setting_0".equals(tag)) {
                    return new SettingItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_profile_setting is invalid. Received: ", tag));
            case 143:
                if ("layout/item_quiz_answer_0".equals(tag)) {
                    return new CheckboxAnswerItemBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_quiz_answer is invalid. Received: ", tag));
            case 144:
                if ("layout/item_quiz_placeholder_0".equals(tag)) {
                    return new NoteBinding2(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_quiz_placeholder is invalid. Received: ", tag));
            case 145:
                if ("layout/item_quiz_summary_question_0".equals(tag)) {
                    return new AnswerItemBinding2(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_quiz_summary_question is invalid. Received: ", tag));
            case 146:
                if ("layout/item_search_0".equals(tag)) {
                    return new NameDescriptionBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_search is invalid. Received: ", tag));
            case 147:
                if ("layout/item_search_note_0".equals(tag)) {
                    return new AttachmentBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_search_note is invalid. Received: ", tag));
            case 148:
                if ("layout/item_setting_notification_0".equals(tag)) {
                    return new NotificationSwitchBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_setting_notification is invalid. Received: ", tag));
            case 149:
                if ("layout/item_top_menu_0".equals(tag)) {
                    return new MenuItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_top_menu is invalid. Received: ", tag));
            // Case 150 is the highest index this method handles; 150 still gives (150 - 1) / 50 =
            // 2. The next index, 151, belongs to createBindingGroupTwo.
            case 150:
                if ("layout/item_welcome_choose_subject_0".equals(tag)) {
                    return new SubjectTrophyBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_welcome_choose_subject is invalid. Received: ", tag));
        }
        // Reached only when the index has no case between 101 and 150, for example an R.layout id
        // passed directly. getDataBinder returns this null unchanged.
        return null;
    }

    /**
     * Builds bindings for dense indices 151 to 184, the fourth block of getDataBinder. It follows
     * the same rules as createBindingGroupOne: an exact tag match builds the binding, any other
     * tag throws IllegalArgumentException, and an index without a case returns null. Indices 185
     * to 200 would also arrive here through the block arithmetic, but they have no case and give
     * null.
     */
    public static ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // Example route: R.layout.item_with_diamond maps to 151, (151 - 1) / 50 = 3, and the
            // tag "layout/item_with_diamond_0" yields a new DiamondsBinding.
            case 151:
                if ("layout/item_with_diamond_0".equals(tag)) {
                    return new DiamondsBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for item_with_diamond is invalid. Received: ", tag));
            case 152:
                if ("layout/omnibus_cardview_custom_spinner_0".equals(tag)) {
                    return new ExpandableItemBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for omnibus_cardview_custom_spinner is invalid. Received: ", tag));
            case 153:
                if ("layout/saved_empty_page_view_0".equals(tag)) {
                    return new FlashcardDetailBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for saved_empty_page_view is invalid. Received: ", tag));
            case 154:
                if ("layout/set_handbook_element_0".equals(tag)) {
                    return new ChangeBookBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for set_handbook_element is invalid. Received: ", tag));
            case 155:
                if ("layout/toggle_widget_view_pager_0".equals(tag)) {
                    return new LapRadioBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for toggle_widget_view_pager is invalid. Received: ", tag));
            case 156:
                if ("layout/toolbar_selected_school_or_class_0".equals(tag)) {
                    return new SelectedSchoolClassBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for toolbar_selected_school_or_class is invalid. Received: ", tag));
            case 157:
                if ("layout/view_animated_subjects_0".equals(tag)) {
                    return new SubjectsPagerBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_animated_subjects is invalid. Received: ", tag));
            case 158:
                if ("layout/view_badge_0".equals(tag)) {
                    return new BadgeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_badge is invalid. Received: ", tag));
            case 159:
                if ("layout/view_bottom_undo_snackbar_0".equals(tag)) {
                    return new UndoNotificationBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_bottom_undo_snackbar is invalid. Received: ", tag));
            case 160:
                if ("layout/view_coutdownable_image_0".equals(tag)) {
                    return new AvatarBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_coutdownable_image is invalid. Received: ", tag));
            case 161:
                // view_error at 161 and view_error_small at 162 each need their own tag, so a view
                // from either layout throws if it reaches the other's case.
                if ("layout/view_error_0".equals(tag)) {
                    return new ErrorStateImplBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_error is invalid. Received: ", tag));
            case 162:
                if ("layout/view_error_small_0".equals(tag)) {
                    return new ErrorLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_error_small is invalid. Received: ", tag));
            case 163:
                if ("layout/view_flashcard_summary_0".equals(tag)) {
                    return new QuizResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_flashcard_summary is invalid. Received: ", tag));
            case 164:
                if ("layout/view_flashcard_toast_message_for_teacher_0".equals(tag)) {
                    return new FlashcardToastMessageBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_flashcard_toast_message_for_teacher is invalid. Received: ", tag));
            case 165:
                if ("layout/view_icon_circle_0".equals(tag)) {
                    return new CircleIconBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_icon_circle is invalid. Received: ", tag));
            case 166:
                if ("layout/view_obsalix_progress_dialog_0".equals(tag)) {
                    return new MessageCardViewBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_obsalix_progress_dialog is invalid. Received: ", tag));
            case 167:
                if ("layout/view_notifications_dot_0".equals(tag)) {
                    return new NotificationsIconBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_notifications_dot is invalid. Received: ", tag));
            case 168:
                if ("layout/view_olympiad_0".equals(tag)) {
                    return new OlympiadBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_olympiad is invalid. Received: ", tag));
            case 169:
                if ("layout/view_olympiad_details_0".equals(tag)) {
                    return new OlympiadItemBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_olympiad_details is invalid. Received: ", tag));
            case 170:
                if ("layout/view_olympiad_ranking_0".equals(tag)) {
                    return new RankingBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_olympiad_ranking is invalid. Received: ", tag));
            case 171:
                if ("layout/view_olympiad_tournament_break_0".equals(tag)) {
                    return new ConfirmDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_olympiad_tournament_break is invalid. Received: ", tag));
            case 172:
                if ("layout/view_olympiad_tournament_question_0".equals(tag)) {
                    return new QuizQuestionBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_olympiad_tournament_question is invalid. Received: ", tag));
            case 173:
                if ("layout/view_omnibus_toast_holder_0".equals(tag)) {
                    return new NotificationItemBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_omnibus_toast_holder is invalid. Received: ", tag));
            case 174:
                if ("layout/view_quiz_progress_0".equals(tag)) {
                    return new ProgressImplBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_quiz_progress is invalid. Received: ", tag));
            case 175:
                if ("layout/view_quiz_summary_0".equals(tag)) {
                    return new AnswersSummaryBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_quiz_summary is invalid. Received: ", tag));
            case 176:
                if ("layout/view_score_0".equals(tag)) {
                    return new MedalRingBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_score is invalid. Received: ", tag));
            case 177:
                if ("layout/view_select_avatar_0".equals(tag)) {
                    return new AvatarChooserBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_select_avatar is invalid. Received: ", tag));
            case 178:
                if ("layout/view_select_new_content_0".equals(tag)) {
                    return new NoteFlashcardBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_select_new_content is invalid. Received: ", tag));
            case 179:
                if ("layout/view_subject_progress_0".equals(tag)) {
                    return new CircleProgressViewBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_subject_progress is invalid. Received: ", tag));
            case 180:
                if ("layout/view_timer_0".equals(tag)) {
                    return new TimeBarBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_timer is invalid. Received: ", tag));
            case 181:
                if ("layout/view_toolbar_collapsed_elaboration_0".equals(tag)) {
                    return new ScopeTitleBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_toolbar_collapsed_elaboration is invalid. Received: ", tag));
            case 182:
                if ("layout/view_top_menu_0".equals(tag)) {
                    return new MenuBinding(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_top_menu is invalid. Received: ", tag));
            case 183:
                if ("layout/view_top_notification_holder_0".equals(tag)) {
                    return new NotificationBinding3(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_top_notification_holder is invalid. Received: ", tag));
            case 184:
                // Case 184 is the final listed index, for view_tournament_check_box, the last put
                // in the static block. Any index added after it needs a matching case here, or the
                // table would list a layout this method cannot build.
                if ("layout/view_tournament_check_box_0".equals(tag)) {
                    return new PointsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(
                        androidx.recyclerview.widget.s_2.a("The tag for view_tournament_check_box is invalid. Received: ", tag));
        }
        // Reached only when the index has no case from 151 to 184; the caller passes this null
        // straight back.
        return null;
    }


    /**
     * The layout whose root carries the given tag ("layout/<name>_0"), or 0 for a tag that is not
     * one of the layouts listed in layoutIdLookup.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before the reflection scan, because tag.equals further down would
        // otherwise throw NullPointerException.
        if (tag == null) {
            return 0;
        }
        // Scans every public field of R.layout, not just the 184 in the table, and nothing is
        // cached between calls. The cost of each call therefore grows with the total number of
        // layouts in the R.layout class.
        for (java.lang.reflect.Field field : R.layout.class.getFields()) {
            try {
                // getInt(null) reads the value of a static field, here a layout's resource id,
                // which is the same key the table is built from.
                int id = field.getInt(null);
                // Because the table check comes before the &&, the string for an unlisted layout
                // is never built. Such a layout reads back 0 from the table and is skipped.
                // Example: the tag "layout/view_timer_0" matches the field view_timer, whose id
                // maps to 180, and the method returns the resource id of R.layout.view_timer, not
                // 180.
                if (layoutIdLookup.get(id) > 0 && tag.equals("layout/" + field.getName() + "_0")) {
                    return id;
                }
            } catch (IllegalAccessException e) {
                // An inaccessible field ends the whole scan with 0 instead of skipping to the next
                // field. Fields after it are not examined in that call.
                return 0;
            }
        }
        // No listed layout matched the tag. This also covers a tag whose layout exists in R.layout
        // but is not in the table.
        return 0;
    }

    /**
     * The app's layouts declare no variables, so the only BR id is 0, "_all".
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // Every id other than 0, negatives included, maps to null.
        return localId == 0 ? "_all" : null;
    }

    /**
     * Returns a new one-element ArrayList on each call, holding a fresh
     * androidx.databinding.library.baseAdapters.DataBinderMapperImpl declared as the mapper this
     * one depends on. Each call builds a new list and a new instance, so changing a returned list
     * does not affect later calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a layout resource id and its inflated root view into a new binding. The id becomes a
     * dense index through layoutIdLookup. Indices 1 to 100 are handled by the two inline switches
     * and 101 to 184 by the helper methods. Null is returned only when the id is not in the table
     * or its index has no case. A null tag raises RuntimeException and a wrong tag raises
     * IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unlisted id reads back 0, which the > 0 test treats as not handled. In that case the
        // view is not touched at all, so an unlisted layout never triggers the tag checks.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read once and the same object is passed to the helper methods, so every
            // comparison in this call sees the same value.
            final Object tag = view.getTag();
            // This check runs before dispatch. A listed layout whose root has no tag therefore
            // fails here with RuntimeException, not with one of the per-layout
            // IllegalArgumentExceptions below.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are dispatched in groups of 50 indices.
            switch ((localizedLayoutId - 1) / 50) {
                // Block 0 covers indices 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0, while 51
                // gives 1. Subtracting 1 before dividing keeps each multiple of 50 in the block it
                // ends; 50 / 50 alone would put index 50 into block 1.
                case 0:
                    switch (localizedLayoutId) {
                        case 1:
                            // Example route: R.layout.activity_image maps to 1, block (1 - 1) / 50
                            // = 0, case 1. Only the tag "layout/activity_image_0" yields a
                            // PhotoBinding; any other tag object throws.
                            if ("layout/activity_image_0".equals(tag)) {
                                return new PhotoBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for activity_image is invalid. Received: ", tag));
                        case 2:
                            if ("layout/activity_main_0".equals(tag)) {
                                return new NotificationsBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for activity_main is invalid. Received: ", tag));
                        case 3:
                            if ("layout/dialog_notification_accept_reject_0".equals(tag)) {
                                return new NotificationRequestBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for dialog_notification_accept_reject is invalid. Received: ", tag));
                        case 4:
                            if ("layout/dialog_notification_badge_0".equals(tag)) {
                                return new NotificationItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for dialog_notification_badge is invalid. Received: ", tag));
                        case 5:
                            if ("layout/dialog_notification_badge_new_year_school_0".equals(tag)) {
                                return new NewSchoolYearDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for dialog_notification_badge_new_year_school is invalid. Received: ", tag));
                        case 6:
                            if ("layout/dialog_notification_for_invitation_0".equals(tag)) {
                                return new NotificationBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for dialog_notification_for_invitation is invalid. Received: ", tag));
                        case 7:
                            if ("layout/dialog_notification_info_window_0".equals(tag)) {
                                return new AcceptNotificationBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for dialog_notification_info_window is invalid. Received: ", tag));
                        case 8:
                            if ("layout/dialog_questionnaire_17682_0".equals(tag)) {
                                return new BrainIntroBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for dialog_questionnaire_17682 is invalid. Received: ", tag));
                        case 9:
                            if ("layout/fragment_account_login_0".equals(tag)) {
                                return new LoginBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_account_login is invalid. Received: ", tag));
                        case 10:
                            if ("layout/fragment_account_my_identifier_0".equals(tag)) {
                                return new MyIdentifierBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_account_my_identifier is invalid. Received: ", tag));
                        case 11:
                            if ("layout/fragment_account_register_0".equals(tag)) {
                                return new RegisterFormBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_account_register is invalid. Received: ", tag));
                        case 12:
                            if ("layout/fragment_account_register_check_email_0".equals(tag)) {
                                return new CheckEmailBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_account_register_check_email is invalid. Received: ", tag));
                        case 13:
                            if ("layout/fragment_account_register_details_0".equals(tag)) {
                                return new RegisterBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_account_register_details is invalid. Received: ", tag));
                        case 14:
                            if ("layout/fragment_account_registration_benefits_0".equals(tag)) {
                                return new RegistrationBenefitsBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_account_registration_benefits is invalid. Received: ", tag));
                        case 15:
                            if ("layout/fragment_choose_handbook_0".equals(tag)) {
                                return new HandbookBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_choose_handbook is invalid. Received: ", tag));
                        case 16:
                            if ("layout/fragment_choose_partner_fragment_0".equals(tag)) {
                                return new ProfileFriendsBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_choose_partner_fragment is invalid. Received: ", tag));
                        case 17:
                            if ("layout/fragment_common_break_0".equals(tag)) {
                                return new ConfirmDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_common_break is invalid. Received: ", tag));
                        case 18:
                            if ("layout/fragment_container_0".equals(tag)) {
                                return new CoordinatorBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_container is invalid. Received: ", tag));
                        case 19:
                            if ("layout/fragment_content_more_view_0".equals(tag)) {
                                return new LearnChooseContentBinding2(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_content_more_view is invalid. Received: ", tag));
                        case 20:
                            if ("layout/fragment_edit_flashcard_set_0".equals(tag)) {
                                return new LinearBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_edit_flashcard_set is invalid. Received: ", tag));
                        case 21:
                            if ("layout/fragment_edit_flashcard_set_titles_0".equals(tag)) {
                                return new FlashcardEditBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_edit_flashcard_set_titles is invalid. Received: ", tag));
                        case 22:
                            if ("layout/fragment_elaboration_biography_0".equals(tag)) {
                                return new AuthorCoverBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_elaboration_biography is invalid. Received: ", tag));
                        case 23:
                            if ("layout/fragment_elaboration_start_0".equals(tag)) {
                                return new ElaborationWithMenuBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_elaboration_start is invalid. Received: ", tag));
                        case 24:
                            if ("layout/fragment_flashcard_0".equals(tag)) {
                                return new FlashcardStackBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_flashcard is invalid. Received: ", tag));
                        case 25:
                            if ("layout/fragment_flashcard_instruction_single_player_0".equals(tag)) {
                                return new FlashcardInstructionBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_flashcard_instruction_single_player is invalid. Received: ", tag));
                        case 26:
                            if ("layout/fragment_flashcard_instruction_student_0".equals(tag)) {
                                return new FlashcardInstructionBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_flashcard_instruction_student is invalid. Received: ", tag));
                        case 27:
                            if ("layout/fragment_flashcard_instruction_teacher_0".equals(tag)) {
                                return new FlashcardBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_flashcard_instruction_teacher is invalid. Received: ", tag));
                        case 28:
                            if ("layout/fragment_flashcard_start_0".equals(tag)) {
                                return new FlashcardSettingsBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_flashcard_start is invalid. Received: ", tag));
                        case 29:
                            if ("layout/fragment_fullscreen_error_0".equals(tag)) {
                                return new ErrorStateBinding2(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_fullscreen_error is invalid. Received: ", tag));
                        case 30:
                            // fragment_learn at index 30 is checked against its full tag, so views
                            // tagged for fragment_learn_choose_content or fragment_learn_container
                            // fail here. Those views belong to cases 31 and 34.
                            if ("layout/fragment_learn_0".equals(tag)) {
                                return new MainScreenBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_learn is invalid. Received: ", tag));
                        case 31:
                            if ("layout/fragment_learn_choose_content_0".equals(tag)) {
                                return new LearnChooseContentBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_learn_choose_content is invalid. Received: ", tag));
                        case 32:
                            if ("layout/fragment_learn_choose_content_more_0".equals(tag)) {
                                return new ViewPagerPanelBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_learn_choose_content_more is invalid. Received: ", tag));
                        case 33:
                            if ("layout/fragment_learn_choose_content_more_quizzes_0".equals(tag)) {
                                return new MoreQuizzesBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_learn_choose_content_more_quizzes is invalid. Received: ", tag));
                        case 34:
                            if ("layout/fragment_learn_container_0".equals(tag)) {
                                return new LearnContainerBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_learn_container is invalid. Received: ", tag));
                        case 35:
                            if ("layout/fragment_learn_flashcard_summary_0".equals(tag)) {
                                return new FlashcardsBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_learn_flashcard_summary is invalid. Received: ", tag));
                        case 36:
                            if ("layout/fragment_learn_list_with_diamonds_0".equals(tag)) {
                                return new RecyclerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_learn_list_with_diamonds is invalid. Received: ", tag));
                        case 37:
                            if ("layout/fragment_learn_partner_choose_no_partners_0".equals(tag)) {
                                return new NoFriendsBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_learn_partner_choose_no_partners is invalid. Received: ", tag));
                        case 38:
                            if ("layout/fragment_learn_partner_reaction_fragment_0".equals(tag)) {
                                return new CenterConfirmBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_learn_partner_reaction_fragment is invalid. Received: ", tag));
                        case 39:
                            if ("layout/fragment_learn_quiz_completion_0".equals(tag)) {
                                return new OctagonFrameBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_learn_quiz_completion is invalid. Received: ", tag));
                        case 40:
                            if ("layout/fragment_learn_quiz_question_0".equals(tag)) {
                                return new QuizBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_learn_quiz_question is invalid. Received: ", tag));
                        case 41:
                            if ("layout/fragment_learn_quiz_start_0".equals(tag)) {
                                return new QuizStartBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_learn_quiz_start is invalid. Received: ", tag));
                        case 42:
                            if ("layout/fragment_learn_quiz_summary_0".equals(tag)) {
                                return new QuizBinding2(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_learn_quiz_summary is invalid. Received: ", tag));
                        case 43:
                            if ("layout/fragment_learn_quiz_summary_container_0".equals(tag)) {
                                return new ProgressBinding2(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_learn_quiz_summary_container is invalid. Received: ", tag));
                        case 44:
                            if ("layout/fragment_learn_set_handbook_element_0".equals(tag)) {
                                return new RecyclerFragmentBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_learn_set_handbook_element is invalid. Received: ", tag));
                        case 45:
                            if ("layout/fragment_learn_subject_0".equals(tag)) {
                                return new SubjectItemBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_learn_subject is invalid. Received: ", tag));
                        case 46:
                            if ("layout/fragment_learn_subject_progress_0".equals(tag)) {
                                return new SubjectBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_learn_subject_progress is invalid. Received: ", tag));
                        case 47:
                            if ("layout/fragment_learn_subject_progress_details_0".equals(tag)) {
                                return new ProgressItemBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_learn_subject_progress_details is invalid. Received: ", tag));
                        case 48:
                            if ("layout/fragment_learn_toolbar_0".equals(tag)) {
                                return new CollapsingToolbarBinding2(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_learn_toolbar is invalid. Received: ", tag));
                        case 49:
                            if ("layout/fragment_login_container_0".equals(tag)) {
                                return new NestedContentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_login_container is invalid. Received: ", tag));
                        case 50:
                            // Case 50 is the last index of block 0, since (50 - 1) / 50 = 0. A
                            // view tagged "layout/fragment_lws_end_explanation_fragment_0" gets a
                            // ProfileConnectionBinding.
                            if ("layout/fragment_lws_end_explanation_fragment_0".equals(tag)) {
                                return new ProfileConnectionBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_lws_end_explanation_fragment is invalid. Received: ", tag));
                    }
                    // Reached only for a block-0 index without a case. Every index from 1 to 50
                    // has a case that either returns or throws, so with the table as built this
                    // break is never taken.
                    break;
                // Block 1 holds indices 51 to 100. For example, fragment_profile maps to 71, and
                // (71 - 1) / 50 = 1 brings it to this switch.
                case 1:
                    switch (localizedLayoutId) {
                        case 51:
                            // Case 51 is the first index of block 1, since (51 - 1) / 50 = 1. Its
                            // tag must be exactly "layout/fragment_lws_host_wait_0".
                            if ("layout/fragment_lws_host_wait_0".equals(tag)) {
                                return new ConnectionWaitBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_lws_host_wait is invalid. Received: ", tag));
                        case 52:
                            if ("layout/fragment_lws_instruction_0".equals(tag)) {
                                return new LearningInPairInstructionBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_lws_instruction is invalid. Received: ", tag));
                        case 53:
                            if ("layout/fragment_lws_new_room_create_0".equals(tag)) {
                                return new ConnectionSettingsBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_lws_new_room_create is invalid. Received: ", tag));
                        case 54:
                            if ("layout/fragment_lws_pre_game_wait_0".equals(tag)) {
                                return new ProfileAvatarBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_lws_pre_game_wait is invalid. Received: ", tag));
                        case 55:
                            if ("layout/fragment_notes_0".equals(tag)) {
                                return new NotesBinding2(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_notes is invalid. Received: ", tag));
                        case 56:
                            if ("layout/fragment_notes_container_0".equals(tag)) {
                                return new NestedContentBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_notes_container is invalid. Received: ", tag));
                        case 57:
                            if ("layout/fragment_notes_editor_0".equals(tag)) {
                                return new NoteEditBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_notes_editor is invalid. Received: ", tag));
                        case 58:
                            if ("layout/fragment_notes_list_0".equals(tag)) {
                                return new ChapterTitleBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_notes_list is invalid. Received: ", tag));
                        case 59:
                            if ("layout/fragment_notifications_0".equals(tag)) {
                                return new NotificationsBinding2(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_notifications is invalid. Received: ", tag));
                        case 60:
                            if ("layout/fragment_olympiad_container_0".equals(tag)) {
                                return new NestedContentBinding2(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_olympiad_container is invalid. Received: ", tag));
                        case 61:
                            if ("layout/fragment_olympiad_current_container_0".equals(tag)) {
                                return new SingleFrameBinding2(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_olympiad_current_container is invalid. Received: ", tag));
                        case 62:
                            if ("layout/fragment_olympiad_current_empty_0".equals(tag)) {
                                return new NoOlympicBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_olympiad_current_empty is invalid. Received: ", tag));
                        case 63:
                            if ("layout/fragment_olympiad_nested_0".equals(tag)) {
                                return new LapsViewPagerBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_olympiad_nested is invalid. Received: ", tag));
                        case 64:
                            if ("layout/fragment_olympiad_ranking_0".equals(tag)) {
                                return new OlympiadFragmentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_olympiad_ranking is invalid. Received: ", tag));
                        case 65:
                            if ("layout/fragment_olympiad_score_0".equals(tag)) {
                                return new ScoreDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_olympiad_score is invalid. Received: ", tag));
                        case 66:
                            if ("layout/fragment_olympiad_toolbar_0".equals(tag)) {
                                return new ShareToolbarBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_olympiad_toolbar is invalid. Received: ", tag));
                        case 67:
                            if ("layout/fragment_olympiad_tournament_question_0".equals(tag)) {
                                return new OlympiadLayoutBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_olympiad_tournament_question is invalid. Received: ", tag));
                        case 68:
                            if ("layout/fragment_olympiad_tournament_question_container_0".equals(tag)) {
                                return new LoadingBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_olympiad_tournament_question_container is invalid. Received: ", tag));
                        case 69:
                            if ("layout/fragment_olympiad_tournament_rules_0".equals(tag)) {
                                return new RulesBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_olympiad_tournament_rules is invalid. Received: ", tag));
                        case 70:
                            if ("layout/fragment_olympiad_view_0".equals(tag)) {
                                return new OlympiadsBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_olympiad_view is invalid. Received: ", tag));
                        case 71:
                            // Completing the fragment_profile route: index 71 reaches this case,
                            // and only the tag "layout/fragment_profile_0" builds a
                            // ProfileBinding; any other tag throws.
                            if ("layout/fragment_profile_0".equals(tag)) {
                                return new ProfileBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_profile is invalid. Received: ", tag));
                        case 72:
                            if ("layout/fragment_profile_badges_0".equals(tag)) {
                                return new BadgesBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_profile_badges is invalid. Received: ", tag));
                        case 73:
                            if ("layout/fragment_profile_change_password_0".equals(tag)) {
                                return new ChangePasswordBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_profile_change_password is invalid. Received: ", tag));
                        case 74:
                            if ("layout/fragment_profile_collectible_0".equals(tag)) {
                                return new CollectibleBinding2(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_profile_collectible is invalid. Received: ", tag));
                        case 75:
                            if ("layout/fragment_profile_collectible_badge_details_0".equals(tag)) {
                                return new CollectibleBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_profile_collectible_badge_details is invalid. Received: ", tag));
                        case 76:
                            if ("layout/fragment_profile_collectible_trophy_details_0".equals(tag)) {
                                return new CollectibleBinding3(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_profile_collectible_trophy_details is invalid. Received: ", tag));
                        case 77:
                            if ("layout/fragment_profile_collectibles_frame_0".equals(tag)) {
                                return new FrameLayoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_profile_collectibles_frame is invalid. Received: ", tag));
                        case 78:
                            if ("layout/fragment_profile_container_0".equals(tag)) {
                                return new NestedContentBinding3(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_profile_container is invalid. Received: ", tag));
                        case 79:
                            if ("layout/fragment_profile_details_0".equals(tag)) {
                                return new ProfileFragmentBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_profile_details is invalid. Received: ", tag));
                        case 80:
                            if ("layout/fragment_profile_friends_empty_0".equals(tag)) {
                                return new AddFriendsBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_profile_friends_empty is invalid. Received: ", tag));
                        case 81:
                            if ("layout/fragment_profile_friends_invites_0".equals(tag)) {
                                return new InvitesBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_profile_friends_invites is invalid. Received: ", tag));
                        case 82:
                            if ("layout/fragment_profile_friends_nested_0".equals(tag)) {
                                return new FriendsFragmentBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_profile_friends_nested is invalid. Received: ", tag));
                        case 83:
                            if ("layout/fragment_profile_friends_paged_0".equals(tag)) {
                                return new LapTogglePanelBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_profile_friends_paged is invalid. Received: ", tag));
                        case 84:
                            if ("layout/fragment_profile_friends_search_0".equals(tag)) {
                                return new SearchBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_profile_friends_search is invalid. Received: ", tag));
                        case 85:
                            if ("layout/fragment_profile_friends_view_0".equals(tag)) {
                                return new FriendsBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_profile_friends_view is invalid. Received: ", tag));
                        case 86:
                            if ("layout/fragment_profile_my_sets_0".equals(tag)) {
                                return new SetsBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_profile_my_sets is invalid. Received: ", tag));
                        case 87:
                            if ("layout/fragment_profile_settings_0".equals(tag)) {
                                return new SettingsListBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_profile_settings is invalid. Received: ", tag));
                        case 88:
                            if ("layout/fragment_profile_settings_notifications_0".equals(tag)) {
                                return new SettingsBinding2(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_profile_settings_notifications is invalid. Received: ", tag));
                        case 89:
                            if ("layout/fragment_profile_trophies_empty_0".equals(tag)) {
                                return new TrophyContentBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_profile_trophies_empty is invalid. Received: ", tag));
                        case 90:
                            if ("layout/fragment_require_account_0".equals(tag)) {
                                return new RegistrationIntroBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_require_account is invalid. Received: ", tag));
                        case 91:
                            if ("layout/fragment_saved_0".equals(tag)) {
                                return new SavedContentsBinding2(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_saved is invalid. Received: ", tag));
                        case 92:
                            if ("layout/fragment_saved_container_0".equals(tag)) {
                                return new NestedContainerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_saved_container is invalid. Received: ", tag));
                        case 93:
                            if ("layout/fragment_saved_toolbar_0".equals(tag)) {
                                return new SavedSpinnerBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_saved_toolbar is invalid. Received: ", tag));
                        case 94:
                            if ("layout/fragment_search_0".equals(tag)) {
                                return new ProfileFriendsSearchBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_search is invalid. Received: ", tag));
                        case 95:
                            if ("layout/fragment_search_notes_0".equals(tag)) {
                                return new SearchFragmentBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_search_notes is invalid. Received: ", tag));
                        case 96:
                            if ("layout/fragment_search_recycler_view_0".equals(tag)) {
                                return new SearchResultBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_search_recycler_view is invalid. Received: ", tag));
                        case 97:
                            if ("layout/fragment_splash_0".equals(tag)) {
                                return new SplashBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_splash is invalid. Received: ", tag));
                        case 98:
                            if ("layout/fragment_tab_container_0".equals(tag)) {
                                return new RecyclerBaseBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_tab_container is invalid. Received: ", tag));
                        case 99:
                            if ("layout/fragment_toolbar_0".equals(tag)) {
                                return new ToolbarBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_toolbar is invalid. Received: ", tag));
                        case 100:
                            // Case 100 is the highest inline index, since (100 - 1) / 50 = 1. From
                            // 101 on, creation moves to createBindingGroupOne.
                            if ("layout/fragment_ucrop_0".equals(tag)) {
                                return new SingleFrameBinding(component, view);
                            }
                            throw new IllegalArgumentException(
                                    androidx.recyclerview.widget.s_2.a("The tag for fragment_ucrop is invalid. Received: ", tag));
                    }
                    // Like the block-0 break, this is reachable only for an index in 51 to 100
                    // without a case. All of them have one, so control never falls out here with
                    // the current table.
                    break;
                // Block 2, indices 101 to 150, is handed to the helper. Its result, whether a
                // binding, null or a thrown exception, passes straight through to the caller.
                case 2:
                    return createBindingGroupOne(component, view, localizedLayoutId, tag);
                // Block 3 spans 151 to 200. With entries ending at 184, any index from 185 to 200
                // reaches the helper but returns null.
                case 3:
                    return createBindingGroupTwo(component, view, localizedLayoutId, tag);
            }
        }
        // Null here means the id is not in layoutIdLookup, or its index lies in a block or case
        // that has no branch.
        return null;
    }

    /**
     * Overload for a layout whose binding spans several root views. An empty array returns null
     * before the table is read. For a listed layout only the first view's tag is read, and a null
     * tag raises RuntimeException. Every path that does not throw returns null, so this overload
     * constructs no binding for any layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below cannot read past an empty array. The array itself
        // must be non-null, because views.length is read without a null check.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // An unlisted layout skips the tag check entirely, as in the single-view overload.
        if (localizedLayoutId > 0) {
            // Only views[0] is inspected; the tags of the other views are never read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for any non-empty array that did not throw, whether or not its layout is listed.
        return null;
    }
}
