package com.nordevel.baiduad;

public final class R {

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
    }

    public static final class color {
        public static final int aliceblue = 2131296256;
        public static final int antiquewhite = 2131296257;
        public static final int aqua = 2131296258;
        public static final int aquamarine = 2131296259;
        public static final int azure = 2131296260;
        public static final int beige = 2131296261;
        public static final int bisque = 2131296262;
        public static final int black = 2131296263;
        public static final int blanchedalmond = 2131296264;
        public static final int blue = 2131296265;
        public static final int blueviolet = 2131296266;
        public static final int brown = 2131296267;
        public static final int burlywood = 2131296268;
        public static final int cadetblue = 2131296269;
        public static final int chartreuse = 2131296270;
        public static final int chocolate = 2131296271;
        public static final int coral = 2131296272;
        public static final int cornflowerblue = 2131296273;
        public static final int cornsilk = 2131296274;
        public static final int crimson = 2131296275;
        public static final int cyan = 2131296276;
        public static final int darkblue = 2131296277;
        public static final int darkcyan = 2131296278;
        public static final int darkgoldenrod = 2131296279;
        public static final int darkgray = 2131296280;
        public static final int darkgreen = 2131296281;
        public static final int darkgrey = 2131296282;
        public static final int darkkhaki = 2131296283;
        public static final int darkmagenta = 2131296284;
        public static final int darkolivegreen = 2131296285;
        public static final int darkorange = 2131296286;
        public static final int darkorchid = 2131296287;
        public static final int darkred = 2131296288;
        public static final int darksalmon = 2131296289;
        public static final int darkseagreen = 2131296290;
        public static final int darkslateblue = 2131296291;
        public static final int darkslategray = 2131296292;
        public static final int darkslategrey = 2131296293;
        public static final int darkturquoise = 2131296294;
        public static final int darkviolet = 2131296295;
        public static final int deeppink = 2131296296;
        public static final int deepskyblue = 2131296297;
        public static final int dimgray = 2131296298;
        public static final int dimgrey = 2131296299;
        public static final int dodgerblue = 2131296300;
        public static final int firebrick = 2131296301;
        public static final int floralwhite = 2131296302;
        public static final int forestgreen = 2131296303;
        public static final int fuchsia = 2131296304;
        public static final int gainsboro = 2131296305;
        public static final int ghostwhite = 2131296306;
        public static final int gold = 2131296307;
        public static final int goldenrod = 2131296308;
        public static final int gray = 2131296309;
        public static final int green = 2131296310;
        public static final int greenyellow = 2131296311;
        public static final int grey = 2131296312;
        public static final int honeydew = 2131296313;
        public static final int hotpink = 2131296314;
        public static final int indianred = 2131296315;
        public static final int indigo = 2131296316;
        public static final int ivory = 2131296317;
        public static final int khaki = 2131296318;
        public static final int lavender = 2131296319;
        public static final int lavenderblush = 2131296320;
        public static final int lawngreen = 2131296321;
        public static final int lemonchiffon = 2131296322;
        public static final int lightblue = 2131296323;
        public static final int lightcoral = 2131296324;
        public static final int lightcyan = 2131296325;
        public static final int lightgoldenrodyellow = 2131296326;
        public static final int lightgray = 2131296327;
        public static final int lightgreen = 2131296328;
        public static final int lightgrey = 2131296329;
        public static final int lightpink = 2131296330;
        public static final int lightsalmon = 2131296331;
        public static final int lightseagreen = 2131296332;
        public static final int lightskyblue = 2131296333;
        public static final int lightslategray = 2131296334;
        public static final int lightslategrey = 2131296335;
        public static final int lightsteelblue = 2131296336;
        public static final int lightyellow = 2131296337;
        public static final int lime = 2131296338;
        public static final int limegreen = 2131296339;
        public static final int linen = 2131296340;
        public static final int magenta = 2131296341;
        public static final int maroon = 2131296342;
        public static final int mediumaquamarine = 2131296343;
        public static final int mediumblue = 2131296344;
        public static final int mediumorchid = 2131296345;
        public static final int mediumpurple = 2131296346;
        public static final int mediumseagreen = 2131296347;
        public static final int mediumslateblue = 2131296348;
        public static final int mediumspringgreen = 2131296349;
        public static final int mediumturquoise = 2131296350;
        public static final int mediumvioletred = 2131296351;
        public static final int midnightblue = 2131296352;
        public static final int mintcream = 2131296353;
        public static final int mistyrose = 2131296354;
        public static final int moccasin = 2131296355;
        public static final int navajowhite = 2131296356;
        public static final int navy = 2131296357;
        public static final int oldlace = 2131296358;
        public static final int olive = 2131296359;
        public static final int olivedrab = 2131296360;
        public static final int orange = 2131296361;
        public static final int orangered = 2131296362;
        public static final int orchid = 2131296363;
        public static final int palegoldenrod = 2131296364;
        public static final int palegreen = 2131296365;
        public static final int paleturquoise = 2131296366;
        public static final int palevioletred = 2131296367;
        public static final int papayawhip = 2131296368;
        public static final int peachpuff = 2131296369;
        public static final int peru = 2131296370;
        public static final int pink = 2131296371;
        public static final int plum = 2131296372;
        public static final int powderblue = 2131296373;
        public static final int purple = 2131296374;
        public static final int red = 2131296375;
        public static final int rosybrown = 2131296376;
        public static final int royalblue = 2131296377;
        public static final int saddlebrown = 2131296378;
        public static final int salmon = 2131296379;
        public static final int sandybrown = 2131296380;
        public static final int seagreen = 2131296381;
        public static final int seashell = 2131296382;
        public static final int sienna = 2131296383;
        public static final int silver = 2131296384;
        public static final int skyblue = 2131296385;
        public static final int slateblue = 2131296386;
        public static final int slategray = 2131296387;
        public static final int slategrey = 2131296388;
        public static final int snow = 2131296389;
        public static final int springgreen = 2131296390;
        public static final int steelblue = 2131296391;
        public static final int tan = 2131296392;
        public static final int teal = 2131296393;
        public static final int thistle = 2131296394;
        public static final int tomato = 2131296395;
        public static final int turquoise = 2131296396;
        public static final int violet = 2131296397;
        public static final int wheat = 2131296398;
        public static final int white = 2131296399;
        public static final int whitesmoke = 2131296400;
        public static final int yellow = 2131296401;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131361792;
        public static final int activity_vertical_margin = 2131361793;
    }

    public static final class drawable {
        public static final int app_banner = 2130837504;
        public static final int app_icon = 2130837505;
        public static final int biz_video_bar_bg = 2130837506;
        public static final int biz_video_list_play_icon_big = 2130837507;
        public static final int biz_video_pause = 2130837508;
        public static final int biz_video_play = 2130837509;
        public static final int close_icon = 2130837510;
        public static final int dl = 2130837511;
        public static final int fvl_control_normal = 2130837512;
        public static final int fvl_primary = 2130837513;
        public static final int fvl_progress = 2130837514;
        public static final int fvl_secondary = 2130837515;
        public static final int fvl_track = 2130837516;
        public static final int ic_launcher = 2130837517;
        public static final int ic_media_fullscreen_shrink = 2130837518;
        public static final int ic_media_fullscreen_stretch = 2130837519;
        public static final int icon = 2130837520;
        public static final int lp = 2130837521;
        public static final int mp_close = 2130837522;
        public static final int mp_icon = 2130837523;
        public static final int music = 2130837524;
        public static final int music_close = 2130837525;
        public static final int recmd_blue_bidu = 2130837526;
        public static final int recmd_blue_word = 2130837527;
        public static final int recmd_white_bidu = 2130837528;
        public static final int recmd_white_word = 2130837529;
        
		public static final int splash_holder = 2130837530;
		public static final int unity_static_splash = 2130837531;
		public static final int yidonglianmeng = 2130837532;
    }

    public static final class id {
        public static final int bottomIcon = 2131427355;
        public static final int bottomRl = 2131427354;
        public static final int btnFeedH5 = 2131427342;
        public static final int btnHTMLFeedChuChuang = 2131427344;
        public static final int btnHTMLFeedLunBo = 2131427343;
        public static final int btnList = 2131427341;
        public static final int btnOrigin = 2131427330;
        public static final int btnVideoFeed = 2131427329;
        public static final int btn_interstitial = 2131427338;
        public static final int button = 2131427335;
        public static final int button_block = 2131427336;
        public static final int chuilei = 2131427352;
        public static final int feeds_button_group = 2131427340;
        public static final int jssdk = 2131427353;
        public static final int nrlm = 2131427351;
        public static final int preroll = 2131427349;
        public static final int prerollnative = 2131427350;
        public static final int simple_coding = 2131427346;
        public static final int simple_inters = 2131427347;
        public static final int simple_inters_for_videoapp = 2131427348;
        public static final int std_button_group = 2131427345;
        public static final int unity_player_layout = 2131427328;
        public static final int widget41_copy = 2131427332;
        public static final int widget49 = 2131427331;
        public static final int widget55 = 2131427333;


        public static final int adsRl = 2131427356;
        public static final int close = 2131427359;
        public static final int progressview1 = 2131427358;

        public static final int splash_holder = 2131427357;

        public static final int channel = 2131427334;

        public static final int parent_block = 2131427337;
        public static final int parent_interstitial = 2131427339;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131165184;
    }

    public static final class layout {
        public static final int banner = 2130903040;
        public static final int cpu = 2130903041;
        public static final int interstitial = 2130903042;
        public static final int interstitial_for_video_app = 2130903043;
        public static final int main = 2130903044;
        public static final int show_in = 2130903045;

        
		public static final int splash = 2130903046;
    }

    public static final class raw {
        public static final int more_details = 2131034112;
    }

    public static final class string {
        public static final int action = 2131099657;
        public static final int advanced = 2131099658;
        public static final int app_name = 2131099648;
        public static final int chuilei = 2131099659;
        public static final int common_google_play_services_unknown_issue = 2131099649;
        public static final int dubao = 2131099660;
        public static final int dubaoView = 2131099661;
        public static final int hello = 2131099662;
        public static final int jssdk = 2131099663;
        public static final int nrlm = 2131099664;
        public static final int preroll_native = 2131099665;
        public static final int preroll_video = 2131099666;
        public static final int s1 = 2131099650;
        public static final int s2 = 2131099651;
        public static final int s3 = 2131099652;
        public static final int s4 = 2131099653;
        public static final int s5 = 2131099654;
        public static final int s6 = 2131099655;
        public static final int s7 = 2131099656;
        public static final int simple_coding = 2131099667;
        public static final int simple_icon = 2131099668;
        public static final int simple_inters = 2131099669;
        public static final int simple_inters_for_video = 2131099670;
        public static final int simple_recmad = 2131099671;
        public static final int simple_video = 2131099672;
        public static final int video = 2131099673;
    }

    public static final class style {
        public static final int ActivityTheme_Full = 2131230721;
        public static final int Theme_IAPTheme = 2131230720;
        public static final int UnityThemeSelector = 2131230723;
        public static final int VrActivityTheme = 2131230722;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
    }

    public static final class xml {
        public static final int bd_file_paths = 2130968576;
    }
}
