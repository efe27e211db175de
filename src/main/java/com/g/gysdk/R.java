package com.g.gysdk;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int gy_anim_loading = 2130772008;
    public static int umcsdk_anim_loading = 2130772016;
  }

  public static final class attr {
    private attr() {}

    public static int gtGif = 2130837665;
    public static int gtGifViewStyle = 2130837666;
    public static int gtPaused = 2130837667;
  }

  public static final class dimen {
    private dimen() {}

    public static int umcsdk_btn_height = 2131034246;
    public static int umcsdk_capaids_margin = 2131034247;
    public static int umcsdk_dimen_eight = 2131034248;
    public static int umcsdk_dimen_fifteen = 2131034249;
    public static int umcsdk_dimen_ten = 2131034250;
    public static int umcsdk_dimen_twenty = 2131034251;
    public static int umcsdk_font_eighteen = 2131034252;
    public static int umcsdk_font_eleven = 2131034253;
    public static int umcsdk_font_fourteen = 2131034254;
    public static int umcsdk_font_seventeen = 2131034255;
    public static int umcsdk_font_sixteen = 2131034256;
    public static int umcsdk_font_ten = 2131034257;
    public static int umcsdk_font_thirteen = 2131034258;
    public static int umcsdk_font_twenteen = 2131034259;
    public static int umcsdk_loginbtn_left = 2131034260;
    public static int umcsdk_loginbtn_margin = 2131034261;
    public static int umcsdk_min_width = 2131034262;
    public static int umcsdk_mobilelogo_margin = 2131034263;
    public static int umcsdk_padding_account = 2131034264;
    public static int umcsdk_padding_container = 2131034265;
    public static int umcsdk_server_checkbox_size = 2131034266;
    public static int umcsdk_server_clause_margin = 2131034267;
    public static int umcsdk_smscode_login_margin = 2131034268;
    public static int umcsdk_smscode_margin = 2131034269;
    public static int umcsdk_title_height = 2131034270;
    public static int umcsdk_version_margin = 2131034271;
  }

  public static final class drawable {
    private drawable() {}

    public static int dialog_loading = 2131099869;
    public static int gy_load_dot_white = 2131099871;
    public static int gy_logo = 2131099872;
    public static int gy_one_login_bg = 2131099873;
    public static int gy_one_login_btn_normal = 2131099874;
    public static int gy_one_login_checked = 2131099875;
    public static int gy_one_login_ic_chevron_left_black = 2131099876;
    public static int gy_one_login_unchecked = 2131099877;
    public static int loading = 2131099905;
    public static int umcsdk_check_image = 2131099941;
    public static int umcsdk_exception_bg = 2131099942;
    public static int umcsdk_exception_icon = 2131099943;
    public static int umcsdk_get_smscode_btn_bg = 2131099944;
    public static int umcsdk_load_complete_w = 2131099945;
    public static int umcsdk_load_dot_white = 2131099946;
    public static int umcsdk_login_btn_bg = 2131099947;
    public static int umcsdk_login_btn_normal = 2131099948;
    public static int umcsdk_login_btn_press = 2131099949;
    public static int umcsdk_login_btn_unable = 2131099950;
    public static int umcsdk_mobile_logo = 2131099951;
    public static int umcsdk_return_bg = 2131099952;
    public static int umcsdk_shape_input = 2131099953;
    public static int umcsdk_sms_normal = 2131099954;
    public static int umcsdk_sms_press = 2131099955;
    public static int umcsdk_sms_unable = 2131099956;
    public static int umcsdk_toast_bg = 2131099957;
    public static int umcsdk_uncheck_image = 2131099958;
  }

  public static final class id {
    private id() {}

    public static int gy_e_login_animate_surface_view = 2131165438;
    public static int gy_e_login_bg_layout = 2131165439;
    public static int gy_e_login_brand = 2131165440;
    public static int gy_e_login_check = 2131165441;
    public static int gy_e_login_fr_nav = 2131165442;
    public static int gy_e_login_logo = 2131165443;
    public static int gy_e_login_main_layout = 2131165444;
    public static int gy_e_login_nav_back = 2131165445;
    public static int gy_e_login_nav_layout = 2131165446;
    public static int gy_e_login_nav_title = 2131165447;
    public static int gy_e_login_number_tv = 2131165448;
    public static int gy_e_login_param_tv = 2131165449;
    public static int gy_e_login_privacy_ll = 2131165450;
    public static int gy_e_login_submit_gif = 2131165451;
    public static int gy_e_login_submit_iv = 2131165452;
    public static int gy_e_login_submit_layout = 2131165453;
    public static int gy_e_login_submit_tv = 2131165454;
    public static int gy_e_login_switch_tv = 2131165455;
    public static int gy_e_login_web = 2131165456;
    public static int gy_e_login_web_bg_layout = 2131165457;
  }

  public static final class layout {
    private layout() {}

    public static int gy_activity_e_login = 2131361868;
    public static int gy_activity_e_login_web = 2131361869;
    public static int gy_e_login_nav = 2131361870;
    public static int gy_progress_dialog = 2131361871;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131623963;
    public static int umcsdk_account_login = 2131624343;
    public static int umcsdk_account_name = 2131624344;
    public static int umcsdk_auto_login = 2131624345;
    public static int umcsdk_auto_login_ing = 2131624346;
    public static int umcsdk_capability = 2131624347;
    public static int umcsdk_capaids_text = 2131624348;
    public static int umcsdk_cmcc_wap = 2131624350;
    public static int umcsdk_cmcc_wifi = 2131624351;
    public static int umcsdk_get = 2131624352;
    public static int umcsdk_get_sms_code = 2131624353;
    public static int umcsdk_getphonenumber_timeout = 2131624354;
    public static int umcsdk_getsmscode_failure = 2131624355;
    public static int umcsdk_hint_passwd = 2131624356;
    public static int umcsdk_hint_username = 2131624357;
    public static int umcsdk_local_mobile = 2131624358;
    public static int umcsdk_login = 2131624359;
    public static int umcsdk_login_account_info_expire = 2131624360;
    public static int umcsdk_login_failure = 2131624361;
    public static int umcsdk_login_ing = 2131624362;
    public static int umcsdk_login_limit = 2131624363;
    public static int umcsdk_login_other_number = 2131624364;
    public static int umcsdk_login_owner_number = 2131624365;
    public static int umcsdk_login_success = 2131624366;
    public static int umcsdk_network_error = 2131624367;
    public static int umcsdk_oauth_version_name = 2131624368;
    public static int umcsdk_openapi_error = 2131624369;
    public static int umcsdk_other_wap = 2131624370;
    public static int umcsdk_other_wifi = 2131624371;
    public static int umcsdk_permission = 2131624372;
    public static int umcsdk_permission_no = 2131624373;
    public static int umcsdk_permission_ok = 2131624374;
    public static int umcsdk_permission_tips = 2131624375;
    public static int umcsdk_phonenumber_failure = 2131624376;
    public static int umcsdk_pref_about = 2131624377;
    public static int umcsdk_pref_item1 = 2131624378;
    public static int umcsdk_pref_item2 = 2131624379;
    public static int umcsdk_pref_value1 = 2131624380;
    public static int umcsdk_pref_value2 = 2131624381;
    public static int umcsdk_sms_login = 2131624382;
    public static int umcsdk_smscode_error = 2131624383;
    public static int umcsdk_smscode_wait_time = 2131624384;
    public static int umcsdk_smslogin_failure = 2131624385;
    public static int umcsdk_sure = 2131624386;
    public static int umcsdk_switch_account = 2131624387;
    public static int umcsdk_verify_identity = 2131624388;
    public static int umcsdk_version_name = 2131624389;
  }

  public static final class style {
    private style() {}

    public static int gtWidget_GifView = 2131689854;
  }

  public static final class styleable {
    private styleable() {}

    public static int gtCustomTheme_gtGifViewStyle;
    public static int gtGifView_gtGif;
    public static int gtGifView_gtPaused = 1;
    public static int[] gtCustomTheme = {
      2130837666
    };
    public static int[] gtGifView = {
      2130837665, 2130837667
    };
  }

}
