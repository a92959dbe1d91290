package com.orange.org_player_new_alone86886gg;

public final class R {

	   public static final class id {
	        public static final int adjust_height = 0x7f0b0000;

	        public static final int adjust_width = 0x7f0b0001;

	        public static final int auto = 0x7f0b0006;

	        public static final int dark = 0x7f0b0007;

	        public static final int icon_only = 0x7f0b0003;

	        public static final int light = 0x7f0b0008;

	        public static final int none = 0x7f0b0002;

	        public static final int standard = 0x7f0b0004;

	        public static final int wide = 0x7f0b0005;
	        
	        public static final int appIcon=0x7f0b0018;
	        public  static  final  int  tip_img =0x7f0b0016 ;
	        public  static  final  int     button_face =0x7f0b0014 ;
	        public  static  final  int    imageView1 =0x7f0b0015 ;
	        public  static  final  int    re_down =0x7f0b0012 ;
	        public  static  final  int   button_canle =0x7f0b0011 ;
	        public  static  final  int   button_down =0x7f0b0013 ;
	        public  static  final  int   img_up =0x7f0b000b ;
	        
	        public  static  final  int   but_jian =0x7f0b000f ;
	        public  static  final  int   img_down =0x7f0b000e ;
	        public  static  final  int   re =0x7f0b0010 ;

	        public  static  final  int   base_framelayout =0x7f0b0009 ;
	        public  static  final  int   base_ll =0x7f0b000a ;
	        public  static  final  int   text_down_app =0x7f0b000c ;
	        public  static  final  int   text_down_app1 =0x7f0b000d ;

	        public  static  final  int   notificationLayout =0x7f0b0017 ;
	        public  static  final  int   progress_text =0x7f0b0019 ;
	        public  static  final  int   title =0x7f0b001a ;
	        public  static  final  int   time_remaining =0x7f0b001b ;
	        public  static  final  int   progress_bar_frame =0x7f0b001c ;
	        public  static  final  int   progress_bar =0x7f0b001d ;
	        public  static  final  int   description =0x7f0b001e ;
	          
	   }

	 public static final class drawable {
	        public static final int app_banner = 0x7f020000;

	        public static final int app_icon = 0x7f020001;

	        public static final int common_full_open_on_phone = 0x7f020006;

	        public static final int common_google_signin_btn_icon_dark = 0x7f020007;

	        public static final int common_google_signin_btn_icon_dark_focused = 0x7f020008;

	        public static final int common_google_signin_btn_icon_dark_normal = 0x7f020009;

	        public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f02000a;

	        public static final int common_google_signin_btn_icon_disabled = 0x7f02000b;

	        public static final int common_google_signin_btn_icon_light = 0x7f02000c;

	        public static final int common_google_signin_btn_icon_light_focused = 0x7f02000d;

	        public static final int common_google_signin_btn_icon_light_normal = 0x7f02000e;

	        public static final int common_google_signin_btn_icon_light_normal_background = 0x7f02000f;

	        public static final int common_google_signin_btn_text_dark = 0x7f020010;

	        public static final int common_google_signin_btn_text_dark_focused = 0x7f020011;

	        public static final int common_google_signin_btn_text_dark_normal = 0x7f020012;

	        public static final int common_google_signin_btn_text_dark_normal_background = 0x7f020013;

	        public static final int common_google_signin_btn_text_disabled = 0x7f020014;

	        public static final int common_google_signin_btn_text_light = 0x7f020015;

	        public static final int common_google_signin_btn_text_light_focused = 0x7f020016;

	        public static final int common_google_signin_btn_text_light_normal = 0x7f020017;

	        public static final int common_google_signin_btn_text_light_normal_background = 0x7f020018;

	        public static final int googleg_disabled_color_18 = 0x7f02001c;

	        public static final int googleg_standard_color_18 = 0x7f02001d;

	        public static final int notify_panel_notification_icon_bg = 0x7f020021;

	        public static final int xml_dialog_theme_background = 0x7f020023;

	        public static final int bj_3x = 0x7f020002;

			public static final int dk = 0x7f020019;

			public static final int btn_dj = 0x7f020004;

			public static final int cn_3x = 0x7f020005;

			public static final int btn = 0x7f020003;

			public static final int splash = 0x7f020022;
 
			public static final int line_up_3x = 0x7f02001f;
			public static final int line_down_3x = 0x7f02001e;

	        public static final int loading_bg = 0x7f020020;
	        
	        public static final int egame_fillbox = 0x7f02001a;
	        
	        public static final int facebook_3x = 0x7f02001b;
	        
	        

	    }

	    public  static final class layout {
	        public static final int activity_splash = 0x7f040000;

	        public static final int anim_dialog_min = 0x7f040001;

	        public static final int pay_result_layout = 0x7f040004;

