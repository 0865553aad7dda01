package com.evvinex.playparksdk;

public final class R {

	public static final class style {

		/**
		 * Base application theme.
		 */
		public static final int AppBaseTheme 			= 0x7f090003;

		/**
		 * Application theme.
		 */
		public static final int AppTheme 				= 0x7f090004;

		/**
		 * Font for titles in action bar.
		 */
		public static final int PPS_ActionBar_TitleText = 0x7f090005;

		/**
		 * 聚合App Dialog
		 */
		public static final int Launcher_Dialog 		= 0x7f090006;

		public static final int Animation_SlideInDialog = 0x7f090007;

		/**
		 * 聚合App Dialog Handle 內部元件
		 */
		public static final int Launcher_Dialog_Handle 	= 0x7f090008;

		/**
		 * 聚合App Dialog Handle Button 內部元件
		 */
		public static final int Launcher_Dialog_Handle_Button=0x7f090009;

		public static final int com_facebook_loginview_default_style 	= 0x7f090000;
		public static final int com_facebook_loginview_silver_style 	= 0x7f090001;
		public static final int tooltip_bubble_text 					= 0x7f090002;
	}

	public static final class color {

		public static final int alpha_black 			= 0x7f07001f;
		public static final int aqua 					= 0x7f070017;
		public static final int black 					= 0x7f07001e;
		public static final int blue 					= 0x7f07001c;
		public static final int com_facebook_blue 		= 0x7f070002;
		public static final int dark_brown 				= 0x7f070021;
		public static final int dark_gray 				= 0x7f070012;
		public static final int dark_orange 			= 0x7f070023;
		public static final int dimmer_black 			= 0x7f070020;
		public static final int dimmer_gray 			= 0x7f070013;
		public static final int fuchsia 				= 0x7f07000e;
		public static final int gray 					= 0x7f070011;
		public static final int green 					= 0x7f07001a;
		public static final int leaf 					= 0x7f07001b;
		public static final int lime 					= 0x7f070018;
		public static final int maroon 					= 0x7f070016;
		public static final int navy 					= 0x7f07001d;
		public static final int olive 					= 0x7f070014;
		public static final int orange 					= 0x7f070022;
		public static final int pps_action_bar 			= 0x7f070024;
		public static final int purple 					= 0x7f070015;
		public static final int red 					= 0x7f07000f;
		public static final int silver 					= 0x7f070010;
		public static final int teal 					= 0x7f070019;
		public static final int transparent 			= 0x7f07000b;
		public static final int white 					= 0x7f07000c;
		public static final int yellow 					= 0x7f07000d;

		public static final int com_facebook_likeboxcountview_border_color 			= 0x7f070009;
		public static final int com_facebook_likeboxcountview_text_color 			= 0x7f07000a;
		public static final int com_facebook_likebutton_text_color 					= 0x7f070008;
		public static final int com_facebook_loginview_text_color 					= 0x7f070006;
		public static final int com_facebook_picker_search_bar_background 			= 0x7f070000;
		public static final int com_facebook_picker_search_bar_text 				= 0x7f070001;
		public static final int com_facebook_usersettingsfragment_connected_shadow_color = 0x7f070004;
		public static final int com_facebook_usersettingsfragment_connected_text_color = 0x7f070003;
		public static final int com_facebook_usersettingsfragment_not_connected_text_color = 0x7f070005;
		public static final int com_facebook_likeview_text_color 					= 0x7f070007;
	}

	public static final class string {

