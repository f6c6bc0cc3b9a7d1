package com.ralridor.problemsolving.app.decisionmaking.app;

public final class R
{
    private R() { }
    
    public static final class array
    {
        private array() { }
        
        public static int com_google_android_gms_fonts_certs;
        public static int com_google_android_gms_fonts_certs_dev;
        public static int com_google_android_gms_fonts_certs_prod;
        public static int preloaded_fonts;
        
        static { R.array.com_google_android_gms_fonts_certs = 2130903040; R.array.com_google_android_gms_fonts_certs_dev = 2130903041; R.array.com_google_android_gms_fonts_certs_prod = 2130903042; R.array.preloaded_fonts = 2130903043; }
    }
    
    public static final class color
    {
        private color() { }
        
        public static int app_counter_text_color;
        public static int app_hint_text_color;
        public static int app_primary_color;
        public static int app_primary_variant_color;
        public static int app_secondary_color;
        public static int app_secondary_variant_color;
        public static int black;
        public static int black_shade_1;
        public static int black_shade_pressed_1;
        public static int blue_violet_3;
        public static int blue_violet_dark_pressed_3;
        public static int blue_violet_pressed_3;
        public static int byzantine_9;
        public static int byzantine_dark_pressed_9;
        public static int byzantine_pressed_9;
        public static int contrasting_green;
        public static int cornflower_blue_6;
        public static int cornflower_blue_dark_pressed_6;
        public static int cornflower_blue_pressed_6;
        public static int crimson_7;
        public static int crimson_dark_pressed_7;
        public static int crimson_pressed_7;
        public static int dark_cyan_10;
        public static int dark_cyan_dark_pressed_10;
        public static int dark_cyan_pressed_10;
        public static int deep_sky_blue_1;
        public static int deep_sky_blue_dark_pressed_1;
        public static int deep_sky_blue_pressed_1;
        public static int golden_rod_2;
        public static int golden_rod_dark_pressed_2;
        public static int golden_rod_pressed_2;
        public static int golden_star;
        public static int halo_red_light_shade;
        public static int halo_red_light_shade_pressed;
        public static int night_add_dialog_color;
        public static int night_add_dialog_color_pressed;
        public static int night_add_dialog_color_white;
        public static int night_add_dialog_edittext_color;
        public static int night_add_dialog_edittext_color_tint;
        public static int night_add_dialog_save_button_color;
        public static int night_add_dialog_save_button_color1;
        public static int night_add_dialog_save_button_pressed_color;
        public static int night_add_dialog_save_button_pressed_color1;
        public static int night_backbutton_color_tint;
        public static int night_backbutton_dark_color;
        public static int night_backbutton_darker_variation_color;
        public static int night_backbutton_darker_variation_color_dark;
        public static int night_main_activity_calendar_date_color;
        public static int night_main_activity_calendar_date_color_shade;
        public static int night_main_activity_color;
        public static int night_main_activity_color_dim;
        public static int night_main_activity_color_dim_pressed;
        public static int night_main_activity_color_shade0;
        public static int night_main_activity_color_shade0_pressed;
        public static int night_main_activity_color_shade0_tint_stroke;
        public static int night_main_activity_color_shade0_tint_stroke1;
        public static int night_main_activity_color_shade1;
        public static int night_main_activity_color_shade1_light;
        public static int night_main_activity_color_shade2;
        public static int night_main_activity_layout_color_shade3;
        public static int night_main_activity_layout_color_shade3_pomo;
        public static int night_main_activity_layout_color_shade3_pomo_emoji;
        public static int night_main_activity_layout_color_shade3_pressed;
        public static int night_main_activity_pressed_color;
        public static int night_main_activity_pressed_light_color;
        public static int night_main_activity_today_dark_color;
        public static int night_main_activity_today_darker_color;
        public static int night_navigation_bar_color;
        public static int night_rvlayout_background_color;
        public static int night_rvlayout_background_pressed_color;
        public static int night_rvlayout_background_progressbar_color;
        public static int night_weekdate_color;
        public static int rustic_red_6;
        public static int rustic_red_dark_pressed_6;
        public static int rustic_red_pressed_6;
        public static int short_long_timer_indicator;
        public static int short_long_timer_indicator1;
        public static int sienna_4;
        public static int sienna_dark_pressed_4;
        public static int sienna_pressed_4;
        public static int snackbar_text_color;
        public static int snackbar_undo_text_color;
        public static int steel_blue_8;
        public static int steel_blue_dark_pressed_8;
        public static int steel_blue_pressed_8;
        public static int teal_5;
        public static int teal_dark_pressed_5;
        public static int teal_pressed_5;
        public static int white;
        public static int white_shade1;
        