	        public static final int status_bar_ongoing_event_progress_bar = 0x7f040005;
	        
	        public static final int animclearpan = 0x7f040002;
	        
	        public static final int app_start = 0x7f040003;

	    }

	    public  static final class mipmap {
	        public static final int ic_launcher = 0x7f030000;

	        public static final int ic_launcher_round = 0x7f030001;
	        

	    }

	  public  static final class string {
	        public static final int accept = 0x7f0a0000;

	        public static final int app_name = 0x7f0a0001;

	        public static final int banner_ad_unit_id = 0x7f0a0002;

	        public static final int common_google_play_services_enable_button = 0x7f0a0005;

	        public static final int common_google_play_services_enable_text = 0x7f0a0006;

	        public static final int common_google_play_services_enable_title = 0x7f0a0007;

	        public static final int common_google_play_services_install_button = 0x7f0a0008;

	        public static final int common_google_play_services_install_text = 0x7f0a0009;

	        public static final int common_google_play_services_install_title = 0x7f0a000a;

	        public static final int common_google_play_services_notification_ticker = 0x7f0a000b;

	        public static final int common_google_play_services_unknown_issue = 0x7f0a000c;

	        public static final int common_google_play_services_unsupported_text = 0x7f0a000d;

	        public static final int common_google_play_services_update_button = 0x7f0a000e;

	        public static final int common_google_play_services_update_text = 0x7f0a000f;

	        public static final int common_google_play_services_update_title = 0x7f0a0010;

	        public static final int common_google_play_services_updating_text = 0x7f0a0011;

	        public static final int common_google_play_services_wear_update_text = 0x7f0a0012;

	        public static final int common_open_on_phone = 0x7f0a0013;

	        public static final int common_signin_button_text = 0x7f0a0014;

	        public static final int common_signin_button_text_long = 0x7f0a0015;

	        public static final int create_calendar_message = 0x7f0a0016;

	        public static final int create_calendar_title = 0x7f0a0017;

	        public static final int debug_menu_ad_information = 0x7f0a0018;

	        public static final int debug_menu_creative_preview = 0x7f0a0019;

	        public static final int debug_menu_title = 0x7f0a001a;

	        public static final int debug_menu_troubleshooting = 0x7f0a001b;

	        public static final int decline = 0x7f0a001c;

	        public static final int facebook_app_id = 0x7f0a001d;

	        public static final int store_picture_message = 0x7f0a0035;

	        public static final int store_picture_title = 0x7f0a0036;
	        
	        public static final int org_down_app = 0x7f0a0021;

	        public static final int org_down_app1 = 0x7f0a0022;

	        public static final int button_down = 0x7f0a0004;

	        public static final int button_canle = 0x7f0a0003;
	        
                       
	        public static final int notification_download_complete =0x7f0a001f;
		    public static final int notification_download_failed =0x7f0a0020;
		    public static final int kilobytes_per_second =0x7f0a001e;
		    public static final int time_remaining =0x7f0a0042;
		    public static final int time_remaining_notification =0x7f0a0043;
		    public static final int  state_unknown =0x7f0a0034;
		    public static final int state_idle =0x7f0a002c;
		    public static final int state_fetching_url =0x7f0a002b;
		    public static final int state_connecting =0x7f0a0024;
		    public static final int  state_downloading =0x7f0a0025;
		    public static final int  state_completed =0x7f0a0023;
		    public static final int state_paused_network_setup_failure =0x7f0a002e;
		    public static final int state_paused_by_request =0x7f0a002d;
		    public static final int state_paused_wifi_unavailable =0x7f0a0033;
		    public static final int  state_paused_wifi_disabled =0x7f0a0032;
		    public static final int  state_paused_network_unavailable =0x7f0a002f;
		    public static final int  state_paused_roaming =0x7f0a0030;
		    public static final int  state_paused_sdcard_unavailable =0x7f0a0031;
		    public static final int  state_failed_unlicensed =0x7f0a002a;
		    public static final int  state_failed_fetching_url =0x7f0a0028;
		    public static final int  state_failed_sdcard_full =0x7f0a0029;
		    public static final int state_failed_cancelled =0x7f0a0027;
		    public static final int  state_failed =0x7f0a0026;
		    public static final int text_button_pause =0x7f0a0039;
		    public static final int  text_button_resume =0x7f0a003a;
		    public static final int  text_button_resume_cellular =0x7f0a003b;
		    public static final int  text_button_wifi_settings =0x7f0a003c;
		    public static final int text_button_cancel =0x7f0a0037;
		    public static final int  text_button_cancel_verify =0x7f0a0038;
		    public static final int  text_paused_cellular =0x7f0a003d;
		    public static final int text_paused_cellular_2 =0x7f0a003e;
		    public static final int text_verifying_download =0x7f0a0041;
		    public static final int  text_validation_failed =0x7f0a0040;
		    public static final int  text_validation_complete =0x7f0a003f;

	    }
	  