		public static final int com_facebook_choose_friends 			= 0x7f080011;
		public static final int com_facebook_dialogloginactivity_ok_button = 0x7f080000;
		public static final int com_facebook_image_download_unknown_error = 0x7f08001c;
		public static final int com_facebook_internet_permission_error_message 	= 0x7f080015;
		public static final int com_facebook_internet_permission_error_title 	= 0x7f080014;
		public static final int com_facebook_like_button_liked 					= 0x7f080002;
		public static final int com_facebook_like_button_not_liked 				= 0x7f080001;
		public static final int com_facebook_loading 							= 0x7f080013;
		public static final int com_facebook_loginview_cancel_action 			= 0x7f080008;
		public static final int com_facebook_loginview_log_in_button 			= 0x7f080004;
		public static final int com_facebook_loginview_log_out_action 			= 0x7f080007;
		public static final int com_facebook_loginview_log_out_button 			= 0x7f080003;
		public static final int com_facebook_loginview_logged_in_as 			= 0x7f080005;
		public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f080006;
		public static final int com_facebook_logo_content_description 			= 0x7f080009;
		public static final int com_facebook_nearby 							= 0x7f080012;
		public static final int com_facebook_picker_done_button_text 			= 0x7f080010;
		public static final int com_facebook_placepicker_subtitle_catetory_only_format = 0x7f08000e;
		public static final int com_facebook_placepicker_subtitle_format 		= 0x7f08000d;
		public static final int com_facebook_placepicker_subtitle_were_here_only_format = 0x7f08000f;
		public static final int com_facebook_requesterror_password_changed 		= 0x7f080018;
		public static final int com_facebook_requesterror_permissions 			= 0x7f08001a;
		public static final int com_facebook_requesterror_reconnect 			= 0x7f080019;
		public static final int com_facebook_requesterror_relogin 				= 0x7f080017;
		public static final int com_facebook_requesterror_web_login 			= 0x7f080016;
		public static final int com_facebook_tooltip_default 					= 0x7f08001b;
		public static final int com_facebook_usersettingsfragment_log_in_button 	= 0x7f08000a;
		public static final int com_facebook_usersettingsfragment_logged_in 		= 0x7f08000b;
		public static final int com_facebook_usersettingsfragment_not_logged_in 	= 0x7f08000c;
		public static final int app_name 										= 0x7f08001d;
		public static final int pps_action_mode_login;
		public static final int pps_action_mode_payment;
		public static final int pps_action_mode_wallet_payment;
		public static final int pps_content_desc 								= 0x7f08001e;
		public static final int pps_content_desc_close_button 					= 0x7f08001f;
		public static final int pps_dialog_invalid_action_mode_message;
		public static final int pps_dialog_invalid_action_mode_title;
		public static final int pps_dialog_invalid_config_message;
		public static final int pps_dialog_invalid_config_title;
		public static final int pps_dialog_loading_failed_message;
		public static final int pps_dialog_loading_failed_title;
		public static final int pps_no_internet_connection;
		public static final int pps_no_internet_connection_message 				= 0x7f080024;
		public static final int pps_no_internet_connection_title 				= 0x7f080023;
		public static final int pps_progress_message;
		public static final int pps_progress_title;
		public static final int pps_retry_button;
		public static final int pps_timeout;
		public static final int pps_uninitialized_auth_sdk;
		public static final int pps_uninitialized_payment_sdk;
		public static final int pps_uninitialized_wallet_payment_sdk;
		public static final int pps_user_cancelled;

