package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator;

public final class R {

  private R() {
  }

  public static final class anim {
    public static int imageanimation = 2130771997;
    private anim() {}
    public static int tobottomanimation = 2130772013;
    public static int totopanimation = 2130772014;
    public static int tr_text_enim = 2130772015;



  }

  public static final class array {
    public static int TransaltedName = 2130903040;
    public static int languages = 2130903043;
    private array() {}
    public static int tags = 2130903044;
    public static int transaltionlanguages = 2130903045;
    public static int translatedlanguages = 2130903046;



  }

  public static final class attr {
    public static int cropAspectRatioX = 2130968976;
    private attr() {}
    public static int cropAspectRatioY = 2130968977;
    public static int cropAutoZoomEnabled = 2130968978;
    public static int cropBackgroundColor = 2130968979;
    public static int cropBorderCornerColor = 2130968980;
    public static int cropBorderCornerLength = 2130968981;
    public static int cropBorderCornerOffset = 2130968982;
    public static int cropBorderCornerThickness = 2130968983;
    public static int cropBorderLineColor = 2130968984;
    public static int cropBorderLineThickness = 2130968985;
    public static int cropFixAspectRatio = 2130968986;
    public static int cropFlipHorizontally = 2130968987;
    public static int cropFlipVertically = 2130968988;
    public static int cropGuidelines = 2130968989;
    public static int cropGuidelinesColor = 2130968990;
    public static int cropGuidelinesThickness = 2130968991;
    public static int cropInitialCropWindowPaddingRatio = 2130968992;
    public static int cropMaxCropResultHeightPX = 2130968993;
    public static int cropMaxCropResultWidthPX = 2130968994;
    public static int cropMaxZoom = 2130968995;
    public static int cropMinCropResultHeightPX = 2130968996;
    public static int cropMinCropResultWidthPX = 2130968997;
    public static int cropMinCropWindowHeight = 2130968998;
    public static int cropMinCropWindowWidth = 2130968999;
    public static int cropMultiTouchEnabled = 2130969000;
    public static int cropSaveBitmapToInstanceState = 2130969001;
    public static int cropScaleType = 2130969002;
    public static int cropShape = 2130969003;
    public static int cropShowCropOverlay = 2130969004;
    public static int cropShowProgressBar = 2130969005;
    public static int cropSnapRadius = 2130969006;
    public static int cropTouchRadius = 2130969007;
    public static int direction = 2130969038;
    public static int dotColor = 2130969048;
    public static int dotWidth = 2130969049;
    public static int drawDot = 2130969053;
    public static int enableProgressAnimation = 2130969081;
    public static int fillBackground = 2130969138;
    public static int formattingPattern = 2130969189;
    public static int gradientEndColor = 2130969194;
    public static int gradientType = 2130969195;
    public static int progressBackgroundColor = 2130969625;
    public static int progressBackgroundStrokeWidth = 2130969626;
    public static int progressCap = 2130969629;
    public static int progressColor = 2130969630;
    public static int progressStrokeWidth = 2130969631;
    public static int startAngle = 2130969745;
    public static int textColor = 2130969863;
    public static int textSize = 2130969881;



  }

  public static final class color {
    public static int actionBarBg = 2131099675;
    private color() {}
    public static int basiccolor = 2131099682;
    public static int black = 2131099683;
    public static int blue = 2131099684;
    public static int blueLight = 2131099685;
    public static int blue_900 = 2131099686;
    public static int blue_A700 = 2131099687;
    public static int blue_light = 2131099688;
    public static int bluee = 2131099689;
    public static int bluegg = 2131099690;
    public static int color1 = 2131099730;
    public static int color2 = 2131099731;
    public static int color3 = 2131099732;
    public static int color4 = 2131099733;
    public static int color5 = 2131099734;
    public static int color6 = 2131099735;
    public static int color7 = 2131099736;
    public static int colorDefaultClock = 2131099737;
    public static int colorInActive = 2131099738;
    public static int colorPrimaryDark = 2131099739;
    public static int colorSafe = 2131099740;
    public static int colorSettingsCheckBoxes = 2131099741;
    public static int colorWhite = 2131099742;
    public static int contrast = 2131099754;
    public static int contrast1 = 2131099755;
    public static int dark_blue = 2131099756;
    public static int dark_brown = 2131099757;
    public static int dark_grey = 2131099758;
    public static int darkyello = 2131099759;
    public static int digi5bg = 2131099798;
    public static int digi6 = 2131099799;
    public static int drawerbg = 2131099804;
    public static int gnt_green = 2131099809;
    public static int gray_500 = 2131099810;
    public static int gray_800 = 2131099811;
    public static int gray_803 = 2131099812;
    public static int gray_900 = 2131099813;
    public static int grey = 2131099814;
    public static int iconcolor = 2131099817;
    public static int light_blue_A400 = 2131099818;
    public static int light_grey = 2131099819;
    public static int lightblack = 2131099820;
    public static int lightgree = 2131099821;
    public static int lightgreen = 2131099822;
    public static int lightpink = 2131099823;
    public static int lightpinker = 2131099824;
    public static int lowbackcolor = 2131099825;
    public static int lowwhite = 2131099826;
    public static int mColorGreen = 2131100262;
    public static int mColorYellow = 2131100263;
    public static int mColorlightBlue = 2131100264;
    public static int mGreen = 2131100265;
    public static int olive = 2131100505;
    public static int orange = 2131100506;
    public static int orangec = 2131100507;
    public static int orangee = 2131100508;
    public static int pink = 2131100509;
    public static int pink_light = 2131100510;
    public static int pinkish = 2131100511;
    public static int pinkto = 2131100512;
    public static int purple_200 = 2131100521;
    public static int purple_500 = 2131100522;
    public static int purple_700 = 2131100523;
    public static int red = 2131100524;
    public static int secondblack = 2131100531;
    public static int secondwhite = 2131100532;
    public static int silver = 2131100533;
    public static int teal_200 = 2131100540;
    public static int teal_700 = 2131100541;
    public static int translucent_grey = 2131100544;
    public static int white = 2131100545;
    public static int yello = 2131100546;
    public static int yellow = 2131100547;
    public static int yellow_2 = 2131100548;
    public static int yellow_900 = 2131100549;



  }

