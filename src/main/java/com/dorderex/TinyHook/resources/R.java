package com.dorderex.TinyHook.resources;

public final class R {
	public static final class styleable {
		public static final int ProgressWheel[] = {
            R.attr.matProg_progressIndeterminate,
            R.attr.matProg_barColor,
            R.attr.matProg_rimColor,
            R.attr.matProg_rimWidth,
            R.attr.matProg_spinSpeed,
            R.attr.matProg_barSpinCycleTime,
            R.attr.matProg_circleRadius,
            R.attr.matProg_fillRadius,
            R.attr.matProg_barWidth,
            R.attr.matProg_linearProgress
        };

        public static final int ToggleButton[] = {
            R.attr.tbBorderWidth,
            R.attr.tbOffBorderColor,
            R.attr.tbOffColor,
            R.attr.tbOnColor,
            R.attr.tbSpotColor,
            R.attr.tbAnimate,
            R.attr.tbAsDefaultOn
        };
        
        public static final int dk_ViewPagerIndicator[] = {
        	R.attr.dk_vpiIconPageIndicatorStyle,
        	R.attr.dk_vpiTabPageIndicatorStyle
        };
        public static final int ProgressWheel_matProg_progressIndeterminate = 0x00000000;
        public static final int ProgressWheel_matProg_barColor = 0x00000001;
        public static final int ProgressWheel_matProg_rimColor = 0x00000002;
        public static final int ProgressWheel_matProg_rimWidth = 0x00000003;
        public static final int ProgressWheel_matProg_spinSpeed = 0x00000004;
        public static final int ProgressWheel_matProg_barSpinCycleTime = 0x00000005;
        public static final int ProgressWheel_matProg_circleRadius = 0x00000006;
        public static final int ProgressWheel_matProg_fillRadius = 0x00000007;
        public static final int ProgressWheel_matProg_barWidth = 0x00000008;
        public static final int ProgressWheel_matProg_linearProgress = 0x00000009;
        public static final int ToggleButton_tbBorderWidth = 0x00000000;
        public static final int ToggleButton_tbOffBorderColor = 0x00000001;
        public static final int ToggleButton_tbOffColor = 0x00000002;
        public static final int ToggleButton_tbOnColor = 0x00000003;
        public static final int ToggleButton_tbSpotColor = 0x00000004;
        public static final int ToggleButton_tbAnimate = 0x00000005;
        public static final int ToggleButton_tbAsDefaultOn = 0x00000006;
        
        public static final int dk_ViewPagerIndicator_dk_vpiIconPageIndicatorStyle = 0x00000000;
        public static final int dk_ViewPagerIndicator_dk_vpiTabPageIndicatorStyle = 0x00000001;
        
        public static final int DayNightToggleButton[] = {
        	R.attr.dnTogglePadding,
        	R.attr.dnToggleUncheckedColor,
            R.attr.dnToggleCheckedColor,
        	R.attr.dnBackgroundUncheckedColor,
        	R.attr.dnBackgroundCheckedColor,
            R.attr.dnToggleWithAnimate,
            R.attr.dnDuration
        };
        public static final int DayNightToggleButton_dnTogglePadding = 0x00000000;
        public static final int DayNightToggleButton_dnToggleUncheckedColor = 0x00000001;
        public static final int DayNightToggleButton_dnToggleCheckedColor = 0x00000002;
        public static final int DayNightToggleButton_dnBackgroundUncheckedColor = 0x00000003;
        public static final int DayNightToggleButton_dnBackgroundCheckedColor = 0x00000004;
        public static final int DayNightToggleButton_dnToggleWithAnimate = 0x00000005;
        public static final int DayNightToggleButton_dnDuration = 0x00000006;
        
        public static final int TextWithLine[] = {
            
        };
    }
	
	public static final class style {
        public static final int UnityThemeSelector = 0x7f050007;

        public static final int UnityThemeSelector_Translucent = 0x7f050008;
        public static final int AppBaseTheme = 0x7f050000;
        public static final int BaseUnityTheme = 0x7f050001;
        public static final int AppTheme = 0x7f050002;
        public static final int CusProgress = 0x7f050003;
        public static final int CustomWindowTitleBackground = 0x7f050004;
        public static final int DarkTransParent = 0x7f050005;
        public static final int Transparents = 0x7f050006;
        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 0x7f050009;
        public static final int activityTitlebar = 0x7f05000a;
        public static final int fyCustomTheme = 0x7f05000b;
        public static final int fyCustomThemes = 0x7f05000c;
        public static final int fyCustomThemesbtr = 0x7f05000d;
        public static final int fy_Button_style = 0x7f05000e;
        public static final int fy_UserButton_style = 0x7f05000f;
        public static final int fy_anounce_vertical = 0x7f050010;
        public static final int fy_login_vertical = 0x7f050011;
        public static final int fy_register_vertical = 0x7f050012;
        public static final int fy_theme_vertical = 0x7f050013;
        public static final int fy_vistor_vertical = 0x7f050014;
    }
	
	public static final class string {
        public static final int phone_login_label = 0x7f070059;

        public static final int phone_num_verify = 0x7f07005a;

        public static final int pwd_num_verify = 0x7f07005c;

        public static final int register_account = 0x7f070069;

        public static final int get_num_verify = 0x7f07003e;