		public static final int LIB_GCM_PREF_CATEGORY1_TITLE 								= 0x7f080035;
		public static final int LIB_GCM_PREF_CATEGORY2_TITLE 								= 0x7f080038;
		public static final int LIB_GCM_PREF_CATEGORY3_TITLE 								= 0x7f080040;
		public static final int LIB_GCM_PREF_KEY_DOES_INCLUDE_SANDBOX 						= 0x7f080045;
		public static final int LIB_GCM_PREF_KEY_DOES_INCLUDE_SANDBOX_SUMMARY_FALSE 		= 0x7f080047;
		public static final int LIB_GCM_PREF_KEY_DOES_INCLUDE_SANDBOX_SUMMARY_TURE 		= 0x7f080046;
		public static final int LIB_GCM_PREF_KEY_DOES_INCLUDE_SANDBOX_TITLE 				= 0x7f080048;
		public static final int LIB_GCM_PREF_KEY_IS_NORMAL 									= 0x7f080049;
		public static final int LIB_GCM_PREF_KEY_IS_NORMAL_SUMMARY_FALSE 					= 0x7f08004b;
		public static final int LIB_GCM_PREF_KEY_IS_NORMAL_SUMMARY_TURE 					= 0x7f08004a;
		public static final int LIB_GCM_PREF_KEY_IS_NORMAL_TITLE 							= 0x7f08004c;
		public static final int LIB_GCM_PREF_KEY_IS_TESTING 								= 0x7f080041;
		public static final int LIB_GCM_PREF_KEY_IS_TESTING_SUMMARY_FALSE 					= 0x7f080043;
		public static final int LIB_GCM_PREF_KEY_IS_TESTING_SUMMARY_TURE 					= 0x7f080042;
		public static final int LIB_GCM_PREF_KEY_IS_TESTING_TITLE 							= 0x7f080044;
		public static final int LIB_GCM_PREF_KEY_WILLPLAYSOUND 								= 0x7f080039;
		public static final int LIB_GCM_PREF_KEY_WILLPLAYSOUND_SUMMARY 						= 0x7f08003a;
		public static final int LIB_GCM_PREF_KEY_WILLPLAYSOUND_TITLE 						= 0x7f08003b;
		public static final int LIB_GCM_PREF_KEY_WILLSENDNOTIFICATION 						= 0x7f080036;
		public static final int LIB_GCM_PREF_KEY_WILLSENDNOTIFICATION_TITLE 				= 0x7f080037;
		public static final int LIB_GCM_PREF_KEY_WILLVIBRATE 								= 0x7f08003c;
		public static final int LIB_GCM_PREF_KEY_WILLVIBRATE_SUMMARY 						= 0x7f08003d;
		public static final int LIB_GCM_PREF_KEY_WILLVIBRATE_TITLE 							= 0x7f08003e;
		public static final int LIB_GCM_DIALOG_AGREE 										= 0x7f08004e;
		public static final int LIB_GCM_DIALOG_DECLINE 										= 0x7f08004f;
		public static final int LIB_GCM_DIALOG_TITLE 										= 0x7f08004d;
		public static final int LIB_GCM_GOOGLE_ACCOUNT_MISSING_INFO 						= 0x7f08003f;
		public static final int LIB_GCM_SENDERID 											= 0x7f080050;
		public static final int cancel_button 												= 0x7f080034;
		public static final int lib_launcher_blank_message									= 0x7f080052;
		public static final int lib_launcher_close_button_text								= 0x7f080051;

		static {
			pps_action_mode_login 							= 0x7f080020;
			pps_action_mode_payment 						= 0x7f080022;
			pps_action_mode_wallet_payment 					= 0x7f080021;
			pps_dialog_invalid_action_mode_message 			= 0x7f080030;
			pps_dialog_invalid_action_mode_title 			= 0x7f08002f;
			pps_dialog_invalid_config_message 				= 0x7f080032;
			pps_dialog_invalid_config_title 				= 0x7f080031;
			pps_dialog_loading_failed_message 				= 0x7f08002e;
			pps_dialog_loading_failed_title 				= 0x7f08002d;
			pps_no_internet_connection 						= 0x7f080028;
			pps_progress_message 							= 0x7f08002c;
			pps_progress_title 								= 0x7f08002b;
			pps_retry_button 								= 0x7f080033;
			pps_timeout 									= 0x7f080029;
			pps_uninitialized_auth_sdk 						= 0x7f080025;
			pps_uninitialized_payment_sdk 					= 0x7f080027;
			pps_uninitialized_wallet_payment_sdk 			= 0x7f080026;
			pps_user_cancelled 								= 0x7f08002a;
		}

	}