  public static final class dimen {
    public static int icon_full_size = 2131166136;
    private dimen() {}
    public static int icon_padding = 2131166137;
    public static int icon_size = 2131166138;
    public static int intro_anim_1 = 2131166139;
    public static int jelly_view_offset = 2131166143;
    public static int jelly_view_size = 2131166144;
    public static int jelly_view_width = 2131166145;



  }

  public static final class drawable {
    public static int ad_attributes_bg = 2131230839;
    private drawable() {}
    public static int ad_attributes_grey_bg = 2131230840;
    public static int ad_rounded_attributes_bg = 2131230841;
    public static int ads_background = 2131230845;
    public static int ads_transparent_bg = 2131230846;
    public static int afrikaans = 2131230847;
    public static int aitian = 2131230848;
    public static int albanian = 2131230849;
    public static int altese = 2131230850;
    public static int amharic = 2131230851;
    public static int amil = 2131230852;
    public static int apply_button_bg = 2131230853;
    public static int arabic = 2131230854;
    public static int arrow = 2131230855;
    public static int arrowtwo = 2131230856;
    public static int back = 2131230859;
    public static int backarrow = 2131230860;
    public static int background = 2131230861;
    public static int bangla = 2131230862;
    public static int belarusian = 2131230863;
    public static int bg_dot_blue = 2131230864;
    public static int bg_dot_grey = 2131230865;
    public static int bg_selected_blue_gradient = 2131230866;
    public static int bg_unselected_blue_gradient = 2131230867;
    public static int border_premium = 2131230868;
    public static int btn_tranlate_text = 2131230877;
    public static int bulgarian = 2131230878;
    public static int camera_icon = 2131230879;
    public static int cancel = 2131230880;
    public static int catalan = 2131230937;
    public static int chat = 2131230938;
    public static int checked_img = 2131230939;
    public static int chinese = 2131230940;
    public static int circularlan = 2131230941;
    public static int circularlanguage = 2131230942;
    public static int close = 2131230943;
    public static int closeicon = 2131230944;
    public static int copy = 2131230964;
    public static int croatian = 2131230965;
    public static int crop_image_menu_flip = 2131230966;
    public static int crop_image_menu_rotate_left = 2131230967;
    public static int crop_image_menu_rotate_right = 2131230968;
    public static int cross_red = 2131230969;
    public static int curve_arrow = 2131230970;
    public static int custom_progress_bg = 2131230971;
    public static int czech = 2131230972;
    public static int delete = 2131230973;
    public static int diamond_premium_img = 2131230979;
    public static int dot_yellow_img = 2131230980;
    public static int dots_bg = 2131230981;
    public static int dropdown = 2131230982;
    public static int dutch = 2131230983;
    public static int ellipse_white = 2131230984;
    public static int english = 2131230985;
    public static int esperanto = 2131230986;
    public static int estonian = 2131230987;
    public static int favorite = 2131230988;
    public static int finnish = 2131230989;
    public static int french = 2131230990;
    public static int galician = 2131230991;
    public static int georgian = 2131230992;
    public static int german = 2131230993;
    public static int greek = 2131230996;
    public static int gujarati = 2131230997;
    public static int heart = 2131230998;
    public static int hearttwo = 2131230999;
    public static int hebrew = 2131231000;
    public static int hindi = 2131231001;
    public static int history = 2131231002;
    public static int home = 2131231003;
    public static int hungarian = 2131231004;
    public static int ic_search = 2131231196;
    public static int icelandic = 2131231207;
    public static int icon_close = 2131231208;
    public static int icon_feedback = 2131231209;
    public static int icon_for_five_stars = 2131231210;
    public static int icon_for_four_stars = 2131231211;
    public static int icon_for_one_star = 2131231212;
    public static int icon_for_three_stars = 2131231213;
    public static int icon_for_two_stars = 2131231214;
    public static int icon_lanuage = 2131231215;
    public static int icon_monthly = 2131231216;
    public static int icon_more = 2131231217;
    public static int icon_onetime = 2131231218;
    public static int icon_otherfeature = 2131231219;
    public static int icon_privacy = 2131231220;
    public static int icon_rateus = 2131231221;
    public static int icon_remove_ads = 2131231222;
    public static int icon_setting = 2131231223;
    public static int icon_share = 2131231224;
    public static int icon_support = 2131231225;
    public static int icon_update = 2131231226;
    public static int icon_version = 2131231227;
    public static int icon_when_no_star_is_selected = 2131231228;
    public static int icon_yearly = 2131231229;
    public static int img_btntick = 2131231230;
    public static int indonesian = 2131231232;
    public static int intro_bg_1 = 2131231233;
    public static int intro_bg_2 = 2131231234;
    public static int intro_bg_3 = 2131231235;
    public static int intro_s1 = 2131231236;
    public static int intro_s2 = 2131231237;
    public static int intro_s3 = 2131231238;
    public static int italian = 2131231239;
    public static int japanese = 2131231240;
    public static int javanese = 2131231241;
    public static int kannada = 2131231242;
    public static int korean = 2131231243;
    public static int latvian = 2131231244;
    public static int lgbo = 2131231245;
    public static int light_blue_corner_bg = 2131231246;
    public static int light_blue_corner_bg_1 = 2131231247;
    public static int lithuanian = 2131231248;
    public static int lrish = 2131231249;
    public static int macedonian = 2131231261;
    public static int malay = 2131231262;
    public static int menu = 2131231273;
    public static int mic = 2131231274;
    public static int norwegian = 2131231343;
    public static int persian = 2131231359;
    public static int polish = 2131231360;
    public static int portuguese = 2131231361;
    public static int premium_header_img = 2131231362;
    public static int premium_shadow_img = 2131231363;
    public static int premium_subs_bg = 2131231364;
    public static int purple__corner_bg = 2131231365;
    public static int rating_background = 2131231407;
    public static int rectangle_radius_33_37 = 2131231408;
    public static int romanian = 2131231409;
    public static int rounded_shape_bg = 2131231410;
    public static int roundedbutton = 2131231411;
    public static int roundedhomeicons = 2131231412;
    public static int roundedsearch = 2131231413;
    public static int roundedtransaltionicons = 2131231414;
    public static int roundedwhiteicons = 2131231415;
    public static int russian = 2131231416;
    public static int search = 2131231417;
    public static int slovak = 2131231418;
    public static int slovenian = 2131231419;
    public static int spanish = 2131231420;
    public static int speek = 2131231421;
    public static int splash_gradient_bg = 2131231422;
    public static int star_empty = 2131231423;
    public static int star_fill = 2131231424;
    public static int swahili = 2131231425;
    public static int swedish = 2131231426;
    public static int tamil = 2131231439;
    public static int telugu = 2131231427;
    public static int thai = 2131231429;
    public static int tick_img = 2131231430;
    public static int trcursor = 2131231433;
    public static int turkish = 2131231434;
    public static int ukrainian = 2131231435;
    public static int unchecked_img = 2131231436;
    public static int urdu = 2131231437;
    public static int vietnamese = 2131231438;



  }