        static { R.color.app_counter_text_color = 2131099677; R.color.app_hint_text_color = 2131099678; R.color.app_primary_color = 2131099679; R.color.app_primary_variant_color = 2131099680; R.color.app_secondary_color = 2131099681; R.color.app_secondary_variant_color = 2131099682; R.color.black = 2131099687; R.color.black_shade_1 = 2131099688; R.color.black_shade_pressed_1 = 2131099689; R.color.blue_violet_3 = 2131099690; R.color.blue_violet_dark_pressed_3 = 2131099691; R.color.blue_violet_pressed_3 = 2131099692; R.color.byzantine_9 = 2131099705; R.color.byzantine_dark_pressed_9 = 2131099706; R.color.byzantine_pressed_9 = 2131099707; R.color.contrasting_green = 2131099725; R.color.cornflower_blue_6 = 2131099726; R.color.cornflower_blue_dark_pressed_6 = 2131099727; R.color.cornflower_blue_pressed_6 = 2131099728; R.color.crimson_7 = 2131099729; R.color.crimson_dark_pressed_7 = 2131099730; R.color.crimson_pressed_7 = 2131099731; R.color.dark_cyan_10 = 2131099732; R.color.dark_cyan_dark_pressed_10 = 2131099733; R.color.dark_cyan_pressed_10 = 2131099734; R.color.deep_sky_blue_1 = 2131099735; R.color.deep_sky_blue_dark_pressed_1 = 2131099736; R.color.deep_sky_blue_pressed_1 = 2131099737; R.color.golden_rod_2 = 2131099784; R.color.golden_rod_dark_pressed_2 = 2131099785; R.color.golden_rod_pressed_2 = 2131099786; R.color.golden_star = 2131099787; R.color.halo_red_light_shade = 2131099788; R.color.halo_red_light_shade_pressed = 2131099789; R.color.night_add_dialog_color = 2131100446; R.color.night_add_dialog_color_pressed = 2131100447; R.color.night_add_dialog_color_white = 2131100448; R.color.night_add_dialog_edittext_color = 2131100449; R.color.night_add_dialog_edittext_color_tint = 2131100450; R.color.night_add_dialog_save_button_color = 2131100451; R.color.night_add_dialog_save_button_color1 = 2131100452; R.color.night_add_dialog_save_button_pressed_color = 2131100453; R.color.night_add_dialog_save_button_pressed_color1 = 2131100454; R.color.night_backbutton_color_tint = 2131100455; R.color.night_backbutton_dark_color = 2131100456; R.color.night_backbutton_darker_variation_color = 2131100457; R.color.night_backbutton_darker_variation_color_dark = 2131100458; R.color.night_main_activity_calendar_date_color = 2131100459; R.color.night_main_activity_calendar_date_color_shade = 2131100460; R.color.night_main_activity_color = 2131100461; R.color.night_main_activity_color_dim = 2131100462; R.color.night_main_activity_color_dim_pressed = 2131100463; R.color.night_main_activity_color_shade0 = 2131100464; R.color.night_main_activity_color_shade0_pressed = 2131100465; R.color.night_main_activity_color_shade0_tint_stroke = 2131100466; R.color.night_main_activity_color_shade0_tint_stroke1 = 2131100467; R.color.night_main_activity_color_shade1 = 2131100468; R.color.night_main_activity_color_shade1_light = 2131100469; R.color.night_main_activity_color_shade2 = 2131100470; R.color.night_main_activity_layout_color_shade3 = 2131100471; R.color.night_main_activity_layout_color_shade3_pomo = 2131100472; R.color.night_main_activity_layout_color_shade3_pomo_emoji = 2131100473; R.color.night_main_activity_layout_color_shade3_pressed = 2131100474; R.color.night_main_activity_pressed_color = 2131100475; R.color.night_main_activity_pressed_light_color = 2131100476; R.color.night_main_activity_today_dark_color = 2131100477; R.color.night_main_activity_today_darker_color = 2131100478; R.color.night_navigation_bar_color = 2131100479; R.color.night_rvlayout_background_color = 2131100480; R.color.night_rvlayout_background_pressed_color = 2131100481; R.color.night_rvlayout_background_progressbar_color = 2131100482; R.color.night_weekdate_color = 2131100483; R.color.rustic_red_6 = 2131100496; R.color.rustic_red_dark_pressed_6 = 2131100497; R.color.rustic_red_pressed_6 = 2131100498; R.color.short_long_timer_indicator = 2131100503; R.color.short_long_timer_indicator1 = 2131100504; R.color.sienna_4 = 2131100505; R.color.sienna_dark_pressed_4 = 2131100506; R.color.sienna_pressed_4 = 2131100507; R.color.snackbar_text_color = 2131100508; R.color.snackbar_undo_text_color = 2131100509; R.color.steel_blue_8 = 2131100510; R.color.steel_blue_dark_pressed_8 = 2131100511; R.color.steel_blue_pressed_8 = 2131100512; R.color.teal_5 = 2131100519; R.color.teal_dark_pressed_5 = 2131100520; R.color.teal_pressed_5 = 2131100521; R.color.white = 2131100524; R.color.white_shade1 = 2131100525; }
    }
    