	public static final class drawable {
		public static final int close 												= 0x7f020001;
		public static final int app_icon 											= 0x7f020000;
		public static final int com_facebook_button_blue 							= 0x7f020002;
		public static final int com_facebook_button_blue_focused 					= 0x7f020003;
		public static final int com_facebook_button_blue_normal 					= 0x7f020004;
		public static final int com_facebook_button_blue_pressed 					= 0x7f020005;
		public static final int com_facebook_button_check 							= 0x7f020006;
		public static final int com_facebook_button_check_off 						= 0x7f020007;
		public static final int com_facebook_button_check_on 						= 0x7f020008;
		public static final int com_facebook_button_grey_focused 					= 0x7f020009;
		public static final int com_facebook_button_grey_normal 					= 0x7f02000a;
		public static final int com_facebook_button_grey_pressed 					= 0x7f02000b;
		public static final int com_facebook_button_like 							= 0x7f02000c;
		public static final int com_facebook_button_like_background 				= 0x7f02000d;
		public static final int com_facebook_button_like_background_selected 		= 0x7f02000e;
		public static final int com_facebook_button_like_icon 						= 0x7f02000f;
		public static final int com_facebook_button_like_icon_selected 				= 0x7f020010;
		public static final int com_facebook_button_like_pressed 					= 0x7f020011;
		public static final int com_facebook_button_like_selected 					= 0x7f020012;
		public static final int com_facebook_close 									= 0x7f020013;
		public static final int com_facebook_inverse_icon 							= 0x7f020014;
		public static final int com_facebook_list_divider 							= 0x7f020015;
		public static final int com_facebook_list_section_header_background 		= 0x7f020016;
		public static final int com_facebook_loginbutton_silver 					= 0x7f020017;
		public static final int com_facebook_logo 									= 0x7f020018;
		public static final int com_facebook_picker_item_background 				= 0x7f020019;
		public static final int com_facebook_picker_list_focused 					= 0x7f02001a;
		public static final int com_facebook_picker_list_longpressed 				= 0x7f02001b;
		public static final int com_facebook_picker_list_pressed 					= 0x7f02001c;
		public static final int com_facebook_picker_list_selector 					= 0x7f02001d;
		public static final int com_facebook_picker_list_selector_background_transition = 0x7f02001e;
		public static final int com_facebook_picker_list_selector_disabled 			= 0x7f02001f;
		public static final int com_facebook_picker_top_button 						= 0x7f020021;
		public static final int com_facebook_place_default_icon 					= 0x7f020022;
		public static final int com_facebook_profile_default_icon 					= 0x7f020023;
		public static final int com_facebook_profile_picture_blank_portrait 		= 0x7f020024;
		public static final int com_facebook_profile_picture_blank_square 			= 0x7f020025;
		public static final int com_facebook_tooltip_black_background 				= 0x7f020026;
		public static final int com_facebook_tooltip_black_bottomnub 				= 0x7f020027;
		public static final int com_facebook_tooltip_black_topnub 					= 0x7f020028;
		public static final int com_facebook_tooltip_black_xout 					= 0x7f020029;
		public static final int com_facebook_tooltip_blue_background 				= 0x7f02002a;
		public static final int com_facebook_tooltip_blue_bottomnub 				= 0x7f02002b;
		public static final int com_facebook_tooltip_blue_topnub 					= 0x7f02002c;
		public static final int com_facebook_tooltip_blue_xout 						= 0x7f02002d;
		public static final int com_facebook_top_background 						= 0x7f02002e;
		public static final int com_facebook_top_button 							= 0x7f02002f;
		public static final int com_facebook_usersettingsfragment_background_gradient = 0x7f020030;
		public static final int facebook_icon 										= 0x7f020031;
		public static final int ic_launcher 										= 0x7f020032;
		public static final int pps_close_button 									= 0x7f020038;
		public static final int pps_close_button_pressed 							= 0x7f020039;
		public static final int pps_close_button_selector 							= 0x7f02003a;
		public static final int com_facebook_picker_magnifier 						= 0x7f020020;
		public static final int com_facebook_picker_default_separator_color 		= 0x7f02003b;
		public static final int lib_launcher_button_download 						= 0x7f020033;
		public static final int lib_launcher_button_run 							= 0x7f020034;
		public static final int lib_launcher_handle_background 						= 0x7f020035;
		public static final int lib_launcher_handle_button 							= 0x7f020036;
		public static final int lib_launcher_loading 								= 0x7f020037;
		public static final int lib_launcher_transparent_background 				= 0x7f02003c;
	}

	public static final class id {