  public static final class font {
    public static int aileron_bold = 2131296256;
    private font() {}
    public static int aileron_regular = 2131296257;
    public static int dmsansbold = 2131296258;
    public static int poppins = 2131296259;
    public static int poppinsbold = 2131296260;
    public static int poppinslight = 2131296261;
    public static int poppinsmedium = 2131296262;
    public static int poppinsregular = 2131296263;
    public static int poppinssemibold = 2131296264;



  }

  public static final class id {
    private id() {}
    public static int Closebutton = 2131361796;
    public static int CropOverlayView = 2131361797;
    public static int CropProgressBar = 2131361798;
    public static int ImageView_image = 2131361800;
    public static int Linearsecond = 2131361801;
    public static int actv_percentage = 2131361869;
    public static int adAttribution = 2131361870;
    public static int adViewDevider = 2131361871;
    public static int adViewDevider1 = 2131361872;
    public static int ad_app_icon = 2131361873;
    public static int ad_call_to_action = 2131361875;
    public static int ad_headline = 2131361877;
    public static int ad_media = 2131361881;
    public static int ad_price = 2131361882;
    public static int ad_stars = 2131361885;
    public static int ad_store = 2131361886;
    public static int adaptiveBannerAdCL = 2131361887;
    public static int adaptiveBannerAdFL = 2131361888;
    public static int alterLanguage = 2131361896;
    public static int annualPB = 2131361900;
    public static int annualPlanLayout = 2131361901;
    public static int annualTV = 2131361902;
    public static int back = 2131361915;
    public static int backBtn = 2131361916;
    public static int background = 2131361917;
    public static int body = 2131361928;
    public static int bottom_sheet = 2131361930;
    public static int btnClose = 2131361941;
    public static int btnNo = 2131361942;
    public static int btnSubscribe = 2131361943;
    public static int btnyes = 2131361944;
    public static int butt = 2131361945;
    public static int c1 = 2131361953;
    public static int camera = 2131361956;
    public static int cameraBtn = 2131361957;
    public static int cancelCV = 2131361958;
    public static int cancelSubscription = 2131361959;
    public static int cardView3 = 2131361962;
    public static int cardView3Months = 2131361963;
    public static int cardViewAnnual = 2131361964;
    public static int cardViewMonthly = 2131361965;
    public static int center = 2131361981;
    public static int centerCrop = 2131361982;
    public static int centerInside = 2131361983;
    public static int circular_progress = 2131361993;
    public static int clockwise = 2131361997;
    public static int close = 2131361998;
    public static int closeBtn = 2131361999;
    public static int collapsableBannerAdView = 2131362001;
    public static int collapsable_shimmer_container = 2131362002;
    public static int collapseAbleShimmerLL = 2131362003;
    public static int constraintLayout = 2131362009;
    public static int constraintLayout2 = 2131362010;
    public static int constraintLayout7 = 2131362011;
    public static int constraintLayout9 = 2131362012;
    public static int content = 2131362016;
    public static int copyToClipboard = 2131362022;
    public static int counterclockwise = 2131362024;
    public static int cropImageView = 2131362026;
    public static int crop_image_menu_crop = 2131362027;
    public static int crop_image_menu_flip = 2131362028;
    public static int crop_image_menu_flip_horizontally = 2131362029;
    public static int crop_image_menu_flip_vertically = 2131362030;
    public static int crop_image_menu_rotate_left = 2131362031;
    public static int crop_image_menu_rotate_right = 2131362032;
    public static int crossBtn = 2131362033;
    public static int cta = 2131362034;
    public static int customerSupport = 2131362038;
    public static int delete_all = 2131362047;
    public static int descLL = 2131362050;
    public static int dialogexit = 2131362057;
    public static int dot1 = 2131362066;
    public static int dot2 = 2131362067;
    public static int dot3 = 2131362068;
    public static int dotIndicatorLayout = 2131362069;
    public static int emoji_icon_IV = 2131362088;
    public static int extractTextButton = 2131362102;
    public static int feebbacktext = 2131362104;
    public static int feedbackbtn = 2131362105;
    public static int fitCenter = 2131362113;
    public static int frameLayout = 2131362123;
    public static int fromTag = 2131362124;
    public static int fromicon = 2131362125;
    public static int getStarted = 2131362128;
    public static int group = 2131362139;
    public static int headingTV = 2131362145;
    public static int icon = 2131362153;
    public static int imageView = 2131362161;
    public static int imageView2 = 2131362162;
    public static int inputLanguage = 2131362167;
    public static int introPB = 2131362168;
    public static int ivCloseId = 2131362173;
    public static int l1 = 2131362176;
    public static int lanName = 2131362178;
    public static int lanTranslated = 2131362179;
    public static int languageFlagIV = 2131362180;
    public static int languageNameTV = 2131362181;
    public static int languageTickIV = 2131362182;
    public static int languageTranslateTV = 2131362183;
    public static int laninputrecyclerview = 2131362184;
    public static int lanoutputrecyclerview = 2131362185;
    public static int lav_delete = 2131362186;
    public static int linear = 2131362195;
    public static int linearAnimationVirus = 2131362196;
    public static int linearColumnanimationvirus = 2131362197;
    public static int linearColumnrectangle4578 = 2131362198;
    public static int linearLayout = 2131362199;
    public static int linearLayout10 = 2131362200;
    public static int linearLayout2 = 2131362201;
    public static int linearLayout3 = 2131362202;
    public static int linearLayout4 = 2131362203;
    public static int linearLayout5 = 2131362204;
    public static int linearLayout6 = 2131362205;
    public static int linearLayout7 = 2131362206;
    public static int linearLayout8 = 2131362207;
    public static int linearLayout9 = 2131362208;
    public static int linearLayoutCompat6 = 2131362209;
    public static int linearLayoutMain10 = 2131362210;
    public static int linearLoadingBar = 2131362211;
    public static int linearRowloading = 2131362212;
    public static int lottie = 2131362219;
    public static int lottieAV = 2131362220;
    public static int mainAdLL = 2131362223;
    public static int mainBg = 2131362224;
    public static int mainNativeShimmerCV = 2131362225;
    public static int mainShimmerBannerCV = 2131362226;
    public static int mainShimmerCV = 2131362227;
    public static int mainanimation = 2131362228;
    public static int maintext = 2131362229;
    public static int materialCardView = 2131362234;
    public static int messageTV = 2131362259;
    public static int middle = 2131362260;
    public static int monthlyPB = 2131362268;
    public static int monthlyPlanLayout = 2131362269;
    public static int monthlyTV = 2131362270;
    public static int monthlycard = 2131362271;
    public static int msg1 = 2131362334;
    public static int msg2 = 2131362335;
    public static int msg3 = 2131362336;
    public static int msg4 = 2131362337;
    public static int msg5 = 2131362338;
    public static int nativeAdFL = 2131362363;
    public static int native_ad_view = 2131362364;
    public static int nextBtn = 2131362375;
    public static int noHistoryText = 2131362376;
    public static int no_gradient = 2131362379;
    public static int off = 2131362386;
    public static int on = 2131362390;
    public static int onTouch = 2131362394;
    public static int otherFeatures = 2131362409;
    public static int outputLanguage = 2131362411;
    public static int oval = 2131362413;
    public static int premium = 2131362430;
    public static int premiumPB = 2131362431;
    public static int previewImage = 2131362433;
    public static int primary = 2131362434;
    public static int privecytext = 2131362435;
    public static int radial = 2131362439;
    public static int rateBtn = 2131362441;
    public static int rectangle = 2131362443;
    public static int removeAdd = 2131362445;
    public static int rlNextPre = 2131362455;
    public static int round = 2131362456;
    public static int scrollViewScrollview = 2131362468;
    public static int searchicon = 2131362480;
    public static int serchtext = 2131362486;
    public static int share = 2131362487;
    public static int shimmerCardView = 2131362490;
    public static int shimmer_native_view_container = 2131362491;
    public static int shimmer_view_Banner_container = 2131362492;
    public static int shimmer_view_container = 2131362493;
    public static int splashPB = 2131362510;
    public static int star1 = 2131362521;
    public static int star2 = 2131362522;
    public static int star3 = 2131362523;
    public static int star4 = 2131362524;
    public static int star5 = 2131362525;
    public static int submitBtn = 2131362539;
    public static int submitETV = 2131362540;
    public static int subscriptionTV = 2131362542;
    public static int subscriptionTV1 = 2131362543;
    public static int sweep = 2131362546;
    public static int textInImage = 2131362565;
    public static int textInImageLayout = 2131362566;
    public static int textView = 2131362572;
    public static int textView12 = 2131362573;
    public static int textView2 = 2131362574;
    public static int textView3 = 2131362575;
    public static int threeMonthlyPB = 2131362587;
    public static int threeMonthlyTV = 2131362588;
    public static int threeMonthsPlanLayout = 2131362589;
    public static int tickLottie = 2131362590;
    public static int title = 2131362592;
    public static int titleTV = 2131362594;
    public static int titleheading = 2131362597;
    public static int titlesubheading = 2131362598;
    public static int toTag = 2131362599;
    public static int toicon = 2131362601;
    public static int torchButton = 2131362608;
    public static int torchImage = 2131362609;
    public static int trClear = 2131362611;
    public static int trCopy = 2131362612;
    public static int trDeleteYes = 2131362613;
    public static int trDrawerLayout = 2131362614;
    public static int trExit = 2131362615;
    public static int trFromLangTag = 2131362616;
    public static int trFromLangTxt = 2131362617;
    public static int trInputSpinner = 2131362618;
    public static int trNodelete = 2131362619;
    public static int trNoexit = 2131362620;
    public static int trOutputSpinner = 2131362621;
    public static int trSearch = 2131362622;
    public static int trSpeekInput = 2131362623;
    public static int trSpeekOutput = 2131362624;
    public static int trText = 2131362625;
    public static int trTextInput = 2131362626;
    public static int trTextOutput = 2131362627;
    public static int trToFavorite = 2131362628;
    public static int trToLangTag = 2131362629;
    public static int trToLangTxt = 2131362630;
    public static int trTransaltion = 2131362631;
    public static int trVoiceInput = 2131362632;
    public static int trVoiceRecognization = 2131362633;
    public static int traDelete = 2131362634;
    public static int traFromLangTag = 2131362635;
    public static int traFromLangTxt = 2131362636;
    public static int traToLangTag = 2131362637;
    public static int traToLangTxt = 2131362638;
    public static int translateText = 2131362649;
    public static int translationDoneIV = 2131362650;
    public static int translationdeletedialog = 2131362651;
    public static int translationrecyclerview = 2131362652;
    public static int trasnlationsetmoreapp = 2131362653;
    public static int trasnlationsetprivecy = 2131362654;
    public static int trasnlationsetshareapp = 2131362655;
    public static int trchoselang = 2131362656;
    public static int trcontainer = 2131362657;
    public static int trdrawerbutton = 2131362658;
    public static int trfavoritebtn = 2131362659;
    public static int trfavoriteicon = 2131362660;
    public static int trfavoritetext = 2131362661;
    public static int trfeedback = 2131362662;
    public static int trhistorybtn = 2131362663;
    public static int trhistoryicon = 2131362664;
    public static int trhistorytext = 2131362665;
    public static int trhomebtn = 2131362666;
    public static int trhomeicon = 2131362667;
    public static int trhometext = 2131362668;
    public static int trmoreapps = 2131362670;
    public static int trnavigaionview = 2131362671;
    public static int trprivacy = 2131362672;
    public static int trrating = 2131362673;
    public static int trshare = 2131362674;
    public static int trupdate = 2131362675;
    public static int trversion = 2131362676;
    public static int tvPrivacyPolicy = 2131362677;
    public static int tvTermConditionAndPrivacy = 2131362678;
    public static int tvTermsAndConditions = 2131362679;
    public static int txt3MonthsSave = 2131362680;
    public static int txt3MonthsValue = 2131362681;
    public static int txtAnnualSave = 2131362682;
    public static int txtAnnualValue = 2131362683;
    public static int txtContinueWithLimited = 2131362684;
    public static int txtDeletingVirus = 2131362685;
    public static int txtLoading = 2131362686;
    public static int txtMonthlySave = 2131362687;
    public static int txtMonthlyValue = 2131362688;
    public static int txtSeventyFive = 2131362689;
    public static int upgrade = 2131362694;
    public static int upgradeCV = 2131362695;
    public static int version = 2131362697;
    public static int versionNumber = 2131362698;
    public static int viewFinder = 2131362701;
    public static int yesCV = 2131362721;



  }