    public static final class drawable
    {
        private drawable() { }
        
        public static int app_background_rvlayout_checkbox;
        public static int ic_01_cog;
        public static int ic_02_add;
        public static int ic_03_emoticon_sad;
        public static int ic_04_close;
        public static int ic_05_info;
        public static int ic_06_folder_check;
        public static int ic_07_information_symbol;
        public static int ic_08_arrow_back;
        public static int ic_09_numeric_1_circle;
        public static int ic_10_numeric_2_circle;
        public static int ic_11_numeric_3_circle;
        public static int ic_12_numeric_4_circle;
        public static int ic_13_numeric_5_circle;
        public static int ic_14_numeric_6_circle;
        public static int ic_15_more_vert;
        public static int ic_16_popup_baseline_delete;
        public static int ic_17_check_circle;
        public static int ic_18_radio_button_unchecked;
        public static int ic_19_notifications;
        public static int ic_20_close;
        public static int ic_21_more_vert_24;
        public static int ic_22_baseline_rate_review;
        public static int ic_23_app_blocking;
        public static int ic_24_database_import;
        public static int ic_25_database_export;
        public static int ic_26_music_off;
        public static int ic_27_translate_variant;
        public static int ic_28_star;
        public static int ic_29_stairs_box;
        public static int ic_launcher_background;
        public static int ic_launcher_foreground;
        public static int night_background_dialog_toast;
        public static int night_background_edittext;
        public static int night_background_mainlist_setting_imagebutton;
        public static int night_background_popup_menu;
        public static int night_background_problem_dialog_step;
        public static int night_background_rateme_dialog;
        public static int night_background_rateme_dialog_savebutton;
        public static int night_background_rvlayout_problem;
        public static int night_background_steps;
        