		public static final int action_bar_title_text_view;
		public static final int bottom 									= 0x7f0b0006;
		public static final int box_count 								= 0x7f0b0003;
		public static final int buttom_bar 								= 0x7f0b0038;
		public static final int button 									= 0x7f0b0004;
		public static final int center 									= 0x7f0b0009;
		public static final int center_view 							= 0x7f0b0037;
		public static final int close_button;
		public static final int web_view;
		public static final int com_facebook_body_frame 				= 0x7f0b0022;
		public static final int com_facebook_button_xout 				= 0x7f0b0024;
		public static final int com_facebook_login_activity_progress_bar = 0x7f0b0012;
		public static final int com_facebook_picker_activity_circle 	= 0x7f0b0011;
		public static final int com_facebook_picker_checkbox 			= 0x7f0b0014;
		public static final int com_facebook_picker_checkbox_stub 		= 0x7f0b0018;
		public static final int com_facebook_picker_divider 			= 0x7f0b001c;
		public static final int com_facebook_picker_done_button 		= 0x7f0b001b;
		public static final int com_facebook_picker_image 				= 0x7f0b0015;
		public static final int com_facebook_picker_list_view 			= 0x7f0b0010;
		public static final int com_facebook_picker_list_section_header = 0x7f0b0019;
		public static final int com_facebook_picker_profile_pic_stub 	= 0x7f0b0016;
		public static final int com_facebook_picker_row_activity_circle = 0x7f0b0013;
		public static final int com_facebook_picker_search_text 		= 0x7f0b0021;
		public static final int com_facebook_picker_title 				= 0x7f0b0017;
		public static final int com_facebook_picker_title_bar 			= 0x7f0b001e;
		public static final int com_facebook_picker_title_bar_stub 		= 0x7f0b001d;
		public static final int com_facebook_picker_top_bar 			= 0x7f0b001a;
		public static final int com_facebook_search_bar_view 			= 0x7f0b0020;
		public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0b0026;
		public static final int com_facebook_tooltip_bubble_view_text_body 	= 0x7f0b0025;
		public static final int com_facebook_tooltip_bubble_view_top_pointer 	= 0x7f0b0023;
		public static final int com_facebook_usersettingsfragment_login_button 	= 0x7f0b0029;
		public static final int com_facebook_usersettingsfragment_logo_image 	= 0x7f0b0027;
		public static final int com_facebook_usersettingsfragment_profile_name 	= 0x7f0b0028;
		public static final int container 								= 0x7f0b000c;
		public static final int inline 									= 0x7f0b0007;
		public static final int large 									= 0x7f0b0000;
		public static final int left 									= 0x7f0b000a;
		public static final int lib_gcm_agreement_agree_button 			= 0x7f0b002e;
		public static final int lib_gcm_agreement_decline_button 		= 0x7f0b002d;
		public static final int lib_gcm_agreement_progress 				= 0x7f0b002c;
		public static final int lib_gcm_agreement_webview_agreement 	= 0x7f0b002b;
		public static final int lib_gcm_agreement_webview_frame 		= 0x7f0b002a;
		public static final int lib_launcher_blank 						= 0x7f0b0034;
		public static final int lib_launcher_close_button 				= 0x7f0b0032;
		public static final int lib_launcher_content 					= 0x7f0b0030;
		public static final int lib_launcher_handle 					= 0x7f0b0031;
		public static final int lib_launcher_listview 					= 0x7f0b0033;
		public static final int lib_launcher_row_item 					= 0x7f0b0035;
		public static final int lib_launcher_slidingdrawer 				= 0x7f0b002f;
		public static final int normal 									= 0x7f0b0001;
		public static final int picker_subtitle 						= 0x7f0b001f;
		public static final int preview_view 							= 0x7f0b0036;
		public static final int right 									= 0x7f0b000b;
		public static final int small 									= 0x7f0b0002;
		public static final int standard 								= 0x7f0b0005;
		public static final int start_button 							= 0x7f0b0039;
		public static final int top 									= 0x7f0b0008;

		static {
			action_bar_title_text_view				= 0x7f0b000d;
			close_button							= 0x7f0b000e;
			web_view 								= 0x7f0b000f;
		}

	}

	public static final class layout {