        public static final int sure_account_label = 0x7f070075;
        public static final int SerivceProtol=0x7f070000;
        public static final int account_bind=0x7f070001;
        public static final int account_bindmobile_label=0x7f070002;
        public static final int account_obdavex_label=0x7f070003;
        public static final int account_hint_label=0x7f070004;
        public static final int account_info=0x7f070005;
        public static final int account_infos=0x7f070006;
        public static final int account_login_label=0x7f070007;
        public static final int account_login_labeling=0x7f070008;
        public static final int account_logout=0x7f070009;
        public static final int account_mobile=0x7f07000a;
        public static final int account_mobile_label=0x7f07000b;
        public static final int account_pwd_label=0x7f07000c;
        public static final int account_service_label=0x7f07000d;
        public static final int account_testgetcode=0x7f07000e;
        public static final int account_thirdlogin=0x7f07000f;
        public static final int account_thirdlogin_label=0x7f070010;
        public static final int account_usercenter_label=0x7f070011;
        public static final int account_vistorlogn_label=0x7f070012;
        public static final int account_ymz=0x7f070013;
        public static final int accountexit=0x7f070014;
        public static final int accounttextinfo=0x7f070015;
        public static final int announcement=0x7f070016;
        public static final int app_name=0x7f070017;
        public static final int autologin=0x7f070018;
        public static final int beforelogin=0x7f070019;
        public static final int bind=0x7f07001a;
        public static final int bindphone=0x7f07001b;
        public static final int bindthirdlogin=0x7f07001c;
        public static final int bindthirdloginstring=0x7f07001d;
        public static final int bingphone=0x7f07001e;
        public static final int bingphone1=0x7f07001f;
        public static final int bingphone2=0x7f070020;
        public static final int buzaitixing=0x7f070021;
        public static final int deleteTitle1=0x7f070022;
        public static final int fanchengmiInfo1=0x7f070023;
        public static final int fanchengmiInfo2=0x7f070024;
        public static final int fanchengmiInfo3=0x7f070025;
        public static final int fanchenmi=0x7f070026;
        public static final int fastregister=0x7f070027;
        public static final int feiyuxieyi=0x7f070028;
        public static final int feiyuxieyis=0x7f070029;
        public static final int forceinfo=0x7f07002a;
        public static final int forget_mobile=0x7f07002b;
        public static final int forgetpwd=0x7f07002c;
        public static final int fyHelloBar=0x7f07002d;
        public static final int fyPayInfo=0x7f07002e;
        public static final int fySericeLable=0x7f07002f;
        public static final int fyUserCentrString=0x7f070030;
        public static final int fyWelcome=0x7f070031;
        public static final int fybingaccount=0x7f070032;
        public static final int fycancel=0x7f070033;
        public static final int fyphone=0x7f070034;
        public static final int fypricyLable=0x7f070035;
        public static final int fyshiwan=0x7f070036;
        public static final int fytishi=0x7f070037;
        public static final int fytoolbar=0x7f070038;
        public static final int fytoolbarhide=0x7f070039;
        public static final int fyupdatenickname=0x7f07003a;
        public static final int fyusername=0x7f07003b;
        public static final int fyzanwei=0x7f07003c;
        public static final int gameTitle1=0x7f07003d;
        public static final int help=0x7f07003f;
        public static final int hidebutton=0x7f070040;
        public static final int information=0x7f070041;
        public static final int ji=0x7f070042;
        public static final int jixuyouke=0x7f070043;
        public static final int messagelogin=0x7f070044;
        public static final int messagestring=0x7f070045;
        public static final int mobile=0x7f070046;
        public static final int mobilenum=0x7f070047;
        public static final int modifypwd=0x7f070048;
        public static final int myinfo=0x7f070049;
        public static final int myinfoing=0x7f07004a;
        public static final int netxup=0x7f07004b;
        public static final int newpwd=0x7f07004c;
        public static final int newpwds=0x7f07004d;
        public static final int nextoldpwd=0x7f07004e;
        public static final int nextonepwd=0x7f07004f;
        public static final int nexttime=0x7f070050;
        public static final int nextupdatepwd=0x7f070051;
        public static final int nickname=0x7f070052;
        public static final int nobingphone=0x7f070053;
        public static final int oldpwd=0x7f070054;
        public static final int oldpwded=0x7f070055;
        public static final int personid=0x7f070056;
        public static final int personname=0x7f070057;
        public static final int personnum=0x7f070058;
        public static final int platfromfuli=0x7f07005b;
        public static final int qq=0x7f07005d;
        public static final int qqbing=0x7f07005e;
        public static final int qqlogin=0x7f07005f;
        public static final int read_protocol=0x7f070060;
        public static final int real_name=0x7f070061;
        public static final int realnameinfo3=0x7f070062;
        public static final int realnameinfon1=0x7f070063;
        public static final int realnameinfon2=0x7f070064;
        public static final int realnamejixu=0x7f070065;
        public static final int realnamequit=0x7f070066;
        public static final int realpersonname=0x7f070067;
        public static final int register=0x7f070068;
        public static final int register_account_label=0x7f07006a;
        public static final int register_sure=0x7f07006b;
        public static final int relname=0x7f07006c;
        public static final int relnamepwd=0x7f07006d;
        public static final int rname=0x7f07006e;
        public static final int setforgetpwd=0x7f07006f;
        public static final int setnewpwds=0x7f070070;
        public static final int shingmingrenzeng=0x7f070071;
        public static final int shiyongqita=0x7f070072;
        public static final int smessage=0x7f070073;
        public static final int sure=0x7f070074;
        public static final int sures=0x7f070076;
        public static final int sureupdate=0x7f070077;
        public static final int switch_account=0x7f070078;
        public static final int thirdlogininfo=0x7f070079;
        public static final int thirdlogininfounbind=0x7f07007a;
        public static final int tisi=0x7f07007b;
        public static final int today_protocol=0x7f07007c;
        public static final int update=0x7f07007d;
        public static final int updatenickname=0x7f07007e;
        public static final int updatepwd=0x7f07007f;
        public static final int updtaephoneinfo=0x7f070080;
        public static final int upphone=0x7f070081;
        public static final int uppwd=0x7f070082;
        public static final int userhelp=0x7f070083;
        public static final int vistor_account_bind=0x7f070084;
        public static final int vistorbutton=0x7f070085;
        public static final int weibingding=0x7f070086;
        public static final int weibo=0x7f070087;
        public static final int weibobing=0x7f070088;
        public static final int weibologin=0x7f070089;
        public static final int weirenzen=0x7f07008a;
        public static final int weixin=0x7f07008b;
        public static final int weixinlogin=0x7f07008c;
        public static final int wenxintixing=0x7f07008d;
        public static final int yanzheng=0x7f07008e;
        public static final int ykinformation1=0x7f07008f;
        public static final int ykinformation2=0x7f070090;
        public static final int ykinformation3=0x7f070091;
        public static final int ykinformation4=0x7f070092;
        public static final int ykinformation5=0x7f070093;
        public static final int ykshiyon=0x7f070094;
        public static final int yzheng=0x7f070095;
        public static final int yzphone=0x7f070096;
        public static final int zanshimyinfo=0x7f070097;
    }
	