        static { R.drawable.app_background_rvlayout_checkbox = 2131230843; R.drawable.ic_01_cog = 2131230880; R.drawable.ic_02_add = 2131230881; R.drawable.ic_03_emoticon_sad = 2131230882; R.drawable.ic_04_close = 2131230883; R.drawable.ic_05_info = 2131230884; R.drawable.ic_06_folder_check = 2131230885; R.drawable.ic_07_information_symbol = 2131230886; R.drawable.ic_08_arrow_back = 2131230887; R.drawable.ic_09_numeric_1_circle = 2131230888; R.drawable.ic_10_numeric_2_circle = 2131230889; R.drawable.ic_11_numeric_3_circle = 2131230890; R.drawable.ic_12_numeric_4_circle = 2131230891; R.drawable.ic_13_numeric_5_circle = 2131230892; R.drawable.ic_14_numeric_6_circle = 2131230893; R.drawable.ic_15_more_vert = 2131230894; R.drawable.ic_16_popup_baseline_delete = 2131230895; R.drawable.ic_17_check_circle = 2131230896; R.drawable.ic_18_radio_button_unchecked = 2131230897; R.drawable.ic_19_notifications = 2131230898; R.drawable.ic_20_close = 2131230899; R.drawable.ic_21_more_vert_24 = 2131230900; R.drawable.ic_22_baseline_rate_review = 2131230901; R.drawable.ic_23_app_blocking = 2131230902; R.drawable.ic_24_database_import = 2131230903; R.drawable.ic_25_database_export = 2131230904; R.drawable.ic_26_music_off = 2131230905; R.drawable.ic_27_translate_variant = 2131230906; R.drawable.ic_28_star = 2131230907; R.drawable.ic_29_stairs_box = 2131230908; R.drawable.ic_launcher_background = 2131230919; R.drawable.ic_launcher_foreground = 2131230920; R.drawable.night_background_dialog_toast = 2131230989; R.drawable.night_background_edittext = 2131230990; R.drawable.night_background_mainlist_setting_imagebutton = 2131230991; R.drawable.night_background_popup_menu = 2131230992; R.drawable.night_background_problem_dialog_step = 2131230993; R.drawable.night_background_rateme_dialog = 2131230994; R.drawable.night_background_rateme_dialog_savebutton = 2131230995; R.drawable.night_background_rvlayout_problem = 2131230996; R.drawable.night_background_steps = 2131230997; }
    }
    
    public static final class font
    {
        private font() { }
        
        public static int roboto;
        public static int roboto_condensed_bold;
        public static int roboto_condensed_regular;
        
        static { R.font.roboto = 2131296256; R.font.roboto_condensed_bold = 2131296257; R.font.roboto_condensed_regular = 2131296258; }
    }
    
    public static final class id
    {
        private id() { }
        
        public static int btn_settingBackup;
        public static int btn_settingRateUs;
        public static int btn_settingRemoveAds;
        public static int btn_settingRestore;
        public static int cb_problemLayoutCheck;
        public static int cv_problemLayoutClick;
        public static int et_problemEdit1;
        public static int et_problemEdit2;
        public static int et_problemEdit3;
        public static int et_problemEdit4;
        public static int et_problemEdit5;
        public static int et_problemEdit6;
        public static int fab_problemListAddProblem;
        public static int fl_adContainerView1;
        public static int fl_adContainerView2;
        public static int ib_dismissRateMeDialog;
        public static int ib_dismissStep1Dialog;
        public static int ib_dismissStep2Dialog;
        public static int ib_dismissStep6Dialog;
        public static int ib_problemBackButton;
        public static int ib_problemDialog1;
        public static int ib_problemDialog2;
        public static int ib_problemDialog3;
        public static int ib_problemDialog4;
        public static int ib_problemDialog5;
        public static int ib_problemDialog6;
        public static int ib_problemLayoutDelete;
        public static int ib_problemListSetting;
        public static int ib_problemNumber1;
        public static int ib_problemNumber2;
        public static int ib_problemNumber3;
        public static int ib_problemNumber4;
        public static int ib_problemNumber5;
        public static int ib_problemNumber6;
        public static int ib_settingCloseButton;
        public static int iv_problemListEmpty;
        public static int ll_problem0;
        public static int ll_problem1;
        public static int ll_problemLayoutClick;
        public static int ll_problemList0;
        public static int ll_problemList1;
        public static int ll_problemStep1;
        public static int ll_problemStep2;
        public static int ll_problemStep3;
        public static int ll_problemStep4;
        public static int ll_problemStep5;
        public static int ll_problemStep6;
        public static int popup_problem_delete;
        public static int rb_rateMeButton;
        public static int rv_problemList;
        public static int textView2;
        public static int textView3;
        public static int tv_problemLayoutTitle;
        public static int tv_problemListAppName;
        public static int tv_problemText1;
        public static int tv_problemText2;
        public static int tv_problemText3;
        public static int tv_problemText4;
        public static int tv_problemText5;
        public static int tv_problemText6;
        public static int tv_rateMeButton;
        