		public static final int activity_web_view;
		public static final int com_facebook_friendpickerfragment 		= 0x7f030001;
		public static final int com_facebook_login_activity_layout 		= 0x7f030002;
		public static final int com_facebook_picker_activity_circle_row = 0x7f030003;
		public static final int com_facebook_picker_checkbox 			= 0x7f030004;
		public static final int com_facebook_picker_image	 			= 0x7f030005;
		public static final int com_facebook_picker_list_row 			= 0x7f030006;
		public static final int com_facebook_picker_list_section_header = 0x7f030007;
		public static final int com_facebook_picker_search_box			= 0x7f030008;
		public static final int com_facebook_picker_title_bar 			= 0x7f030009;
		public static final int com_facebook_picker_title_bar_stub 		= 0x7f03000a;
		public static final int com_facebook_placepickerfragment 		= 0x7f03000b;
		public static final int com_facebook_placepickerfragment_list_row = 0x7f03000c;
		public static final int com_facebook_search_bar_layout 			= 0x7f03000d;
		public static final int com_facebook_tooltip_bubble 			= 0x7f03000e;
		public static final int com_facebook_usersettingsfragment 		= 0x7f03000f;
		public static final int lib_gcm_agreement_dialog 				= 0x7f030010;
		public static final int lib_launcher_main 						= 0x7f030011;
		public static final int lib_launcher_row 						= 0x7f030012;
		public static final int main 									= 0x7f030013;

		static {
			activity_web_view 						= 0x7f030000;
		}

	}

	public static final class styleable {

		public static final int[] com_facebook_login_view 				= { 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f };
		public static final int com_facebook_login_view_confirm_logout 	= 0x00000000;
		public static final int com_facebook_login_view_fetch_user_info = 0x00000001;
		public static final int com_facebook_login_view_login_text 		= 0x00000002;
		public static final int com_facebook_login_view_logout_text 	= 0x00000003;

		public static final int[] com_facebook_picker_fragment 			= { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006 };
		public static final int com_facebook_picker_fragment_done_button_background = 0x00000006;
		public static final int com_facebook_picker_fragment_done_button_text 	= 0x00000004;
		public static final int com_facebook_picker_fragment_extra_fields 		= 0x00000001;
		public static final int com_facebook_picker_fragment_show_pictures 		= 0x00000000;
		public static final int com_facebook_picker_fragment_show_title_bar 	= 0x00000002;
		public static final int com_facebook_picker_fragment_title_bar_background = 0x00000005;
		public static final int com_facebook_picker_fragment_title_text 		= 0x00000003;

		public static final int[] com_facebook_place_picker_fragment 			= { 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b };
		public static final int com_facebook_place_picker_fragment_radius_in_meters = 0x00000000;
		public static final int com_facebook_place_picker_fragment_results_limit 	= 0x00000001;
		public static final int com_facebook_place_picker_fragment_search_text 		= 0x00000002;
		public static final int com_facebook_place_picker_fragment_show_search_box 	= 0x00000003;

		public static final int[] com_facebook_friend_picker_fragment 			= { 0x7f010007 };
		public static final int com_facebook_friend_picker_fragment_multi_select = 0;

		public static final int[] com_facebook_profile_picture_view 			= { 0x7f010010, 0x7f010011 };
		public static final int com_facebook_profile_picture_view_is_cropped 	= 0x00000001;
		public static final int com_facebook_profile_picture_view_preset_size 	= 0x00000000;

		public static final int[] com_facebook_like_view 						= { 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016 };
		public static final int com_facebook_like_view_auxiliary_view_position 	= 0x00000003;
		public static final int com_facebook_like_view_foreground_color 		= 0x00000000;
		public static final int com_facebook_like_view_horizontal_alignment 	= 0x00000004;
		public static final int com_facebook_like_view_object_id 				= 0x00000001;
		public static final int com_facebook_like_view_style 					= 0x00000002;
	}

	public static final class xml {
		public static final int lib_gcm_prefs 	 			= 0x7f050000;
	}

	public static final class anim {
		public static final int lib_launcher_dialog_enter = 0x7f040000;
		public static final int lib_launcher_dialog_exit = 0x7f040001;
	}