	public static final class layout {
        public static final int questionnaire = 0x7f030022;

        public static final int fywebview = 0x7f03001d;
        
        public static final int adwebview = 0x7f030000;
        public static final int alterdilog = 0x7f030001;
        public static final int fy_delete_dialog = 0x7f030002;
        public static final int fy_hellobar = 0x7f030003;
        public static final int fy_login_user = 0x7f030004;
        public static final int fy_payinfo_view = 0x7f030005;
        public static final int fy_toast_view = 0x7f030006;
        public static final int fy_webagree_view = 0x7f030007;
        public static final int fyadwebview = 0x7f030008;
        public static final int fyautologinview = 0x7f030009;
        public static final int fybindthirdlogin = 0x7f03000a;
        public static final int fybinglogin = 0x7f03000b;
        public static final int fykefu = 0x7f03000c;
        public static final int fymessageservice = 0x7f03000d;
        public static final int fyprealname = 0x7f03000e;
        public static final int fyquestionnaire = 0x7f03000f;
        public static final int fyrealnamedialog = 0x7f030010;
        public static final int fysdk_splash = 0x7f030011;
        public static final int fysericeprotol = 0x7f030012;
        public static final int fyswitchlayout = 0x7f030013;
        public static final int fythirdloginunbind = 0x7f030014;
        public static final int fytitlebar = 0x7f030015;
        public static final int fyuserbindvistor = 0x7f030016;
        public static final int fyuserlogin = 0x7f030017;
        public static final int fyusersurerealname = 0x7f030018;
        public static final int fyuservistor = 0x7f030019;
        public static final int fyvistor = 0x7f03001a;
        public static final int fywarepage = 0x7f03001b;
        public static final int fywebhelp = 0x7f03001c;
        public static final int kefu = 0x7f03001e;
        public static final int listswitchlogin = 0x7f03001f;
        public static final int listuser = 0x7f030020;
        public static final int messageservice = 0x7f030021;
        public static final int registeryzm = 0x7f030023;
        public static final int showthirdialog = 0x7f030024;
        public static final int starannouce = 0x7f030025;
        public static final int starbindnewphone = 0x7f030026;
        public static final int starbindphone = 0x7f030027;
        public static final int starforgetpwd = 0x7f030028;
        public static final int starloginusers = 0x7f030029;
        public static final int starmodiyforgetpwd = 0x7f03002a;
        public static final int starphonelogin = 0x7f03002b;
        public static final int starplatformfuli = 0x7f03002c;
        public static final int starrealname = 0x7f03002d;
        public static final int starrebindphoneview = 0x7f03002e;
        public static final int starregister = 0x7f03002f;
        public static final int starregistermodiypwd = 0x7f030030;
        public static final int starsetloginpwd = 0x7f030031;
        public static final int starsmain = 0x7f030032;
        public static final int starsurerealname = 0x7f030033;
        public static final int startlogin = 0x7f030034;
        public static final int startrebindphone = 0x7f030035;
        public static final int startvistorphonelogin = 0x7f030036;
        public static final int starupdatephone = 0x7f030037;
        public static final int starupdatepwd = 0x7f030038;
        public static final int starupnickname = 0x7f030039;
        public static final int staruppwd = 0x7f03003a;
        public static final int staruprealname = 0x7f03003b;
        public static final int starusercenter = 0x7f03003c;
        public static final int starusercentlayout = 0x7f03003d;
        public static final int starvisbindphoneyzm = 0x7f03003e;
        public static final int thirdlogindialog = 0x7f03003f;
        public static final int titlebar = 0x7f030040;
        public static final int weibo_dialog = 0x7f030041;
        public static final int weixindialog = 0x7f030042;
    }
	