  public static final class layout {
    private layout() {}
    public static int activity_camera_open = 2131558428;
    public static int activity_go_premium = 2131558429;
    public static int activity_home = 2131558430;
    public static int activity_intro = 2131558431;
    public static int activity_langauge_input = 2131558432;
    public static int activity_langauge_output = 2131558433;
    public static int activity_language = 2131558434;
    public static int activity_premium = 2131558435;
    public static int activity_transaltion_splash = 2131558436;
    public static int activity_translation_feeb_back = 2131558437;
    public static int activity_translation_setting = 2131558438;
    public static int adaptive_banner_shimmer = 2131558439;
    public static int crop_image_activity = 2131558449;
    public static int crop_image_view = 2131558450;
    public static int delete_dialog = 2131558452;
    public static int feedback_layout = 2131558469;
    public static int fragment_translation_history = 2131558470;
    public static int fragment_translation_main = 2131558471;
    public static int fragment_translationr_favorite = 2131558472;
    public static int langaugecard = 2131558475;
    public static int language_download_dialog_show = 2131558476;
    public static int launcher_screen_layout = 2131558477;
    public static int list_item_layout = 2131558478;
    public static int loading_ad_layout = 2131558479;
    public static int native_ad_shimmer_layout = 2131558546;
    public static int native_ad_with_media_ = 2131558547;
    public static int native_ad_without_media = 2131558548;
    public static int native_media_shimmer_layout = 2131558549;
    public static int premium_screen_new = 2131558566;
    public static int rating_custom_layout = 2131558567;
    public static int subscription_cancel_layout = 2131558574;
    public static int subscription_enable_layout = 2131558575;
    public static int subscription_layout = 2131558576;
    public static int transaltiondeletedialog = 2131558578;
    public static int transaltionexitdialog = 2131558579;
    public static int transaltionheader = 2131558580;
    public static int trfavoritecard = 2131558581;
    public static int trhistorycard = 2131558582;
    public static int unsubscribe_layout = 2131558583;



  }