	public static final class dimen {
		public static final int com_facebook_likeboxcountview_border_radius 		= 0x7f060015;
		public static final int com_facebook_likeboxcountview_border_width 			= 0x7f060016;
		public static final int com_facebook_likeboxcountview_caret_height 			= 0x7f060014;
		public static final int com_facebook_likeboxcountview_caret_width 			= 0x7f060013;
		public static final int com_facebook_likeboxcountview_text_padding 			= 0x7f060018;
		public static final int com_facebook_likeboxcountview_text_size 			= 0x7f060017;
		public static final int com_facebook_likebutton_compound_drawable_padding 	= 0x7f060011;
		public static final int com_facebook_likebutton_padding_bottom 				= 0x7f060010;
		public static final int com_facebook_likebutton_padding_left 				= 0x7f06000d;
		public static final int com_facebook_likebutton_padding_right 				= 0x7f06000e;
		public static final int com_facebook_likebutton_padding_top 				= 0x7f06000f;
		public static final int com_facebook_likebutton_text_size 					= 0x7f060012;
		public static final int com_facebook_likeview_edge_padding 					= 0x7f06000b;
		public static final int com_facebook_likeview_internal_padding 				= 0x7f06000c;
		public static final int com_facebook_likeview_text_size = 0x7f06000a;
		public static final int com_facebook_loginview_compound_drawable_padding 	= 0x7f060008;
		public static final int com_facebook_loginview_padding_bottom 				= 0x7f060007;
		public static final int com_facebook_loginview_padding_left 				= 0x7f060004;
		public static final int com_facebook_loginview_padding_right 				= 0x7f060005;
		public static final int com_facebook_loginview_padding_top 					= 0x7f060006;
		public static final int com_facebook_loginview_text_size 					= 0x7f060009;
		public static final int com_facebook_picker_divider_width 					= 0x7f060001;
		public static final int com_facebook_picker_place_image_size 				= 0x7f060000;
		public static final int com_facebook_profilepictureview_preset_size_large 	= 0x7f06001b;
		public static final int com_facebook_profilepictureview_preset_size_normal 	= 0x7f06001a;
		public static final int com_facebook_profilepictureview_preset_size_small 	= 0x7f060019;
		public static final int com_facebook_tooltip_horizontal_padding 			= 0x7f06001c;
		public static final int com_facebook_usersettingsfragment_profile_picture_height = 0x7f060003;
		public static final int com_facebook_usersettingsfragment_profile_picture_width = 0x7f060002;
		public static final int pps_action_bar_size 								= 0x7f06001d;
		public static final int pps_action_button_min_width 						= 0x7f06001e;
		public static final int pps_action_button_padding_rl 						= 0x7f06001f;
	}

	public static final class bool {
		public static final int LIB_GCM_IS_UNITY = 0x7f0a0000;
	}

	public static final class attr {
		public static final int auxiliary_view_position 		= 0x7f010015;
		public static final int confirm_logout 					= 0x7f01000c;
		public static final int done_button_background 			= 0x7f010006;
		public static final int done_button_text 				= 0x7f010004;
		public static final int extra_fields 					= 0x7f010001;
		public static final int fetch_user_info 				= 0x7f01000d;
		public static final int foreground_color 				= 0x7f010012;
		public static final int horizontal_alignment 			= 0x7f010016;
		public static final int is_cropped 						= 0x7f010011;
		public static final int login_text 						= 0x7f01000e;
		public static final int logout_text 					= 0x7f01000f;
		public static final int multi_select 					= 0x7f010007;
		public static final int object_id 						= 0x7f010013;
		public static final int preset_size 					= 0x7f010010;
		public static final int radius_in_meters 				= 0x7f010008;
		public static final int results_limit 					= 0x7f010009;
		public static final int search_text 					= 0x7f01000a;
		public static final int show_pictures 					= 0x7f010000;
		public static final int show_search_box 				= 0x7f01000b;
		public static final int show_title_bar 					= 0x7f010002;
		public static final int style 							= 0x7f010014;
		public static final int title_bar_background 			= 0x7f010005;
		public static final int title_text 						= 0x7f010003;
	}
}