	public static final class id {
        public static final int RelativeLayout2 = 0x7f080016;
        public static final int RelativeLayoutLoginuser = 0x7f080015;
        public static final int account_bindphone_usercenter_layouts = 0x7f080139;
        public static final int account_msg_usercenter_layouts = 0x7f0800ad;
        public static final int account_newonepwd_usercenter_layouts = 0x7f080132;
        public static final int account_newpwd_usercenter_layouts = 0x7f08012d;
        public static final int account_num_input = 0x7f080117;
        public static final int account_personal_bthird_information_layout = 0x7f08002d;
        public static final int account_personal_bthird_veriycode_layout = 0x7f080031;
        public static final int account_personal_btwx_information_layout = 0x7f080029;
        public static final int account_realname_usercenter_layouts = 0x7f0800f8;
        public static final int account_thirdlogin_usercenter_layouts = 0x7f080141;
        public static final int account_title_layout = 0x7f080114;
        public static final int account_uppwd_usercenter_layouts = 0x7f0800b4;
        public static final int accountphone = 0x7f0800da;
        public static final int adbuttonclose = 0x7f080009;
        public static final int adbuttonhoutui = 0x7f080003;
        public static final int adbuttonhoutuirelayout = 0x7f080002;
        public static final int adbuttonqianjin = 0x7f080005;
        public static final int adbuttonqianjinrelayout = 0x7f080004;
        public static final int adbuttonshuaxin = 0x7f080007;
        public static final int adbuttonshuaxinrelayout = 0x7f080006;
        public static final int adrelayoutClose = 0x7f080008;
        public static final int advancewebview_progress_bar = 0x7f080001;
        public static final int announcementRightBtn = 0x7f0800d8;
        public static final int autologinaccoutname = 0x7f080025;
        public static final int bindphoneLayoutmsgtextname = 0x7f08013c;
        public static final int bindphone_usercenter_images = 0x7f08013b;
        public static final int bindphoneinputTextstring = 0x7f08013d;
        public static final int bindphonetextname = 0x7f08013a;
        public static final int bthirdLeftBtn_layout = 0x7f080026;
        public static final int bthirdRightBtn = 0x7f080027;
        public static final int bthirdtitleview = 0x7f080028;
        public static final int buttonclose = 0x7f08003e;
        public static final int buttonhoutui = 0x7f080038;
        public static final int buttonhoutuirelayout = 0x7f080037;
        public static final int buttonqianjin = 0x7f08003a;
        public static final int buttonqianjinrelayout = 0x7f080039;
        public static final int buttonshuaxin = 0x7f08003c;
        public static final int buttonshuaxinrelayout = 0x7f08003b;
        public static final int cancelok = 0x7f08000e;
        public static final int deleteInfo = 0x7f08000b;
        public static final int deleteTitle1 = 0x7f08000d;
        public static final int deleteTitle2 = 0x7f080067;
        public static final int deleteok = 0x7f08000f;
        public static final int devider_line = 0x7f080118;
        public static final int devider_line_edit = 0x7f0800a0;
        public static final int fangchenmiyanzhen = 0x7f080057;
        public static final int fastlogin_devider_line = 0x7f080077;
        public static final int feiyulogo = 0x7f0800a6;
        public static final int forcecancelok = 0x7f080068;
        public static final int forceok = 0x7f080069;
        public static final int forgetPwd_devider_pwdline = 0x7f080056;
        public static final int forgetshowpwdycodeview = 0x7f0800d2;
        public static final int fyAccountRegisterButton = 0x7f0800c2;
        public static final int fyAgreeBar = 0x7f080020;
        public static final int fyAgreeClose = 0x7f080021;
        public static final int fyAgreeView = 0x7f080022;
        public static final int fyAnnouceView = 0x7f0800d9;
        public static final int fyFPconfirmButton = 0x7f0800d3;
        public static final int fyObdavexAccountView = 0x7f080073;
        public static final int fyForeViews = 0x7f08004b;
        public static final int fyForgetClose = 0x7f0800e7;
        public static final int fyForgetPwdBack = 0x7f0800e3;
        public static final int fyForgetPwdBackViews = 0x7f0800e4;
        public static final int fyForgetPwdContainer = 0x7f0800e1;
        public static final int fyForgetPwdEditView = 0x7f0800ce;
        public static final int fyForgetPwdText = 0x7f0800e6;
        public static final int fyForgetPwdView = 0x7f0800e2;
        public static final int fyHeaderView = 0x7f0800ff;
        public static final int fyJi = 0x7f08010c;
        public static final int fyLabCheckAndAgree = 0x7f08010a;
        public static final int fyLabPrivacy = 0x7f08010b;
        public static final int fyMessageService = 0x7f08011e;
        public static final int fyPayBar = 0x7f08001a;
        public static final int fyPayInfoBarBack = 0x7f08001c;
        public static final int fyPayInfoBarClose = 0x7f08001b;
        public static final int fyPayInfoWebView = 0x7f08001e;
        public static final int fyRealNameBack = 0x7f08004c;
        public static final int fyRealNameBackViews = 0x7f08004d;
        public static final int fyRealNameContainer = 0x7f080049;
        public static final int fyRealNameEditView = 0x7f080050;
        public static final int fyRealNameView = 0x7f08004a;
        public static final int fyRealnameClose = 0x7f08004f;
        public static final int fyRebtnNO = 0x7f080108;
        public static final int fyRebtnYesView = 0x7f080107;
        public static final int fyRebtnyes = 0x7f080109;
        public static final int fyRegisterBack = 0x7f0800e5;
        public static final int fyRegisterBackViews = 0x7f080100;
        public static final int fyRegisterButton = 0x7f080106;
        public static final int fyRegisterClose = 0x7f080102;
        public static final int fyRegisterContainer = 0x7f0800fe;
        public static final int fyRegisterText = 0x7f080101;
        public static final int fySericeBar = 0x7f08006c;
        public static final int fySericeClose = 0x7f08006d;
        public static final int fySerivceView = 0x7f08006e;
        public static final int fySerivice = 0x7f08010d;
        public static final int fyShowErrorMsg = 0x7f08001f;
        public static final int fyUserList = 0x7f0800c7;
        public static final int fyUserSwitch = 0x7f0800a8;
        public static final int fyUserWeb = 0x7f0800c6;
        public static final int fyWareView = 0x7f0800c5;
        public static final int fyWelComeBack = 0x7f080115;
        public static final int fyWelComeBackViews = 0x7f080116;
        public static final int fyWelComeRegister = 0x7f080120;
        public static final int fyYKBack = 0x7f0800bf;
        public static final int fyYKBackViews = 0x7f0800c0;
        public static final int fyYKText = 0x7f0800c1;
        public static final int fyYKView = 0x7f0800be;
        public static final int fyYouKeContainer = 0x7f0800bd;
        public static final int fy_splash_layout = 0x7f08006a;
        public static final int fyadvancewebview = 0x7f080000;
        public static final int fyautologinHeadView = 0x7f080023;
        public static final int fybindphoneButton = 0x7f0800e0;
        public static final int fydailogmainview = 0x7f08000c;
        public static final int fydelteBar = 0x7f08000a;
        public static final int fyfast_user_image = 0x7f080074;
        public static final int fyfastthirdlogin = 0x7f08007a;
        public static final int fyforgetPwd_verification = 0x7f0800cf;
        public static final int fyforgetpwdButton = 0x7f0800ea;
        public static final int fyforgetpwd_devider_line = 0x7f0800e9;
        public static final int fyforgetpwd_num_input = 0x7f0800e8;
        public static final int fyforgetpwds_devider_line = 0x7f080128;
        public static final int fyforgetupdatePwd_verification = 0x7f080127;
        public static final int fyforgetupdatePwds_verification = 0x7f080129;
        public static final int fyfyRealNameText = 0x7f08004e;
        public static final int fylogincancelok = 0x7f080010;
        public static final int fylogindeleteok = 0x7f080011;
        public static final int fymessagewebview = 0x7f080040;
        public static final int fymodiyPwdBack = 0x7f0800ed;
        public static final int fymodiyPwdBackViews = 0x7f0800ee;
        public static final int fymodiyPwdClose = 0x7f0800f0;
        public static final int fymodiyPwdContainer = 0x7f0800eb;
        public static final int fymodiyPwdEditView = 0x7f0800f1;
        public static final int fymodiyPwdText = 0x7f0800ef;
        public static final int fymodiyPwdView = 0x7f0800ec;
        public static final int fymodiyPwd_verification = 0x7f0800f2;
        public static final int fymodiyconfirmButton = 0x7f0800f6;
        public static final int fyphoneBack = 0x7f080093;
        public static final int fyphoneClose = 0x7f080098;
        public static final int fyphoneLoginButton = 0x7f080095;
        public static final int fyphoneMessageService = 0x7f0800a1;
        public static final int fyphoneRegister = 0x7f0800a2;
        public static final int fyphoneViews = 0x7f080094;
        public static final int fyphone_container_layout = 0x7f080090;
        public static final int fyphone_login_layout = 0x7f080091;
        public static final int fyphone_pwd_lock = 0x7f08009f;
        public static final int fyphone_pwd_lockview = 0x7f08009e;
        public static final int fyphone_total_layout = 0x7f08008f;
        public static final int fyphone_user_lock = 0x7f08009c;
        public static final int fyprealname1 = 0x7f080058;
        public static final int fyprealname2 = 0x7f080059;
        public static final int fyprealname3 = 0x7f08005a;
        public static final int fyqqbutton = 0x7f080087;
        public static final int fyquestionwebview = 0x7f08005d;
        public static final int fyrealnameButton = 0x7f0800fd;
        public static final int fyregister_user_lock = 0x7f080103;
        public static final int fysdk_splash_image_view = 0x7f08006b;
        public static final int fyswitchLoginButton = 0x7f080078;
        public static final int fyswitch_account_num_input = 0x7f080075;
        public static final int fyswitch_account_title_layout = 0x7f080072;
        public static final int fyswitch_container_layout = 0x7f080070;
        public static final int fyswitch_login_layout = 0x7f080071;
        public static final int fyswitch_total_layout = 0x7f08006f;
        public static final int fyswitch_user_selected = 0x7f080076;
        public static final int fyswitchlayout = 0x7f080079;
        public static final int fythirdlogin = 0x7f080121;
        public static final int fythirdloginBar = 0x7f08008a;
        public static final int fythirdloginInfo = 0x7f08008b;
        public static final int fythirdloginTitle1 = 0x7f08008c;
        public static final int fythirdlogincancelok = 0x7f08008d;
        public static final int fythirdloginok = 0x7f08008e;
        public static final int fythirdweixinBar = 0x7f080150;
        public static final int fythirdweixinInfo = 0x7f080151;
        public static final int fythirdweixinTitle1 = 0x7f080152;
        public static final int fythirdweixincancelok = 0x7f080153;
        public static final int fythirdweixinok = 0x7f080154;
        public static final int fyunbinddateButton = 0x7f0800df;
        public static final int fyupdateButton = 0x7f080125;
        public static final int fyupdatePwdClose = 0x7f080126;
        public static final int fyupdatepwd_devider_line = 0x7f08012b;
        public static final int fyupdatepwd_num_input = 0x7f08012a;
        public static final int fyuserLoginButton = 0x7f080096;
        public static final int fyuser_qqbthird_image = 0x7f08002e;
        public static final int fyuser_sinabthird_image = 0x7f080032;
        public static final int fyuser_wxbthird_image = 0x7f08002a;
        public static final int fyuserfuliButton = 0x7f080137;
        public static final int fyuserinfo = 0x7f080097;
        public static final int fyuserplatformButton = 0x7f0800a9;
        public static final int fyvistorbutton = 0x7f08007c;
        public static final int fyvistorregister = 0x7f0800c3;
        public static final int fywebview = 0x7f080035;
        public static final int fyweibobutton = 0x7f080083;
        public static final int fyweixinbutton = 0x7f080080;
        public static final int fywelLoginButton = 0x7f08011d;
        public static final int fywel_pwd_lock = 0x7f08011c;
        public static final int fywel_pwd_lockview = 0x7f08011b;
        public static final int fywel_user_image = 0x7f080099;
        public static final int fywel_user_lock = 0x7f080119;
        public static final int fywelcome_container_layout = 0x7f080112;
        public static final int fywelcome_login_layout = 0x7f080113;
        public static final int fywelcome_total_layout = 0x7f080111;
        public static final int fywelcomeregisterlayout = 0x7f08011f;
        public static final int fywelvistorlayout = 0x7f08007f;
        public static final int fywelweixinlayout = 0x7f08007b;
        public static final int fyyzmPwdBack = 0x7f0800ca;
        public static final int fyyzmPwdBackViews = 0x7f0800cb;
        public static final int fyyzmPwdClose = 0x7f0800cd;
        public static final int fyyzmPwdContainer = 0x7f0800c8;
        public static final int fyyzmPwdText = 0x7f0800cc;
        public static final int fyyzmPwdView = 0x7f0800c9;
        public static final int gantan = 0x7f0800ab;
        public static final int getPwdverifycode = 0x7f0800d1;
        public static final int getmodiyPwdverifycode = 0x7f0800dd;
        public static final int imageUserIcon = 0x7f080017;
        public static final int linearLayout1 = 0x7f0800b2;
        public static final int linearLayoutmsgtextname = 0x7f0800b0;
        public static final int linearLayoutnewonepwdtextname = 0x7f080135;
        public static final int linearLayoutnewpwdtextname = 0x7f080130;
        public static final int linearLayoutnicknametextname = 0x7f0800db;
        public static final int linearLayoutrealnametextname = 0x7f0800fb;
        public static final int messagebuttonclose1 = 0x7f080048;
        public static final int messagebuttonhoutui = 0x7f080043;
        public static final int messagebuttonhoutuirelayout = 0x7f080042;
        public static final int messagebuttonqianjin = 0x7f080045;
        public static final int messagebuttonqianjinrelayout = 0x7f080044;
        public static final int messagebuttonshuaxin = 0x7f080047;
        public static final int messagebuttonshuaxinrelayout = 0x7f080046;
        public static final int messagecolsebutton1 = 0x7f080041;
        public static final int messageprogress_bar = 0x7f08003f;
        public static final int modiyPwd_devider_pwdline = 0x7f0800f5;
        public static final int modiyshowpwdycodeview = 0x7f0800f4;
        public static final int mphone_num_input = 0x7f080104;
        public static final int msg_newonepwd_images = 0x7f080134;
        public static final int msg_newpwd_images = 0x7f08012f;
        public static final int msg_nickname_images = 0x7f0800de;
        public static final int msg_realname_images = 0x7f0800fa;
        public static final int msg_usercenter_images = 0x7f0800af;
        public static final int msginputTextstring = 0x7f0800b1;
        public static final int msginputstring = 0x7f080138;
        public static final int msgtextname = 0x7f0800ae;
        public static final int neterrorview = 0x7f0800bc;
        public static final int newonepwdinputTextstring = 0x7f080136;
        public static final int newonepwdtextname = 0x7f080133;
        public static final int newpwdinputTextstring = 0x7f080131;
        public static final int newpwdtextname = 0x7f08012e;
        public static final int nexttime = 0x7f08005b;
        public static final int nicknameRightBtn = 0x7f0800c4;
        public static final int nickname_icon = 0x7f080051;
        public static final int nicknameinputTextstring = 0x7f0800dc;
        public static final int nicktextname = 0x7f08012c;
        public static final int payinfolineview = 0x7f08001d;
        public static final int phoneaccount_num_input = 0x7f08009a;
        public static final int phoneaccount_title_layout = 0x7f080092;
        public static final int phonedevider_line = 0x7f08009b;
        public static final int phonepwd_num_input = 0x7f08009d;
        public static final int phonetextname = 0x7f080124;
        public static final int progress_bar = 0x7f080036;
        public static final int progroass = 0x7f080024;
        public static final int pwd_num_input = 0x7f08011a;
        public static final int qqbutton = 0x7f080030;
        public static final int qqicon = 0x7f080147;
        public static final int qqlinearlayout = 0x7f080086;
        public static final int qqloingtype = 0x7f080088;
        public static final int qqloingtypeString = 0x7f080089;
        public static final int qqtext = 0x7f08002f;
        public static final int qsbuttonclose = 0x7f080066;
        public static final int qsbuttonhoutui = 0x7f080060;
        public static final int qsbuttonhoutuirelayout = 0x7f08005f;
        public static final int qsbuttonqianjin = 0x7f080062;
        public static final int qsbuttonqianjinrelayout = 0x7f080061;
        public static final int qsbuttonshuaxin = 0x7f080064;
        public static final int qsbuttonshuaxinrelayout = 0x7f080063;
        public static final int qsrelayoutClose = 0x7f080065;
        public static final int questionprogress_bar = 0x7f08005e;
        public static final int real_devider_verline = 0x7f080053;
        public static final int realnameLayoutmsgtextname = 0x7f080140;
        public static final int realname_input = 0x7f080052;
        public static final int realname_usercenter_images = 0x7f08013f;
        public static final int realnameicon = 0x7f080054;
        public static final int realnameinputTextstring = 0x7f0800fc;
        public static final int realnamephonetextname = 0x7f08013e;
        public static final int realnametext = 0x7f080055;
        public static final int realnametextname = 0x7f0800f9;
        public static final int regiter_devider_line = 0x7f080105;
        public static final int relayoutClose = 0x7f08003d;
        public static final int shimingfz = 0x7f08005c;
        public static final int showthirddialogBar = 0x7f0800d4;
        public static final int showthirddialogBarTitle1 = 0x7f0800d6;
        public static final int showthirddialogBarok = 0x7f0800d7;
        public static final int showthirddialogInfo = 0x7f0800d5;
        public static final int sinabutton = 0x7f080034;
        public static final int sinatext = 0x7f080033;
        public static final int starregisterPwdClose = 0x7f08010e;
        public static final int stars = 0x7f08010f;
        public static final int starslayout = 0x7f080110;
        public static final int thirdloginLayoutmsgtextname = 0x7f080144;
        public static final int thirdlogin_usercenter_images = 0x7f080143;
        public static final int thirdloginphonetextname = 0x7f080142;
        public static final int thirdlogintext = 0x7f080123;
        public static final int thirdlogintextleft = 0x7f080122;
        public static final int tvHelloBarAfter = 0x7f080014;
        public static final int tvHelloBarBefore = 0x7f080012;
        public static final int tvHelloBarUserMsg = 0x7f080013;
        public static final int tvUserText = 0x7f080018;
        public static final int uppwdLayoutmsgtextname = 0x7f0800b7;
        public static final int uppwd_usercenter_images = 0x7f0800b6;
        public static final int uppwdinputTextstring = 0x7f0800b8;
        public static final int uppwdtextname = 0x7f0800b5;
        public static final int userRightBtn = 0x7f0800a4;
        public static final int usercenterlayout = 0x7f0800aa;
        public static final int userdelte = 0x7f080019;
        public static final int userfragmentlayout = 0x7f080149;
        public static final int userfragments = 0x7f080148;
        public static final int userphone = 0x7f0800a7;
        public static final int usertitleLeftBtn_layout = 0x7f0800a3;
        public static final int usertitleview = 0x7f0800a5;
        public static final int verforgetPwd_num_input = 0x7f0800d0;
        public static final int vermodiyPwd_num_input = 0x7f0800f3;
        public static final int viewlayout = 0x7f0800ac;
        public static final int viewlayout1 = 0x7f0800f7;
        public static final int viewlayout2 = 0x7f0800b3;
        public static final int viewlayout3 = 0x7f0800b9;
        public static final int viewlayout4 = 0x7f0800ba;
        public static final int viewlayout5 = 0x7f0800bb;
        public static final int vistorbuttontext = 0x7f08007d;
        public static final int vistorbuttontypeString = 0x7f08007e;
        public static final int weiboUnbindBar = 0x7f08014a;
        public static final int weiboUnbindInfo = 0x7f08014b;
        public static final int weiboUnbindTitle1 = 0x7f08014d;
        public static final int weiboUnbindlogincancel = 0x7f08014e;
        public static final int weiboUnbindloginok = 0x7f08014f;
        public static final int weiboUnbindmainview = 0x7f08014c;
        public static final int weibologintype = 0x7f080084;
        public static final int weibologintypeString = 0x7f080085;
        public static final int weixinicon = 0x7f080145;
        public static final int weixinicons = 0x7f080146;
        public static final int weixinlogintypeString = 0x7f080082;
        public static final int weixintext = 0x7f080081;
        public static final int wxbutton = 0x7f08002c;
        public static final int wxtext = 0x7f08002b;
    }
	