  public static final class menu {
    private menu() {}
    public static int crop_image_menu = 2131689472;
    public static int main_menu = 2131689473;
    public static int transaltionlist = 2131689474;



  }

  public static final class mipmap {
    private mipmap() {}
    public static int ic_launcher = 2131755008;
    public static int ic_launcher_round = 2131755009;



  }

  public static final class raw {
    public static int feedback_animation = 2131886082;
    private raw() {}
    public static int intro_anim1 = 2131886085;
    public static int intro_anim2 = 2131886086;
    public static int intro_anim3 = 2131886087;
    public static int intro_data_animation = 2131886088;
    public static int intro_loading_settings = 2131886089;
    public static int intro_searching_anim = 2131886090;
    public static int premium_animation = 2131886091;
    public static int translation = 2131886093;
    public static int translation_1 = 2131886094;
    public static int translation_2 = 2131886095;
    public static int vip = 2131886096;



  }

  public static final class string {
    public static int AdMob_AppId = 2131951616;
    private string() {}
    public static int App_Open_Ad_Id = 2131951617;
    public static int Intro_Banner = 2131951618;
    public static int Intro_Collaps_Banner = 2131951619;
    public static int Intro_Screen_Native = 2131951620;
    public static int Language_Screen_Native = 2131951621;
    public static int Main_Adaptive_Banner = 2131951622;
    public static int Main_Collaps_Banner = 2131951623;
    public static int Premium_Cross_Interstitial_Ad_Id = 2131951624;
    public static int Translate_Button_Interstitial_Ad_Id = 2131951625;
    public static int _10 = 2131951626;
    public static int after_subscribing_this = 2131951654;
    public static int alread_subscribe = 2131951655;
    public static int annul = 2131951657;
    public static int app_is_crashing = 2131951658;
    public static int app_name = 2131951659;
    public static int are_you_sure_you_want_to_cancel_it = 2131951661;
    public static int back = 2131951662;
    public static int best = 2131951663;
    public static int best_value = 2131951664;
    public static int camera_error_default_msg = 2131951678;
    public static int cancel_subscription = 2131951679;
    public static int choselang = 2131951728;
    public static int clipboard_text = 2131951730;
    public static int close_dialog = 2131951731;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951732;
    public static int copy_to_clipboard = 2131951751;
    public static int crop_image_activity_no_permissions = 2131951753;
    public static int crop_image_activity_title = 2131951754;
    public static int crop_image_menu_crop = 2131951755;
    public static int crop_image_menu_flip = 2131951756;
    public static int crop_image_menu_flip_horizontally = 2131951757;
    public static int crop_image_menu_flip_vertically = 2131951758;
    public static int crop_image_menu_rotate_left = 2131951759;
    public static int crop_image_menu_rotate_right = 2131951760;
    public static int currentvrsion = 2131951761;
    public static int customer_support = 2131951762;
    public static int default_language_downloading = 2131951763;
    public static int delete = 2131951764;
    public static int delete_all = 2131951765;
    public static int doesn_t_work = 2131951766;
    public static int easy = 2131951767;
    public static int easy_plan = 2131951768;
    public static int error_default_msg = 2131951770;
    public static int every_month = 2131951772;
    public static int every_month_after_subscribe_this = 2131951773;
    public static int every_month_after_subscribe_this_1 = 2131951774;
    public static int every_third_month_after_subscribe_this = 2131951775;
    public static int every_third_month_after_subscribe_this_1 = 2131951776;
    public static int every_year = 2131951777;
    public static int every_year_after_subscribe_this = 2131951778;
    public static int every_year_after_subscribe_this_1 = 2131951779;
    public static int exit = 2131951780;
    public static int favorite = 2131951787;
    public static int feedback = 2131951789;
    public static int feedback_cant_be_null = 2131951790;
    public static int gcm_defaultSenderId = 2131951791;
    public static int get_started = 2131951792;
    public static int giving_us_a_nice_review = 2131951793;
    public static int google_api_key = 2131951794;
    public static int google_app_id = 2131951795;
    public static int google_crash_reporting_api_key = 2131951796;
    public static int google_storage_bucket = 2131951797;
    public static int history = 2131951799;
    public static int home = 2131951800;
    public static int install = 2131951803;
    public static int language_downloading = 2131951805;
    public static int lbl_75 = 2131951806;
    public static int lbl_loading = 2131951807;
    public static int lbl_messages_are_deleting = 2131951808;
    public static int life_time = 2131951809;
    public static int loading_ad = 2131951810;
    public static int monthly = 2131951850;
    public static int more_apps = 2131951851;
    public static int most = 2131951852;
    public static int most_popular = 2131951853;
    public static int next = 2131951953;
    public static int no = 2131951954;
    public static int no_favorite_record_found = 2131951955;
    public static int no_history_record_found = 2131951956;
    public static int no_text_found = 2131951957;
    public static int oh_no = 2131951969;
    public static int one_time = 2131951970;
    public static int other_features = 2131951971;
    public static int others = 2131951972;
    public static int percentage_100 = 2131951978;
    public static int permission_denied_msg = 2131951979;
    public static int pick_image_intent_chooser_title = 2131951980;
    public static int plan = 2131951981;
    public static int please_leave_us_some_feedback = 2131951982;
    public static int please_leave_us_some_feedbacks = 2131951983;
    public static int please_tell_us_more_details = 2131951984;
    public static int popular = 2131951985;
    public static int preferlanguagenote = 2131951986;
    public static int privacy_policy = 2131951987;
    public static int project_id = 2131951988;
    public static int rate = 2131951989;
    public static int rate_on_google_play = 2131951990;
    public static int rate_us = 2131951991;
    public static int remove_advertisements = 2131951992;
    public static int rs_400 = 2131951993;
    public static int rs_500 = 2131951994;
    public static int search_favorite = 2131952002;
    public static int search_history = 2131952003;
    public static int select_language = 2131952008;
    public static int select_yes_for_unsubscribe_otherwise_no = 2131952009;
    public static int setting = 2131952010;
    public static int share = 2131952011;
    public static int share_text = 2131952012;
    public static int share_text_title = 2131952013;
    public static int share_your_love_for = 2131952014;
    public static int submit = 2131952018;
    public static int subscribe = 2131952019;
    public static int subscribed = 2131952020;
    public static int subscription_annual_premium = 2131952021;
    public static int subscription_monthly_premium = 2131952022;
    public static int subscription_plan = 2131952023;
    public static int subscription_three_month_premium = 2131952024;
    public static int subscription_will_auto_renew = 2131952025;
    public static int subscription_will_auto_renew_cancel_anytime_amp_must_read_privacy_policy = 2131952026;
    public static int subscriptions = 2131952027;
    public static int sure_want_to_delete_all_history = 2131952028;
    public static int sure_want_to_exit = 2131952029;
    public static int tell_us_the_problem = 2131952030;
    public static int term_and_condition = 2131952031;
    public static int text_in_image = 2131952032;
    public static int than = 2131952033;
    public static int thanks_we_like_you_too = 2131952034;
    public static int the_best_we_can_get = 2131952035;
    public static int there_is_no_better_way = 2131952036;
    public static int this_action_may_contain_ad = 2131952037;
    public static int todo = 2131952038;
    public static int too_many_ads = 2131952039;
    public static int torch_button = 2131952040;
    public static int torch_not_available_msg = 2131952041;
    public static int translate_in_conversition = 2131952042;
    public static int translated_from = 2131952043;
    public static int translated_to = 2131952044;
    public static int translation = 2131952045;
    public static int translation_not_applying = 2131952046;
    public static int unsubscribe = 2131952047;
    public static int update = 2131952048;
    public static int upgrade = 2131952049;
    public static int upgrade_to_premium = 2131952050;
    public static int value = 2131952051;
    public static int version = 2131952052;
    public static int we_are_working_for_a_better_user_n_experience = 2131952054;
    public static int we_d_greatly_appreciate_if_you_can_n_rate_us = 2131952055;
    public static int we_like_you_too = 2131952056;
    public static int yearly = 2131952057;
    public static int yes = 2131952058;
    public static int you_are_going_to_cancel_your_subscription = 2131952059;
    public static int you_can_translate_more_than_60_langugages_to_use_this_appliction = 2131952060;
    public static int you_have_subscribe_lifetime_premium = 2131952061;
    public static int you_have_subscribe_monthly_premium = 2131952062;
    public static int you_have_subscribe_yearly_premium = 2131952063;



  }