	    public static final class style {
	        public static final int AppBaseTheme = 0x7f060003;

	        public static final int AppTheme = 0x7f060004;
	        public static final int ButtonBackground = 0x7f060005;
	        public static final int FullScreenDialog = 0x7f060006;
	        public static final int NotificationText = 0x7f060001;

	        public static final int NotificationTextSecondary = 0x7f060000;
	        
	        public static final int NotificationTextShadow = 0x7f060007;

	        public static final int NotificationTitle = 0x7f060002;

	        public static final int Theme_IAPTheme = 0x7f060008;

	        public static final int Theme_Dialog_Custom = 0x7f060009;
	        public static final int Theme_dialog = 0x7f06000a;
	        public static final int dialogWindowAnim = 0x7f06000b;
	        public static final int dialogWindowBottomAnim = 0x7f06000c;
	        public static final int loading_dialog = 0x7f06000d;
	        public static final int my_dialog = 0x7f06000e;

	    }

	    public  static final class integer {
	        public static final int google_play_services_version = 0x7f090000;

	    }
	    public static final class dimen {
	        public static final int lin_padd = 0x7f080000;
	        public static final int text_padd = 0x7f080001;

	    }

	   public static final class attr {
	        public  static final  int colorScheme =0x7f010007 ;
	        public  static  final  int scopeUris =0x7f010008 ;
	        public static final int adSize = 0x7f010000;

	        public static final int adSizes = 0x7f010001;
	        
	        public static final int adUnitId = 0x7f010002;
	        
	        public  static  final  int  imageAspectRatioAdjust =0x7f010003 ;
	        
	        public  static final  int  circleCrop =0x7f010005 ;
	    
	        public  static  final  int      buttonSize  =0x7f010006 ;
	        public  static final  int    imageAspectRatio =0x7f010004 ;


	    }

	   public  static final class styleable {
	        public  static  final   int        [] AdsAttrs = {0x7f010000,0x7f010001, 0x7f010002};
	         public   static final  int AdsAttrs_adSize=0 ;
	         public   static final  int AdsAttrs_adSizes=1;
	         public    static  final  int AdsAttrs_adUnitId =2  ;

	         
	          public  static  final   int [] LoadingImageView = {0x7f010003,0x7f010004, 0x7f010005};
	          public    static  final int LoadingImageView_imageAspectRatioAdjust =0;
	          public 	static  final  int  LoadingImageView_imageAspectRatio =1 ;
	          public static final  int       LoadingImageView_circleCrop  =2   ;

	          public  static   final   int      [] SignInButton =  {0x7f010006,0x7f010007, 0x7f010008} ;
	          public  static   final   int      SignInButton_buttonSize =0 ;
	          public  static  final  int      SignInButton_colorScheme =1  ;
	          public  static  final  int      SignInButton_scopeUris=2  ;

	        

	    }
	  
	   public static  final   class anim {
	        public  static  final  int  dialog_enter_anim =0x7f050000 ;
	        public  static  final  int   dialog_enter_bottom_anim =0x7f050001 ;
	        public  static  final  int  dialog_exit_anim =0x7f050002 ;
	        public  static  final   int   dialog_exit_bottom_anim =0x7f050003 ;
	        public  static  final   int  slide_bottom_to_top   =0x7f050004;

		}  
	   
	   public static final class color {
		   public  static final   int       colorPrimary =0x7f070003 ;
		   public  static final   int       colorPrimaryDark =0x7f070004 ;
		   public  static final   int       colorAccent =0x7f070002 ;
		   public  static final   int       boxtextcolordown  =0x7f070001 ;
		   public  static final   int        boxtextcolorcanl  =0x7f070000 ;
		   public  static final   int       common_google_signin_btn_text_dark_default =0x7f070005 ;
		   public  static final   int       common_google_signin_btn_text_dark_disabled =0x7f070006 ;
		   public  static final   int       common_google_signin_btn_text_dark_focused  =0x7f070007 ;
		   public  static final   int       common_google_signin_btn_text_dark_pressed =0x7f070008 ;
		   public  static final   int        common_google_signin_btn_text_light_default =0x7f070009 ;
		   public  static final   int        common_google_signin_btn_text_light_disabled =0x7f07000a ;
		   public  static final   int       common_google_signin_btn_text_light_focused =0x7f07000b ;
		   public  static final   int       common_google_signin_btn_text_light_pressed =0x7f07000c ;
		   public  static final   int       common_google_signin_btn_text_dark =0x7f07000d ;
		   public  static final   int       common_google_signin_btn_text_light =0x7f07000e ;
		   public  static final   int       common_google_signin_btn_tint =0x7f07000f ;
	
	   }

}