	public static final class drawable {
        public static final int drawable_webview_progress = 0x7f020015;

        public static final int resetpwd = 0x7f020072;
        
        public static final int loading = 0x7f02005f;

        public static final int push = 0x7f02006a;

        public static final int accounttypefeiyu = 0x7f020000;

        public static final int accounttypeqq = 0x7f020001;

        public static final int accounttypeweibo = 0x7f020002;

        public static final int accounttypeweixin = 0x7f020003;
        public static final int alter_dialog = 0x7f020004;
        public static final int annouce = 0x7f020005;
        public static final int anquan = 0x7f020006;

        public static final int app_banner=0x7f020007;

        public static final int app_icon=0x7f020008;
        public static final int backbutton=0x7f020009;

        public static final int backbuttonactive = 0x7f02000a;

        public static final int backbuttonnormal = 0x7f02000b;

        public static final int bindingphoneicon = 0x7f02000c;

        public static final int bingphone = 0x7f02000d;

        public static final int checkbox = 0x7f02000e;

        public static final int checkicon = 0x7f02000f;

        public static final int checkyes = 0x7f020010;

        public static final int clearbutton = 0x7f020011;

        public static final int close=0x7f020012;

        public static final int closebuttonwhitebg = 0x7f020013;

        public static final int colsebutton = 0x7f020014;