        static { R.id.btn_settingBackup = 2131361902; R.id.btn_settingRateUs = 2131361903; R.id.btn_settingRemoveAds = 2131361904; R.id.btn_settingRestore = 2131361905; R.id.cb_problemLayoutCheck = 2131361911; R.id.cv_problemLayoutClick = 2131361946; R.id.et_problemEdit1 = 2131361991; R.id.et_problemEdit2 = 2131361992; R.id.et_problemEdit3 = 2131361993; R.id.et_problemEdit4 = 2131361994; R.id.et_problemEdit5 = 2131361995; R.id.et_problemEdit6 = 2131361996; R.id.fab_problemListAddProblem = 2131362000; R.id.fl_adContainerView1 = 2131362012; R.id.fl_adContainerView2 = 2131362013; R.id.ib_dismissRateMeDialog = 2131362035; R.id.ib_dismissStep1Dialog = 2131362036; R.id.ib_dismissStep2Dialog = 2131362037; R.id.ib_dismissStep6Dialog = 2131362038; R.id.ib_problemBackButton = 2131362039; R.id.ib_problemDialog1 = 2131362040; R.id.ib_problemDialog2 = 2131362041; R.id.ib_problemDialog3 = 2131362042; R.id.ib_problemDialog4 = 2131362043; R.id.ib_problemDialog5 = 2131362044; R.id.ib_problemDialog6 = 2131362045; R.id.ib_problemLayoutDelete = 2131362046; R.id.ib_problemListSetting = 2131362047; R.id.ib_problemNumber1 = 2131362048; R.id.ib_problemNumber2 = 2131362049; R.id.ib_problemNumber3 = 2131362050; R.id.ib_problemNumber4 = 2131362051; R.id.ib_problemNumber5 = 2131362052; R.id.ib_problemNumber6 = 2131362053; R.id.ib_settingCloseButton = 2131362054; R.id.iv_problemListEmpty = 2131362071; R.id.ll_problem0 = 2131362085; R.id.ll_problem1 = 2131362086; R.id.ll_problemLayoutClick = 2131362087; R.id.ll_problemList0 = 2131362088; R.id.ll_problemList1 = 2131362089; R.id.ll_problemStep1 = 2131362090; R.id.ll_problemStep2 = 2131362091; R.id.ll_problemStep3 = 2131362092; R.id.ll_problemStep4 = 2131362093; R.id.ll_problemStep5 = 2131362094; R.id.ll_problemStep6 = 2131362095; R.id.popup_problem_delete = 2131362212; R.id.rb_rateMeButton = 2131362220; R.id.rv_problemList = 2131362231; R.id.textView2 = 2131362314; R.id.textView3 = 2131362315; R.id.tv_problemLayoutTitle = 2131362345; R.id.tv_problemListAppName = 2131362346; R.id.tv_problemText1 = 2131362347; R.id.tv_problemText2 = 2131362348; R.id.tv_problemText3 = 2131362349; R.id.tv_problemText4 = 2131362350; R.id.tv_problemText5 = 2131362351; R.id.tv_problemText6 = 2131362352; R.id.tv_rateMeButton = 2131362353; }
    }
    
    public static final class layout
    {
        private layout() { }
        
        public static int activity_problem;
        public static int activity_problem_list;
        public static int activity_settings;
        public static int dialog_customtoast_product_purchased;
        public static int dialog_customtoast_purchase_cancelled;
        public static int dialog_customtoast_purchase_successful;
        public static int dialog_rateme;
        public static int dialog_restart_app;
        public static int dialog_step1;
        public static int dialog_step2;
        public static int dialog_step3;
        public static int dialog_step4;
        public static int dialog_step5;
        public static int dialog_step6;
        public static int rvlayout_problem;
        