  public static final class style {
    public static int Icon = 2132017446;
    private style() {}
    public static int RatingBar = 2132017481;
    public static int Theme_TransaltionApp2 = 2132017812;
    public static int grayRatingBar = 2132018315;
    public static int groupStyleblue_900cornerRadius = 2132018316;
    public static int groupStylecornerRadius = 2132018317;
    public static int txtHomeScreenHeading = 2132018318;
    public static int txtHomeScreenSubHeading = 2132018319;
    public static int txtPoppinsregular25_1 = 2132018320;



  }

  public static final class styleable {
    public static int CircularProgressIndicator_direction = 0;
    public static int CircularProgressIndicator_dotColor = 1;
    public static int CircularProgressIndicator_dotWidth = 2;
    public static int CircularProgressIndicator_drawDot = 3;
    public static int CircularProgressIndicator_enableProgressAnimation = 4;
    public static int CircularProgressIndicator_fillBackground = 5;
    public static int CircularProgressIndicator_formattingPattern = 6;
    public static int CircularProgressIndicator_gradientEndColor = 7;
    public static int CircularProgressIndicator_gradientType = 8;
    public static int CircularProgressIndicator_indicatorDirectionCircular = 9;
    public static int CircularProgressIndicator_indicatorInset = 10;
    public static int CircularProgressIndicator_indicatorSize = 11;
    public static int CircularProgressIndicator_progressBackgroundColor = 12;
    public static int CircularProgressIndicator_progressBackgroundStrokeWidth = 13;
    public static int CircularProgressIndicator_progressCap = 14;
    public static int CircularProgressIndicator_progressColor = 15;
    public static int CircularProgressIndicator_progressStrokeWidth = 16;
    public static int CircularProgressIndicator_startAngle = 17;
    public static int CircularProgressIndicator_textColor = 18;
    public static int CircularProgressIndicator_textSize = 19;
    public static int CropImageView_cropAspectRatioX = 0;
    public static int CropImageView_cropAspectRatioY = 1;
    public static int CropImageView_cropAutoZoomEnabled = 2;
    public static int CropImageView_cropBackgroundColor = 3;
    public static int CropImageView_cropBorderCornerColor = 4;
    public static int CropImageView_cropBorderCornerLength = 5;
    public static int CropImageView_cropBorderCornerOffset = 6;
    public static int CropImageView_cropBorderCornerThickness = 7;
    public static int CropImageView_cropBorderLineColor = 8;
    public static int CropImageView_cropBorderLineThickness = 9;
    public static int CropImageView_cropFixAspectRatio = 10;
    public static int CropImageView_cropFlipHorizontally = 11;
    public static int CropImageView_cropFlipVertically = 12;
    public static int CropImageView_cropGuidelines = 13;
    public static int CropImageView_cropGuidelinesColor = 14;
    public static int CropImageView_cropGuidelinesThickness = 15;
    public static int CropImageView_cropInitialCropWindowPaddingRatio = 16;
    public static int CropImageView_cropMaxCropResultHeightPX = 17;
    public static int CropImageView_cropMaxCropResultWidthPX = 18;
    public static int CropImageView_cropMaxZoom = 19;
    public static int CropImageView_cropMinCropResultHeightPX = 20;
    public static int CropImageView_cropMinCropResultWidthPX = 21;
    public static int CropImageView_cropMinCropWindowHeight = 22;
    public static int CropImageView_cropMinCropWindowWidth = 23;
    public static int CropImageView_cropMultiTouchEnabled = 24;
    public static int CropImageView_cropSaveBitmapToInstanceState = 25;
    public static int CropImageView_cropScaleType = 26;
    public static int CropImageView_cropShape = 27;
    public static int CropImageView_cropShowCropOverlay = 28;
    public static int CropImageView_cropShowProgressBar = 29;
    public static int CropImageView_cropSnapRadius = 30;
    public static int CropImageView_cropTouchRadius = 31;
    public static int[] CircularProgressIndicator = {2130969038, 2130969048, 2130969049, 2130969053, 2130969081, 2130969138, 2130969189, 2130969194, 2130969195, 2130969252, 2130969254, 2130969255, 2130969625, 2130969626, 2130969629, 2130969630, 2130969631, 2130969745, 2130969863, 2130969881};
    private styleable() {}
    public static int[] CropImageView = {2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007};



  }

  public static final class xml {
    public static int backup_rules = 2132148224;
    private xml() {}
    public static int data_extraction_rules = 2132148226;
    public static int file_paths = 2132148227;



  }
}