        public static final int dropdownbuttonactive = 0x7f020016;

        public static final int dropdownbuttonnormal = 0x7f020017;

        public static final int fastgame = 0x7f020018;

        public static final int obdavex_common_bg_color = 0x7f020019;

        public static final int feiyulogo = 0x7f02001a;

        public static final int filledtoast = 0x7f02001b;

        public static final int forgetbutton = 0x7f02001c;

        public static final int forgetbuttonred = 0x7f02001d;

        public static final int fuli = 0x7f02001e;

        public static final int fy_bar_mid = 0x7f02001f;

        public static final int fy_base_nav = 0x7f020020;

        public static final int fy_dark_red = 0x7f020021;

        public static final int fy_drop = 0x7f020022;

        public static final int fy_end_left = 0x7f020023;

        public static final int fy_end_right = 0x7f020024;

        public static final int fy_func_item_bg = 0x7f020025;
        public static final int fy_gray_button = 0x7f020026;
        public static final int fy_graybutton_ver = 0x7f020027;
        public static final int fy_graylight_color = 0x7f020028;
        public static final int fy_icon_bbs = 0x7f020029;

        public static final int fy_icon_bbs_act = 0x7f02002a;

        public static final int fy_icon_bbs_dis = 0x7f02002b;

        public static final int fy_icon_bug = 0x7f02002c;