        static { R.layout.activity_problem = 2131558428; R.layout.activity_problem_list = 2131558429; R.layout.activity_settings = 2131558430; R.layout.dialog_customtoast_product_purchased = 2131558450; R.layout.dialog_customtoast_purchase_cancelled = 2131558451; R.layout.dialog_customtoast_purchase_successful = 2131558452; R.layout.dialog_rateme = 2131558453; R.layout.dialog_restart_app = 2131558454; R.layout.dialog_step1 = 2131558455; R.layout.dialog_step2 = 2131558456; R.layout.dialog_step3 = 2131558457; R.layout.dialog_step4 = 2131558458; R.layout.dialog_step5 = 2131558459; R.layout.dialog_step6 = 2131558460; R.layout.rvlayout_problem = 2131558521; }
    }
    
    public static final class menu
    {
        private menu() { }
        
        public static int menu_problem;
        
        static { R.menu.menu_problem = 2131689472; }
    }
    
    public static final class mipmap
    {
        private mipmap() { }
        
        public static int ic_launcher;
        public static int ic_launcher_background;
        public static int ic_launcher_foreground;
        public static int ic_launcher_monochrome;
        
        static { R.mipmap.ic_launcher = 2131755008; R.mipmap.ic_launcher_background = 2131755009; R.mipmap.ic_launcher_foreground = 2131755010; R.mipmap.ic_launcher_monochrome = 2131755011; }
    }
    
    public static final class string
    {
        private string() { }
        
        public static int about;
        public static int action_plan_example;
        public static int ads_unit_banner;
        public static int ads_unit_interstitial;
        public static int app_name;
        public static int app_name_main;
        public static int backup;
        public static int backup_complete;
        public static int backup_failed;
        public static int backup_file_to_directory;
        public static int button_sound_off;
        public static int button_sound_on;
        public static int cash_flow_instruction;
        public static int changes_have_been_applied_close_and_restart_app;
        public static int consider_solutions_instruction;
        public static int delete;
        public static int email_id;
        public static int emergency_fund_action_plan_1;
        public static int emergency_fund_action_plan_2;
        public static int emergency_fund_action_plan_3;
        public static int empty_problem_discarded;
        public static int empty_problem_message;
        public static int error_message;
        public static int evaluate_success_title;
        public static int example_problem;
        public static int final_outcome_instruction;
        public static int generate_solutions_title;
        public static int identify_problem_title;
        public static int identify_root_causes_title;
        public static int manage_your_devices_notification_settings;
        public static int measure_solution_instruction;
        public static int notification_settings;
        public static int order_successful;
        public static int pick_efficient_solution_title;
        public static int plan_implementation_title;
        public static int premium_version_no_ads;
        public static int problem_deleted;
        public static int problem_instruction;
        public static int problem_question;
        public static int product_purchased_message;
        public static int purchase_cancelled_by_user;
        public static int rate_app_dialog_message;
        public static int rate_our_app;
        public static int rate_us;
        public static int remove_ad_restore_purchase;
        public static int restart_app;
        public static int restart_required;
        public static int restore;
        public static int restore_complete;
        public static int restore_failed;
        public static int restore_file_from_directory;
        public static int root_causes_example;
        public static int root_causes_inquiry;
        public static int root_causes_question;
        public static int selected_solution_instruction;
        public static int settings;
        public static int solution1;
        public static int solution2;
        public static int solution3;
        public static int solution4;
        public static int solution_chosen_instruction;
        public static int solution_evaluation_factor_1;
        public static int solution_evaluation_factor_2;
        public static int solution_evaluation_factor_3;
        public static int solution_evaluation_factor_4;
        public static int solutions_example;
        public static int solutions_guidance;
        public static int solutions_instruction;
        public static int thankyou_purchase;
        public static int translation_feedback;
        public static int translation_feedback_message;
        public static int type_here;
        public static int undo;
        public static int upgrade;
        public static int version;
        public static int version_number;
        