        public static final int fy_icon_bug_act = 0x7f02002d;

        public static final int fy_icon_bug_dis = 0x7f02002e;

        public static final int fy_icon_common = 0x7f02002f;

        public static final int fy_icon_data = 0x7f020030;

        public static final int fy_icon_data_act = 0x7f020031;

        public static final int fy_icon_data_dis = 0x7f020032;

        public static final int fy_icon_exit = 0x7f020033;

        public static final int fy_icon_exit_act = 0x7f020034;

        public static final int fy_icon_exit_dis = 0x7f020035;

        public static final int fy_icon_hide = 0x7f020036;

        public static final int fy_icon_hide_edge_left = 0x7f020037;

        public static final int fy_icon_hide_edge_right = 0x7f020038;

        public static final int fy_icon_user = 0x7f020039;

        public static final int fy_icon_user_act = 0x7f02003a;

        public static final int fy_icon_user_dis = 0x7f02003b;

        public static final int fy_layout_window = 0x7f02003c;

        public static final int fy_list_button = 0x7f02003d;

        public static final int fy_list_whitebutton = 0x7f02003e;

        public static final int fy_listgraybutton = 0x7f02003f;

        public static final int fy_n_close_gray = 0x7f020040;

        public static final int fy_n_close_red = 0x7f020041;

        public static final int fy_n_yes = 0x7f020042;

        public static final int fy_outer_close = 0x7f020043;

        public static final int fy_permit = 0x7f020044;

        public static final int fy_red_button = 0x7f020045;

        public static final int fy_return_left = 0x7f020046;

        public static final int fy_return_right = 0x7f020047;

        public static final int fy_toolbar_bbs = 0x7f020048;

        public static final int fy_toolbar_centers = 0x7f020049;

        public static final int fy_toolbar_data = 0x7f02004a;

        public static final int fy_toolbar_exit = 0x7f02004b;

        public static final int fy_toolbart_service = 0x7f02004c;

        public static final int fybindphonestyle = 0x7f02004d;

        public static final int fygantan = 0x7f02004e;

        public static final int fyiconback = 0x7f02004f;

        public static final int fyloginbutton = 0x7f020050;

        public static final int fyredbox = 0x7f020051;

        public static final int fyredponitbutton = 0x7f020052;

        public static final int fysdk_splash_img = 0x7f020053;

        public static final int fyservice = 0x7f020054;

        public static final int fytoolbarhide = 0x7f020055;

        public static final int fyverbutton = 0x7f020056;

        public static final int fywhitebutton = 0x7f020057;

        public static final int iconclose=0x7f020058;
        public static final int idnumbericon=0x7f020059;
        public static final int iphone=0x7f02005a;
        public static final int lastlogin=0x7f02005b;
        public static final int lastloginbg=0x7f02005c;
        public static final int lefticon=0x7f02005d;
        public static final int lefticonnoend=0x7f02005e;