        static { R.string.about = 2131951643; R.string.action_plan_example = 2131951644; R.string.ads_unit_banner = 2131951645; R.string.ads_unit_interstitial = 2131951646; R.string.app_name = 2131951648; R.string.app_name_main = 2131951649; R.string.backup = 2131951651; R.string.backup_complete = 2131951652; R.string.backup_failed = 2131951653; R.string.backup_file_to_directory = 2131951654; R.string.button_sound_off = 2131951661; R.string.button_sound_on = 2131951662; R.string.cash_flow_instruction = 2131951670; R.string.changes_have_been_applied_close_and_restart_app = 2131951671; R.string.consider_solutions_instruction = 2131951694; R.string.delete = 2131951696; R.string.email_id = 2131951697; R.string.emergency_fund_action_plan_1 = 2131951698; R.string.emergency_fund_action_plan_2 = 2131951699; R.string.emergency_fund_action_plan_3 = 2131951700; R.string.empty_problem_discarded = 2131951701; R.string.empty_problem_message = 2131951702; R.string.error_message = 2131951705; R.string.evaluate_success_title = 2131951706; R.string.example_problem = 2131951707; R.string.final_outcome_instruction = 2131951714; R.string.generate_solutions_title = 2131951715; R.string.identify_problem_title = 2131951718; R.string.identify_root_causes_title = 2131951719; R.string.manage_your_devices_notification_settings = 2131951737; R.string.measure_solution_instruction = 2131951760; R.string.notification_settings = 2131951826; R.string.order_successful = 2131951838; R.string.pick_efficient_solution_title = 2131951844; R.string.plan_implementation_title = 2131951845; R.string.premium_version_no_ads = 2131951846; R.string.problem_deleted = 2131951847; R.string.problem_instruction = 2131951848; R.string.problem_question = 2131951849; R.string.product_purchased_message = 2131951850; R.string.purchase_cancelled_by_user = 2131951851; R.string.rate_app_dialog_message = 2131951852; R.string.rate_our_app = 2131951853; R.string.rate_us = 2131951854; R.string.remove_ad_restore_purchase = 2131951855; R.string.restart_app = 2131951856; R.string.restart_required = 2131951857; R.string.restore = 2131951858; R.string.restore_complete = 2131951859; R.string.restore_failed = 2131951860; R.string.restore_file_from_directory = 2131951861; R.string.root_causes_example = 2131951862; R.string.root_causes_inquiry = 2131951863; R.string.root_causes_question = 2131951864; R.string.selected_solution_instruction = 2131951876; R.string.settings = 2131951877; R.string.solution1 = 2131951880; R.string.solution2 = 2131951881; R.string.solution3 = 2131951882; R.string.solution4 = 2131951883; R.string.solution_chosen_instruction = 2131951884; R.string.solution_evaluation_factor_1 = 2131951885; R.string.solution_evaluation_factor_2 = 2131951886; R.string.solution_evaluation_factor_3 = 2131951887; R.string.solution_evaluation_factor_4 = 2131951888; R.string.solutions_example = 2131951889; R.string.solutions_guidance = 2131951890; R.string.solutions_instruction = 2131951891; R.string.thankyou_purchase = 2131951893; R.string.translation_feedback = 2131951894; R.string.translation_feedback_message = 2131951895; R.string.type_here = 2131951896; R.string.undo = 2131951897; R.string.upgrade = 2131951898; R.string.version = 2131951899; R.string.version_number = 2131951900; }
    }
    
    public static final class style
    {
        private style() { }
        
        public static int ActivityAnimation;
        public static int Base_Theme__6SProblemSolving;
        public static int PomosetPopupMenuStyle;
        public static int RatingBar;
        public static int Theme__6SProblemSolving;
        
        static { R.style.ActivityAnimation = 2132017152; R.style.Base_Theme__6SProblemSolving = 2132017273; R.style.PomosetPopupMenuStyle = 2132017478; R.style.RatingBar = 2132017479; R.style.Theme__6SProblemSolving = 2132017786; }
    }
    
    public static final class xml
    {
        private xml() { }
        
        public static int backup_rules;
        public static int data_extraction_rules;
        
        static { R.xml.backup_rules = 2132148224; R.xml.data_extraction_rules = 2132148226; }
    }
}