        public static final int logo=0x7f020060;
        public static final int messagecolsebutton=0x7f020061;
        public static final int mymsgicon=0x7f020062;
        public static final int noteicon=0x7f020063;
        public static final int oldpasswordicon=0x7f020064;
        public static final int passwordhidebutton=0x7f020065;
        public static final int passwordicon=0x7f020066;
        public static final int passwordshowbutton=0x7f020067;
        public static final int phoneicon=0x7f020068;
        public static final int phonelogin=0x7f020069;
        public static final int qqbutton=0x7f02006b;
        public static final int qqdisable=0x7f02006c;
        public static final int qqdisableicon=0x7f02006d;
        public static final int realnamecheckicon=0x7f02006e;
        public static final int realnameicon=0x7f02006f;
        public static final int redbigbutton=0x7f020070;
        public static final int reload=0x7f020071;
        public static final int rightbcak=0x7f020073;
        public static final int righticon=0x7f020074;
        public static final int righticonnoend=0x7f020075;

        public static final int servicemeassage=0x7f020076;
        public static final int splash=0x7f020077;
        public static final int starusericon=0x7f020078;
        public static final int thirdlogin=0x7f020079;
        public static final int thirdpartyicon=0x7f02007a;
        public static final int thridlonginview=0x7f02007b;
        public static final int toolbarexit=0x7f02007c;
        public static final int toolbarexitactive=0x7f02007d;
        public static final int toolbaruser=0x7f02007e;
        public static final int toolbaruseractive=0x7f02007f;

        public static final int updatenicknameicon=0x7f020080;
        public static final int updatephone=0x7f020081;
        public static final int updatepwd=0x7f020082;
        public static final int usercenterhone=0x7f020083;
        public static final int usercenterpassword=0x7f020084;
        public static final int usercentlayout=0x7f020085;
        public static final int usercentwindowlayout=0x7f020086;
        public static final int usericon=0x7f020087;
        public static final int usernickname=0x7f020088;
        public static final int userpassword=0x7f020089;
        public static final int verifyicon=0x7f02008a;
        public static final int warnicon=0x7f02008b;
        public static final int weibobutton=0x7f02008c;
        public static final int weibodisable=0x7f02008d;
        public static final int weibodisableicon=0x7f02008e;
        public static final int weixinbutton=0x7f02008f;
        public static final int weixindisable=0x7f020090;
        public static final int weixindisableicon=0x7f020091;
        public static final int welcomehint=0x7f020092;
        public static final int wenhao=0x7f020093;
        public static final int write=0x7f020094;
    }
	
	public static final class color {
                                                   

        public static final int fyGreenColor = 0x7f060003;

        public static final int fyWhiteColor = 0x7f060006;

        public static final int fy_gray_color = 0x7f060007;
        public static final int fy_light_gray_color = 0x7f060008;
        public static final int fy_light_red_color = 0x7f060009;
        public static final int fy_windowTitleColor = 0x7f06000a;
        public static final int fyGrayColor=0x7f060002;

        public static final int fyRedColor=0x7f060004;
        public static final int fyWelComeGrayColor=0x7f060005;
        public static final int fyhui=0x7f06000b;
        public static final int fyhuis=0x7f06000c;
        public static final int fylogincolor=0x7f06000d;
        public static final int fyserivecolor=0x7f06000e;
        public static final int blacktransparent_background = 0x7f060000;
        public static final int fyBlackColor=0x7f060001;
        public static final int game_list_item_pressed_color = 0x7f06000f;
        public static final int preference_background_color = 0x7f060010;
        public static final int transparent_background = 0x7f060011;
    }

	public static final class attr {
        public static final int tbOffBorderColor =0x7f010012;

        public static final int tbOffColor=0x7f010013;

        public static final int tbOnColor=0x7f010014;

        public static final int tbSpotColor=0x7f010015;

        public static final int dk_vpiTabPageIndicatorStyle=0x7f010019;

         public static final int matProg_progressIndeterminate=0x7f010007;

         public static final int tbBorderWidth=0x7f010011;

         public static final int dk_vpiIconPageIndicatorStyle =0x7f010018;

        public static final int matProg_barColor=0x7f010008;

        public static final int matProg_rimColor=0x7f010009;

        public static final int matProg_rimWidth=(0x7f01000a);

        public static final int matProg_spinSpeed=0x7f01000b;

        public static final int matProg_barSpinCycleTime=0x7f01000c;

        public static final int matProg_circleRadius=0x7f01000d;

        public static final int matProg_fillRadius=0x7f01000e;

        public static final int matProg_barWidth=0x7f01000f;
        public static final int matProg_linearProgress=0x7f010010;
        public static final int tbAnimate=0x7f010016;
        public static final int tbAsDefaultOn=0x7f010017;
        public static final int dnTogglePadding=0x7f010000;

        public static final int dnToggleUncheckedColor=0x7f010001;

        public static final int dnToggleCheckedColor=(0x7f010002);

        public static final int dnBackgroundUncheckedColor=(0x7f010003);
        public static final int dnBackgroundCheckedColor=0x7f010004;
         public static final int dnToggleWithAnimate=0x7f010005;
        public static final int dnDuration=0x7f010006;
    }
        
        public static final class anim {
            public static final int obdavex_game_sdk_toolbar_left_in = 0x7f040000;
            public static final int obdavex_game_sdk_toolbar_left_out = 0x7f040001;
            public static final int obdavex_game_sdk_toolbar_right_in = 0x7f040002;
            public static final int obdavex_game_sdk_toolbar_right_out = 0x7f040003;
            public static final int fy_push_left_in = 0x7f040004;
            public static final int fy_push_left_out = 0x7f040005;
            public static final int fy_push_right_in = 0x7f040006;
            public static final int fy_push_right_out = 0x7f040007;
            public static final int push_left_in = 0x7f040008;
            public static final int push_left_out = 0x7f040009;
            public static final int push_right_in = 0x7f04000a;
            public static final int push_right_out = 0x7f04000b;
            
        }
}
