package com.brivatec.gremorelib;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int alpha_05_black = 2131099676;

    public static int alpha_05_white = 2131099677;

    public static int alpha_10_black = 2131099678;

    public static int alpha_10_white = 2131099679;

    public static int alpha_15_black = 2131099680;

    public static int alpha_15_white = 2131099681;

    public static int alpha_20_black = 2131099682;

    public static int alpha_20_white = 2131099683;

    public static int alpha_25_black = 2131099684;

    public static int alpha_25_white = 2131099685;

    public static int alpha_30_black = 2131099686;

    public static int alpha_30_white = 2131099687;

    public static int alpha_35_black = 2131099688;

    public static int alpha_35_white = 2131099689;

    public static int alpha_40_black = 2131099690;

    public static int alpha_40_white = 2131099691;

    public static int alpha_45_black = 2131099692;

    public static int alpha_45_white = 2131099693;

    public static int alpha_50_black = 2131099694;

    public static int alpha_50_white = 2131099695;

    public static int alpha_55_black = 2131099696;

    public static int alpha_55_white = 2131099697;

    public static int alpha_60_black = 2131099698;

    public static int alpha_60_white = 2131099699;

    public static int alpha_65_black = 2131099700;

    public static int alpha_65_white = 2131099701;

    public static int alpha_70_black = 2131099702;

    public static int alpha_70_white = 2131099703;

    public static int alpha_75_black = 2131099704;

    public static int alpha_75_white = 2131099705;

    public static int alpha_80_black = 2131099706;

    public static int alpha_80_white = 2131099707;

    public static int alpha_85_black = 2131099708;

    public static int alpha_85_white = 2131099709;

    public static int alpha_90_black = 2131099710;

    public static int alpha_90_white = 2131099711;

    public static int alpha_95_black = 2131099712;

    public static int alpha_95_white = 2131099713;

    public static int black = 2131099730;

    public static int black_10 = 2131099731;

    public static int black_30 = 2131099732;

    public static int black_5 = 2131099733;

    public static int black_70 = 2131099734;

    public static int colorAccent = 2131099750;

    public static int colorBlueBg = 2131099751;

    public static int colorGra = 2131099752;

    public static int colorPrimary = 2131099753;

    public static int colorPrimaryDark = 2131099754;

    public static int color_0060FF = 2131099755;

    public static int color_0091FF = 2131099756;

    public static int color_00B66F = 2131099757;

    public static int color_07A36A = 2131099758;

    public static int color_0AA009 = 2131099759;

    public static int color_0BA473 = 2131099760;

    public static int color_0BA674 = 2131099761;

    public static int color_0BAC79 = 2131099762;

    public static int color_0BAF7C = 2131099763;

    public static int color_0EC189 = 2131099764;

    public static int color_0F77FF = 2131099765;

    public static int color_158BFF = 2131099766;

    public static int color_1A95FD = 2131099767;

    public static int color_1EBA82 = 2131099768;

    public static int color_2182F3 = 2131099769;

    public static int color_21C782 = 2131099770;

    public static int color_30AA6E = 2131099771;

    public static int color_31ABFF = 2131099772;

    public static int color_333333 = 2131099773;

    public static int color_346BF9 = 2131099774;

    public static int color_3675E4 = 2131099775;

    public static int color_4165DD = 2131099776;

    public static int color_4177FB = 2131099777;

    public static int color_444444 = 2131099778;

    public static int color_4A8FF2 = 2131099779;

    public static int color_555555 = 2131099780;

    public static int color_55F888 = 2131099781;

    public static int color_5665dc = 2131099782;

    public static int color_5FB7FF = 2131099783;

    public static int color_60B8FF = 2131099784;

    public static int color_61A8AC = 2131099785;

    public static int color_666666 = 2131099786;

    public static int color_67BBFF = 2131099787;

    public static int color_6A78FF = 2131099788;

    public static int color_6EC0FF = 2131099789;

    public static int color_70_transparent = 2131099790;

    public static int color_7E8AFF = 2131099791;

    public static int color_999999 = 2131099792;

    public static int color_AAAAAA = 2131099793;

    public static int color_AAB2F5 = 2131099794;

    public static int color_B5B5B5 = 2131099795;

    public static int color_B5B8BE = 2131099796;

    public static int color_C6C8CB = 2131099797;

    public static int color_CFCFCF = 2131099798;

    public static int color_EA2F2F = 2131099799;

    public static int color_EF4B89 = 2131099800;

    public static int color_F07C38 = 2131099801;

    public static int color_F2F4F7 = 2131099802;

    public static int color_F6F8F7 = 2131099803;

    public static int color_F75735 = 2131099804;

    public static int color_FA3F54 = 2131099805;

    public static int color_FA9A17 = 2131099806;

    public static int color_FAFAFA = 2131099807;

    public static int color_FD351A = 2131099808;

    public static int color_FD8A1A = 2131099809;

    public static int color_FF1A1A = 2131099810;

    public static int color_FF2A00 = 2131099811;

    public static int color_FF2F2F = 2131099812;

    public static int color_FF757FFF = 2131099813;

    public static int color_FF955E = 2131099814;

    public static int color_FFA06E = 2131099815;

    public static int color_FFC31A = 2131099816;

    public static int color_FFDE47 = 2131099817;

    public static int color_FFF5F8FF = 2131099818;

    public static int color_FFFAFA = 2131099819;

    public static int color_background = 2131099820;

    public static int color_background_out_app = 2131099821;

    public static int color_comm = 2131099822;

    public static int color_dedede = 2131099823;

    public static int color_f0f0f0 = 2131099824;

    public static int color_f6f6f6 = 2131099825;

    public static int color_ffbfc2ed = 2131099826;

    public static int color_half_transparent = 2131099827;

    public static int color_transparent = 2131099828;

    public static int dimgray = 2131099873;

    public static int gold = 2131099888;

    public static int gray = 2131099891;

    public static int green = 2131099893;

    public static int light_blue_200 = 2131099938;

    public static int light_blue_50 = 2131099939;

    public static int light_blue_600 = 2131099940;

    public static int light_blue_900 = 2131099941;

    public static int purple_200 = 2131100611;

    public static int purple_500 = 2131100612;

    public static int purple_700 = 2131100613;

    public static int teal_200 = 2131100629;

    public static int teal_700 = 2131100630;

    public static int white = 2131100639;

    public static int white_30 = 2131100640;

    public static int white_70 = 2131100641;
  }

  public static final class dimen {
    private dimen() {}

    public static int dp0_5 = 2131165331;

    public static int dp1 = 2131165332;

    public static int dp1_5 = 2131165553;

    public static int dp2 = 2131165554;

    public static int dp2_5 = 2131165775;

    public static int dp3 = 2131165776;

    public static int dp3_5 = 2131165997;

    public static int dp4 = 2131165998;

    public static int dp4_5 = 2131166219;

    public static int dp5 = 2131166220;

    public static int dp5_5 = 2131166243;

    public static int dp6 = 2131166244;

    public static int dp6_5 = 2131166265;

    public static int dp7 = 2131166266;

    public static int dp7_5 = 2131166287;

    public static int dp8 = 2131166288;

    public static int dp8_5 = 2131166309;

    public static int dp9 = 2131166310;

    public static int dp9_5 = 2131166331;

    public static int dp10 = 2131165333;

    public static int dp10_5 = 2131165354;

    public static int dp11 = 2131165355;

    public static int dp11_5 = 2131165376;

    public static int dp12 = 2131165377;

    public static int dp12_5 = 2131165398;

    public static int dp13 = 2131165399;

    public static int dp13_5 = 2131165420;

    public static int dp14 = 2131165421;

    public static int dp14_5 = 2131165442;

    public static int dp15 = 2131165443;

    public static int dp15_5 = 2131165464;

    public static int dp16 = 2131165465;

    public static int dp16_5 = 2131165486;

    public static int dp17 = 2131165487;

    public static int dp17_5 = 2131165508;

    public static int dp18 = 2131165509;

    public static int dp18_5 = 2131165530;

    public static int dp19 = 2131165531;

    public static int dp19_5 = 2131165552;

    public static int dp20 = 2131165555;

    public static int dp20_5 = 2131165576;

    public static int dp21 = 2131165577;

    public static int dp21_5 = 2131165598;

    public static int dp22 = 2131165599;

    public static int dp22_5 = 2131165620;

    public static int dp23 = 2131165621;

    public static int dp23_5 = 2131165642;

    public static int dp24 = 2131165643;

    public static int dp24_5 = 2131165664;

    public static int dp25 = 2131165665;

    public static int dp25_5 = 2131165686;

    public static int dp26 = 2131165687;

    public static int dp26_5 = 2131165708;

    public static int dp27 = 2131165709;

    public static int dp27_5 = 2131165730;

    public static int dp28 = 2131165731;

    public static int dp28_5 = 2131165752;

    public static int dp29 = 2131165753;

    public static int dp29_5 = 2131165774;

    public static int dp30 = 2131165777;

    public static int dp30_5 = 2131165798;

    public static int dp31 = 2131165799;

    public static int dp31_5 = 2131165820;

    public static int dp32 = 2131165821;

    public static int dp32_5 = 2131165842;

    public static int dp33 = 2131165843;

    public static int dp33_5 = 2131165864;

    public static int dp34 = 2131165865;

    public static int dp34_5 = 2131165886;

    public static int dp35 = 2131165887;

    public static int dp35_5 = 2131165908;

    public static int dp36 = 2131165909;

    public static int dp36_5 = 2131165930;

    public static int dp37 = 2131165931;

    public static int dp37_5 = 2131165952;

    public static int dp38 = 2131165953;

    public static int dp38_5 = 2131165974;

    public static int dp39 = 2131165975;

    public static int dp39_5 = 2131165996;

    public static int dp40 = 2131165999;

    public static int dp40_5 = 2131166020;

    public static int dp41 = 2131166021;

    public static int dp41_5 = 2131166042;

    public static int dp42 = 2131166043;

    public static int dp42_5 = 2131166064;

    public static int dp43 = 2131166065;

    public static int dp43_5 = 2131166086;

    public static int dp44 = 2131166087;

    public static int dp44_5 = 2131166108;

    public static int dp45 = 2131166109;

    public static int dp45_5 = 2131166130;

    public static int dp46 = 2131166131;

    public static int dp46_5 = 2131166152;

    public static int dp47 = 2131166153;

    public static int dp47_5 = 2131166174;

    public static int dp48 = 2131166175;

    public static int dp48_5 = 2131166196;

    public static int dp49 = 2131166197;

    public static int dp49_5 = 2131166218;

    public static int dp50 = 2131166221;

    public static int dp50_5 = 2131166224;

    public static int dp51 = 2131166225;

    public static int dp51_5 = 2131166226;

    public static int dp52 = 2131166227;

    public static int dp52_5 = 2131166228;

    public static int dp53 = 2131166229;

    public static int dp53_5 = 2131166230;

    public static int dp54 = 2131166231;

    public static int dp54_5 = 2131166232;

    public static int dp55 = 2131166233;

    public static int dp55_5 = 2131166234;

    public static int dp56 = 2131166235;

    public static int dp56_5 = 2131166236;

    public static int dp57 = 2131166237;

    public static int dp57_5 = 2131166238;

    public static int dp58 = 2131166239;

    public static int dp58_5 = 2131166240;

    public static int dp59 = 2131166241;

    public static int dp59_5 = 2131166242;

    public static int dp60 = 2131166245;

    public static int dp60_5 = 2131166246;

    public static int dp61 = 2131166247;

    public static int dp61_5 = 2131166248;

    public static int dp62 = 2131166249;

    public static int dp62_5 = 2131166250;

    public static int dp63 = 2131166251;

    public static int dp63_5 = 2131166252;

    public static int dp64 = 2131166253;

    public static int dp64_5 = 2131166254;

    public static int dp65 = 2131166255;

    public static int dp65_5 = 2131166256;

    public static int dp66 = 2131166257;

    public static int dp66_5 = 2131166258;

    public static int dp67 = 2131166259;

    public static int dp67_5 = 2131166260;

    public static int dp68 = 2131166261;

    public static int dp68_5 = 2131166262;

    public static int dp69 = 2131166263;

    public static int dp69_5 = 2131166264;

    public static int dp70 = 2131166267;

    public static int dp70_5 = 2131166268;

    public static int dp71 = 2131166269;

    public static int dp71_5 = 2131166270;

    public static int dp72 = 2131166271;

    public static int dp72_5 = 2131166272;

    public static int dp73 = 2131166273;

    public static int dp73_5 = 2131166274;

    public static int dp74 = 2131166275;

    public static int dp74_5 = 2131166276;

    public static int dp75 = 2131166277;

    public static int dp75_5 = 2131166278;

    public static int dp76 = 2131166279;

    public static int dp76_5 = 2131166280;

    public static int dp77 = 2131166281;

    public static int dp77_5 = 2131166282;

    public static int dp78 = 2131166283;

    public static int dp78_5 = 2131166284;

    public static int dp79 = 2131166285;

    public static int dp79_5 = 2131166286;

    public static int dp80 = 2131166289;

    public static int dp80_5 = 2131166290;

    public static int dp81 = 2131166291;

    public static int dp81_5 = 2131166292;

    public static int dp82 = 2131166293;

    public static int dp82_5 = 2131166294;

    public static int dp83 = 2131166295;

    public static int dp83_5 = 2131166296;

    public static int dp84 = 2131166297;

    public static int dp84_5 = 2131166298;

    public static int dp85 = 2131166299;

    public static int dp85_5 = 2131166300;

    public static int dp86 = 2131166301;

    public static int dp86_5 = 2131166302;

    public static int dp87 = 2131166303;

    public static int dp87_5 = 2131166304;

    public static int dp88 = 2131166305;

    public static int dp88_5 = 2131166306;

    public static int dp89 = 2131166307;

    public static int dp89_5 = 2131166308;

    public static int dp90 = 2131166311;

    public static int dp90_5 = 2131166312;

    public static int dp91 = 2131166313;

    public static int dp91_5 = 2131166314;

    public static int dp92 = 2131166315;

    public static int dp92_5 = 2131166316;

    public static int dp93 = 2131166317;

    public static int dp93_5 = 2131166318;

    public static int dp94 = 2131166319;

    public static int dp94_5 = 2131166320;

    public static int dp95 = 2131166321;

    public static int dp95_5 = 2131166322;

    public static int dp96 = 2131166323;

    public static int dp96_5 = 2131166324;

    public static int dp97 = 2131166325;

    public static int dp97_5 = 2131166326;

    public static int dp98 = 2131166327;

    public static int dp98_5 = 2131166328;

    public static int dp99 = 2131166329;

    public static int dp99_5 = 2131166330;

    public static int dp100 = 2131165334;

    public static int dp100_5 = 2131165335;

    public static int dp101 = 2131165336;

    public static int dp101_5 = 2131165337;

    public static int dp102 = 2131165338;

    public static int dp102_5 = 2131165339;

    public static int dp103 = 2131165340;

    public static int dp103_5 = 2131165341;

    public static int dp104 = 2131165342;

    public static int dp104_5 = 2131165343;

    public static int dp105 = 2131165344;

    public static int dp105_5 = 2131165345;

    public static int dp106 = 2131165346;

    public static int dp106_5 = 2131165347;

    public static int dp107 = 2131165348;

    public static int dp107_5 = 2131165349;

    public static int dp108 = 2131165350;

    public static int dp108_5 = 2131165351;

    public static int dp109 = 2131165352;

    public static int dp109_5 = 2131165353;

    public static int dp110 = 2131165356;

    public static int dp110_5 = 2131165357;

    public static int dp111 = 2131165358;

    public static int dp111_5 = 2131165359;

    public static int dp112 = 2131165360;

    public static int dp112_5 = 2131165361;

    public static int dp113 = 2131165362;

    public static int dp113_5 = 2131165363;

    public static int dp114 = 2131165364;

    public static int dp114_5 = 2131165365;

    public static int dp115 = 2131165366;

    public static int dp115_5 = 2131165367;

    public static int dp116 = 2131165368;

    public static int dp116_5 = 2131165369;

    public static int dp117 = 2131165370;

    public static int dp117_5 = 2131165371;

    public static int dp118 = 2131165372;

    public static int dp118_5 = 2131165373;

    public static int dp119 = 2131165374;

    public static int dp119_5 = 2131165375;

    public static int dp120 = 2131165378;

    public static int dp120_5 = 2131165379;

    public static int dp121 = 2131165380;

    public static int dp121_5 = 2131165381;

    public static int dp122 = 2131165382;

    public static int dp122_5 = 2131165383;

    public static int dp123 = 2131165384;

    public static int dp123_5 = 2131165385;

    public static int dp124 = 2131165386;

    public static int dp124_5 = 2131165387;

    public static int dp125 = 2131165388;

    public static int dp125_5 = 2131165389;

    public static int dp126 = 2131165390;

    public static int dp126_5 = 2131165391;

    public static int dp127 = 2131165392;

    public static int dp127_5 = 2131165393;

    public static int dp128 = 2131165394;

    public static int dp128_5 = 2131165395;

    public static int dp129 = 2131165396;

    public static int dp129_5 = 2131165397;

    public static int dp130 = 2131165400;

    public static int dp130_5 = 2131165401;

    public static int dp131 = 2131165402;

    public static int dp131_5 = 2131165403;

    public static int dp132 = 2131165404;

    public static int dp132_5 = 2131165405;

    public static int dp133 = 2131165406;

    public static int dp133_5 = 2131165407;

    public static int dp134 = 2131165408;

    public static int dp134_5 = 2131165409;

    public static int dp135 = 2131165410;

    public static int dp135_5 = 2131165411;

    public static int dp136 = 2131165412;

    public static int dp136_5 = 2131165413;

    public static int dp137 = 2131165414;

    public static int dp137_5 = 2131165415;

    public static int dp138 = 2131165416;

    public static int dp138_5 = 2131165417;

    public static int dp139 = 2131165418;

    public static int dp139_5 = 2131165419;

    public static int dp140 = 2131165422;

    public static int dp140_5 = 2131165423;

    public static int dp141 = 2131165424;

    public static int dp141_5 = 2131165425;

    public static int dp142 = 2131165426;

    public static int dp142_5 = 2131165427;

    public static int dp143 = 2131165428;

    public static int dp143_5 = 2131165429;

    public static int dp144 = 2131165430;

    public static int dp144_5 = 2131165431;

    public static int dp145 = 2131165432;

    public static int dp145_5 = 2131165433;

    public static int dp146 = 2131165434;

    public static int dp146_5 = 2131165435;

    public static int dp147 = 2131165436;

    public static int dp147_5 = 2131165437;

    public static int dp148 = 2131165438;

    public static int dp148_5 = 2131165439;

    public static int dp149 = 2131165440;

    public static int dp149_5 = 2131165441;

    public static int dp150 = 2131165444;

    public static int dp150_5 = 2131165445;

    public static int dp151 = 2131165446;

    public static int dp151_5 = 2131165447;

    public static int dp152 = 2131165448;

    public static int dp152_5 = 2131165449;

    public static int dp153 = 2131165450;

    public static int dp153_5 = 2131165451;

    public static int dp154 = 2131165452;

    public static int dp154_5 = 2131165453;

    public static int dp155 = 2131165454;

    public static int dp155_5 = 2131165455;

    public static int dp156 = 2131165456;

    public static int dp156_5 = 2131165457;

    public static int dp157 = 2131165458;

    public static int dp157_5 = 2131165459;

    public static int dp158 = 2131165460;

    public static int dp158_5 = 2131165461;

    public static int dp159 = 2131165462;

    public static int dp159_5 = 2131165463;

    public static int dp160 = 2131165466;

    public static int dp160_5 = 2131165467;

    public static int dp161 = 2131165468;

    public static int dp161_5 = 2131165469;

    public static int dp162 = 2131165470;

    public static int dp162_5 = 2131165471;

    public static int dp163 = 2131165472;

    public static int dp163_5 = 2131165473;

    public static int dp164 = 2131165474;

    public static int dp164_5 = 2131165475;

    public static int dp165 = 2131165476;

    public static int dp165_5 = 2131165477;

    public static int dp166 = 2131165478;

    public static int dp166_5 = 2131165479;

    public static int dp167 = 2131165480;

    public static int dp167_5 = 2131165481;

    public static int dp168 = 2131165482;

    public static int dp168_5 = 2131165483;

    public static int dp169 = 2131165484;

    public static int dp169_5 = 2131165485;

    public static int dp170 = 2131165488;

    public static int dp170_5 = 2131165489;

    public static int dp171 = 2131165490;

    public static int dp171_5 = 2131165491;

    public static int dp172 = 2131165492;

    public static int dp172_5 = 2131165493;

    public static int dp173 = 2131165494;

    public static int dp173_5 = 2131165495;

    public static int dp174 = 2131165496;

    public static int dp174_5 = 2131165497;

    public static int dp175 = 2131165498;

    public static int dp175_5 = 2131165499;

    public static int dp176 = 2131165500;

    public static int dp176_5 = 2131165501;

    public static int dp177 = 2131165502;

    public static int dp177_5 = 2131165503;

    public static int dp178 = 2131165504;

    public static int dp178_5 = 2131165505;

    public static int dp179 = 2131165506;

    public static int dp179_5 = 2131165507;

    public static int dp180 = 2131165510;

    public static int dp180_5 = 2131165511;

    public static int dp181 = 2131165512;

    public static int dp181_5 = 2131165513;

    public static int dp182 = 2131165514;

    public static int dp182_5 = 2131165515;

    public static int dp183 = 2131165516;

    public static int dp183_5 = 2131165517;

    public static int dp184 = 2131165518;

    public static int dp184_5 = 2131165519;

    public static int dp185 = 2131165520;

    public static int dp185_5 = 2131165521;

    public static int dp186 = 2131165522;

    public static int dp186_5 = 2131165523;

    public static int dp187 = 2131165524;

    public static int dp187_5 = 2131165525;

    public static int dp188 = 2131165526;

    public static int dp188_5 = 2131165527;

    public static int dp189 = 2131165528;

    public static int dp189_5 = 2131165529;

    public static int dp190 = 2131165532;

    public static int dp190_5 = 2131165533;

    public static int dp191 = 2131165534;

    public static int dp191_5 = 2131165535;

    public static int dp192 = 2131165536;

    public static int dp192_5 = 2131165537;

    public static int dp193 = 2131165538;

    public static int dp193_5 = 2131165539;

    public static int dp194 = 2131165540;

    public static int dp194_5 = 2131165541;

    public static int dp195 = 2131165542;

    public static int dp195_5 = 2131165543;

    public static int dp196 = 2131165544;

    public static int dp196_5 = 2131165545;

    public static int dp197 = 2131165546;

    public static int dp197_5 = 2131165547;

    public static int dp198 = 2131165548;

    public static int dp198_5 = 2131165549;

    public static int dp199 = 2131165550;

    public static int dp199_5 = 2131165551;

    public static int dp200 = 2131165556;

    public static int dp200_5 = 2131165557;

    public static int dp201 = 2131165558;

    public static int dp201_5 = 2131165559;

    public static int dp202 = 2131165560;

    public static int dp202_5 = 2131165561;

    public static int dp203 = 2131165562;

    public static int dp203_5 = 2131165563;

    public static int dp204 = 2131165564;

    public static int dp204_5 = 2131165565;

    public static int dp205 = 2131165566;

    public static int dp205_5 = 2131165567;

    public static int dp206 = 2131165568;

    public static int dp206_5 = 2131165569;

    public static int dp207 = 2131165570;

    public static int dp207_5 = 2131165571;

    public static int dp208 = 2131165572;

    public static int dp208_5 = 2131165573;

    public static int dp209 = 2131165574;

    public static int dp209_5 = 2131165575;

    public static int dp210 = 2131165578;

    public static int dp210_5 = 2131165579;

    public static int dp211 = 2131165580;

    public static int dp211_5 = 2131165581;

    public static int dp212 = 2131165582;

    public static int dp212_5 = 2131165583;

    public static int dp213 = 2131165584;

    public static int dp213_5 = 2131165585;

    public static int dp214 = 2131165586;

    public static int dp214_5 = 2131165587;

    public static int dp215 = 2131165588;

    public static int dp215_5 = 2131165589;

    public static int dp216 = 2131165590;

    public static int dp216_5 = 2131165591;

    public static int dp217 = 2131165592;

    public static int dp217_5 = 2131165593;

    public static int dp218 = 2131165594;

    public static int dp218_5 = 2131165595;

    public static int dp219 = 2131165596;

    public static int dp219_5 = 2131165597;

    public static int dp220 = 2131165600;

    public static int dp220_5 = 2131165601;

    public static int dp221 = 2131165602;

    public static int dp221_5 = 2131165603;

    public static int dp222 = 2131165604;

    public static int dp222_5 = 2131165605;

    public static int dp223 = 2131165606;

    public static int dp223_5 = 2131165607;

    public static int dp224 = 2131165608;

    public static int dp224_5 = 2131165609;

    public static int dp225 = 2131165610;

    public static int dp225_5 = 2131165611;

    public static int dp226 = 2131165612;

    public static int dp226_5 = 2131165613;

    public static int dp227 = 2131165614;

    public static int dp227_5 = 2131165615;

    public static int dp228 = 2131165616;

    public static int dp228_5 = 2131165617;

    public static int dp229 = 2131165618;

    public static int dp229_5 = 2131165619;

    public static int dp230 = 2131165622;

    public static int dp230_5 = 2131165623;

    public static int dp231 = 2131165624;

    public static int dp231_5 = 2131165625;

    public static int dp232 = 2131165626;

    public static int dp232_5 = 2131165627;

    public static int dp233 = 2131165628;

    public static int dp233_5 = 2131165629;

    public static int dp234 = 2131165630;

    public static int dp234_5 = 2131165631;

    public static int dp235 = 2131165632;

    public static int dp235_5 = 2131165633;

    public static int dp236 = 2131165634;

    public static int dp236_5 = 2131165635;

    public static int dp237 = 2131165636;

    public static int dp237_5 = 2131165637;

    public static int dp238 = 2131165638;

    public static int dp238_5 = 2131165639;

    public static int dp239 = 2131165640;

    public static int dp239_5 = 2131165641;

    public static int dp240 = 2131165644;

    public static int dp240_5 = 2131165645;

    public static int dp241 = 2131165646;

    public static int dp241_5 = 2131165647;

    public static int dp242 = 2131165648;

    public static int dp242_5 = 2131165649;

    public static int dp243 = 2131165650;

    public static int dp243_5 = 2131165651;

    public static int dp244 = 2131165652;

    public static int dp244_5 = 2131165653;

    public static int dp245 = 2131165654;

    public static int dp245_5 = 2131165655;

    public static int dp246 = 2131165656;

    public static int dp246_5 = 2131165657;

    public static int dp247 = 2131165658;

    public static int dp247_5 = 2131165659;

    public static int dp248 = 2131165660;

    public static int dp248_5 = 2131165661;

    public static int dp249 = 2131165662;

    public static int dp249_5 = 2131165663;

    public static int dp250 = 2131165666;

    public static int dp250_5 = 2131165667;

    public static int dp251 = 2131165668;

    public static int dp251_5 = 2131165669;

    public static int dp252 = 2131165670;

    public static int dp252_5 = 2131165671;

    public static int dp253 = 2131165672;

    public static int dp253_5 = 2131165673;

    public static int dp254 = 2131165674;

    public static int dp254_5 = 2131165675;

    public static int dp255 = 2131165676;

    public static int dp255_5 = 2131165677;

    public static int dp256 = 2131165678;

    public static int dp256_5 = 2131165679;

    public static int dp257 = 2131165680;

    public static int dp257_5 = 2131165681;

    public static int dp258 = 2131165682;

    public static int dp258_5 = 2131165683;

    public static int dp259 = 2131165684;

    public static int dp259_5 = 2131165685;

    public static int dp260 = 2131165688;

    public static int dp260_5 = 2131165689;

    public static int dp261 = 2131165690;

    public static int dp261_5 = 2131165691;

    public static int dp262 = 2131165692;

    public static int dp262_5 = 2131165693;

    public static int dp263 = 2131165694;

    public static int dp263_5 = 2131165695;

    public static int dp264 = 2131165696;

    public static int dp264_5 = 2131165697;

    public static int dp265 = 2131165698;

    public static int dp265_5 = 2131165699;

    public static int dp266 = 2131165700;

    public static int dp266_5 = 2131165701;

    public static int dp267 = 2131165702;

    public static int dp267_5 = 2131165703;

    public static int dp268 = 2131165704;

    public static int dp268_5 = 2131165705;

    public static int dp269 = 2131165706;

    public static int dp269_5 = 2131165707;

    public static int dp270 = 2131165710;

    public static int dp270_5 = 2131165711;

    public static int dp271 = 2131165712;

    public static int dp271_5 = 2131165713;

    public static int dp272 = 2131165714;

    public static int dp272_5 = 2131165715;

    public static int dp273 = 2131165716;

    public static int dp273_5 = 2131165717;

    public static int dp274 = 2131165718;

    public static int dp274_5 = 2131165719;

    public static int dp275 = 2131165720;

    public static int dp275_5 = 2131165721;

    public static int dp276 = 2131165722;

    public static int dp276_5 = 2131165723;

    public static int dp277 = 2131165724;

    public static int dp277_5 = 2131165725;

    public static int dp278 = 2131165726;

    public static int dp278_5 = 2131165727;

    public static int dp279 = 2131165728;

    public static int dp279_5 = 2131165729;

    public static int dp280 = 2131165732;

    public static int dp280_5 = 2131165733;

    public static int dp281 = 2131165734;

    public static int dp281_5 = 2131165735;

    public static int dp282 = 2131165736;

    public static int dp282_5 = 2131165737;

    public static int dp283 = 2131165738;

    public static int dp283_5 = 2131165739;

    public static int dp284 = 2131165740;

    public static int dp284_5 = 2131165741;

    public static int dp285 = 2131165742;

    public static int dp285_5 = 2131165743;

    public static int dp286 = 2131165744;

    public static int dp286_5 = 2131165745;

    public static int dp287 = 2131165746;

    public static int dp287_5 = 2131165747;

    public static int dp288 = 2131165748;

    public static int dp288_5 = 2131165749;

    public static int dp289 = 2131165750;

    public static int dp289_5 = 2131165751;

    public static int dp290 = 2131165754;

    public static int dp290_5 = 2131165755;

    public static int dp291 = 2131165756;

    public static int dp291_5 = 2131165757;

    public static int dp292 = 2131165758;

    public static int dp292_5 = 2131165759;

    public static int dp293 = 2131165760;

    public static int dp293_5 = 2131165761;

    public static int dp294 = 2131165762;

    public static int dp294_5 = 2131165763;

    public static int dp295 = 2131165764;

    public static int dp295_5 = 2131165765;

    public static int dp296 = 2131165766;

    public static int dp296_5 = 2131165767;

    public static int dp297 = 2131165768;

    public static int dp297_5 = 2131165769;

    public static int dp298 = 2131165770;

    public static int dp298_5 = 2131165771;

    public static int dp299 = 2131165772;

    public static int dp299_5 = 2131165773;

    public static int dp300 = 2131165778;

    public static int dp300_5 = 2131165779;

    public static int dp301 = 2131165780;

    public static int dp301_5 = 2131165781;

    public static int dp302 = 2131165782;

    public static int dp302_5 = 2131165783;

    public static int dp303 = 2131165784;

    public static int dp303_5 = 2131165785;

    public static int dp304 = 2131165786;

    public static int dp304_5 = 2131165787;

    public static int dp305 = 2131165788;

    public static int dp305_5 = 2131165789;

    public static int dp306 = 2131165790;

    public static int dp306_5 = 2131165791;

    public static int dp307 = 2131165792;

    public static int dp307_5 = 2131165793;

    public static int dp308 = 2131165794;

    public static int dp308_5 = 2131165795;

    public static int dp309 = 2131165796;

    public static int dp309_5 = 2131165797;

    public static int dp310 = 2131165800;

    public static int dp310_5 = 2131165801;

    public static int dp311 = 2131165802;

    public static int dp311_5 = 2131165803;

    public static int dp312 = 2131165804;

    public static int dp312_5 = 2131165805;

    public static int dp313 = 2131165806;

    public static int dp313_5 = 2131165807;

    public static int dp314 = 2131165808;

    public static int dp314_5 = 2131165809;

    public static int dp315 = 2131165810;

    public static int dp315_5 = 2131165811;

    public static int dp316 = 2131165812;

    public static int dp316_5 = 2131165813;

    public static int dp317 = 2131165814;

    public static int dp317_5 = 2131165815;

    public static int dp318 = 2131165816;

    public static int dp318_5 = 2131165817;

    public static int dp319 = 2131165818;

    public static int dp319_5 = 2131165819;

    public static int dp320 = 2131165822;

    public static int dp320_5 = 2131165823;

    public static int dp321 = 2131165824;

    public static int dp321_5 = 2131165825;

    public static int dp322 = 2131165826;

    public static int dp322_5 = 2131165827;

    public static int dp323 = 2131165828;

    public static int dp323_5 = 2131165829;

    public static int dp324 = 2131165830;

    public static int dp324_5 = 2131165831;

    public static int dp325 = 2131165832;

    public static int dp325_5 = 2131165833;

    public static int dp326 = 2131165834;

    public static int dp326_5 = 2131165835;

    public static int dp327 = 2131165836;

    public static int dp327_5 = 2131165837;

    public static int dp328 = 2131165838;

    public static int dp328_5 = 2131165839;

    public static int dp329 = 2131165840;

    public static int dp329_5 = 2131165841;

    public static int dp330 = 2131165844;

    public static int dp330_5 = 2131165845;

    public static int dp331 = 2131165846;

    public static int dp331_5 = 2131165847;

    public static int dp332 = 2131165848;

    public static int dp332_5 = 2131165849;

    public static int dp333 = 2131165850;

    public static int dp333_5 = 2131165851;

    public static int dp334 = 2131165852;

    public static int dp334_5 = 2131165853;

    public static int dp335 = 2131165854;

    public static int dp335_5 = 2131165855;

    public static int dp336 = 2131165856;

    public static int dp336_5 = 2131165857;

    public static int dp337 = 2131165858;

    public static int dp337_5 = 2131165859;

    public static int dp338 = 2131165860;

    public static int dp338_5 = 2131165861;

    public static int dp339 = 2131165862;

    public static int dp339_5 = 2131165863;

    public static int dp340 = 2131165866;

    public static int dp340_5 = 2131165867;

    public static int dp341 = 2131165868;

    public static int dp341_5 = 2131165869;

    public static int dp342 = 2131165870;

    public static int dp342_5 = 2131165871;

    public static int dp343 = 2131165872;

    public static int dp343_5 = 2131165873;

    public static int dp344 = 2131165874;

    public static int dp344_5 = 2131165875;

    public static int dp345 = 2131165876;

    public static int dp345_5 = 2131165877;

    public static int dp346 = 2131165878;

    public static int dp346_5 = 2131165879;

    public static int dp347 = 2131165880;

    public static int dp347_5 = 2131165881;

    public static int dp348 = 2131165882;

    public static int dp348_5 = 2131165883;

    public static int dp349 = 2131165884;

    public static int dp349_5 = 2131165885;

    public static int dp350 = 2131165888;

    public static int dp350_5 = 2131165889;

    public static int dp351 = 2131165890;

    public static int dp351_5 = 2131165891;

    public static int dp352 = 2131165892;

    public static int dp352_5 = 2131165893;

    public static int dp353 = 2131165894;

    public static int dp353_5 = 2131165895;

    public static int dp354 = 2131165896;

    public static int dp354_5 = 2131165897;

    public static int dp355 = 2131165898;

    public static int dp355_5 = 2131165899;

    public static int dp356 = 2131165900;

    public static int dp356_5 = 2131165901;

    public static int dp357 = 2131165902;

    public static int dp357_5 = 2131165903;

    public static int dp358 = 2131165904;

    public static int dp358_5 = 2131165905;

    public static int dp359 = 2131165906;

    public static int dp359_5 = 2131165907;

    public static int dp360 = 2131165910;

    public static int dp360_5 = 2131165911;

    public static int dp361 = 2131165912;

    public static int dp361_5 = 2131165913;

    public static int dp362 = 2131165914;

    public static int dp362_5 = 2131165915;

    public static int dp363 = 2131165916;

    public static int dp363_5 = 2131165917;

    public static int dp364 = 2131165918;

    public static int dp364_5 = 2131165919;

    public static int dp365 = 2131165920;

    public static int dp365_5 = 2131165921;

    public static int dp366 = 2131165922;

    public static int dp366_5 = 2131165923;

    public static int dp367 = 2131165924;

    public static int dp367_5 = 2131165925;

    public static int dp368 = 2131165926;

    public static int dp368_5 = 2131165927;

    public static int dp369 = 2131165928;

    public static int dp369_5 = 2131165929;

    public static int dp370 = 2131165932;

    public static int dp370_5 = 2131165933;

    public static int dp371 = 2131165934;

    public static int dp371_5 = 2131165935;

    public static int dp372 = 2131165936;

    public static int dp372_5 = 2131165937;

    public static int dp373 = 2131165938;

    public static int dp373_5 = 2131165939;

    public static int dp374 = 2131165940;

    public static int dp374_5 = 2131165941;

    public static int dp375 = 2131165942;

    public static int dp375_5 = 2131165943;

    public static int dp376 = 2131165944;

    public static int dp376_5 = 2131165945;

    public static int dp377 = 2131165946;

    public static int dp377_5 = 2131165947;

    public static int dp378 = 2131165948;

    public static int dp378_5 = 2131165949;

    public static int dp379 = 2131165950;

    public static int dp379_5 = 2131165951;

    public static int dp380 = 2131165954;

    public static int dp380_5 = 2131165955;

    public static int dp381 = 2131165956;

    public static int dp381_5 = 2131165957;

    public static int dp382 = 2131165958;

    public static int dp382_5 = 2131165959;

    public static int dp383 = 2131165960;

    public static int dp383_5 = 2131165961;

    public static int dp384 = 2131165962;

    public static int dp384_5 = 2131165963;

    public static int dp385 = 2131165964;

    public static int dp385_5 = 2131165965;

    public static int dp386 = 2131165966;

    public static int dp386_5 = 2131165967;

    public static int dp387 = 2131165968;

    public static int dp387_5 = 2131165969;

    public static int dp388 = 2131165970;

    public static int dp388_5 = 2131165971;

    public static int dp389 = 2131165972;

    public static int dp389_5 = 2131165973;

    public static int dp390 = 2131165976;

    public static int dp390_5 = 2131165977;

    public static int dp391 = 2131165978;

    public static int dp391_5 = 2131165979;

    public static int dp392 = 2131165980;

    public static int dp392_5 = 2131165981;

    public static int dp393 = 2131165982;

    public static int dp393_5 = 2131165983;

    public static int dp394 = 2131165984;

    public static int dp394_5 = 2131165985;

    public static int dp395 = 2131165986;

    public static int dp395_5 = 2131165987;

    public static int dp396 = 2131165988;

    public static int dp396_5 = 2131165989;

    public static int dp397 = 2131165990;

    public static int dp397_5 = 2131165991;

    public static int dp398 = 2131165992;

    public static int dp398_5 = 2131165993;

    public static int dp399 = 2131165994;

    public static int dp399_5 = 2131165995;

    public static int dp400 = 2131166000;

    public static int dp400_5 = 2131166001;

    public static int dp401 = 2131166002;

    public static int dp401_5 = 2131166003;

    public static int dp402 = 2131166004;

    public static int dp402_5 = 2131166005;

    public static int dp403 = 2131166006;

    public static int dp403_5 = 2131166007;

    public static int dp404 = 2131166008;

    public static int dp404_5 = 2131166009;

    public static int dp405 = 2131166010;

    public static int dp405_5 = 2131166011;

    public static int dp406 = 2131166012;

    public static int dp406_5 = 2131166013;

    public static int dp407 = 2131166014;

    public static int dp407_5 = 2131166015;

    public static int dp408 = 2131166016;

    public static int dp408_5 = 2131166017;

    public static int dp409 = 2131166018;

    public static int dp409_5 = 2131166019;

    public static int dp410 = 2131166022;

    public static int dp410_5 = 2131166023;

    public static int dp411 = 2131166024;

    public static int dp411_5 = 2131166025;

    public static int dp412 = 2131166026;

    public static int dp412_5 = 2131166027;

    public static int dp413 = 2131166028;

    public static int dp413_5 = 2131166029;

    public static int dp414 = 2131166030;

    public static int dp414_5 = 2131166031;

    public static int dp415 = 2131166032;

    public static int dp415_5 = 2131166033;

    public static int dp416 = 2131166034;

    public static int dp416_5 = 2131166035;

    public static int dp417 = 2131166036;

    public static int dp417_5 = 2131166037;

    public static int dp418 = 2131166038;

    public static int dp418_5 = 2131166039;

    public static int dp419 = 2131166040;

    public static int dp419_5 = 2131166041;

    public static int dp420 = 2131166044;

    public static int dp420_5 = 2131166045;

    public static int dp421 = 2131166046;

    public static int dp421_5 = 2131166047;

    public static int dp422 = 2131166048;

    public static int dp422_5 = 2131166049;

    public static int dp423 = 2131166050;

    public static int dp423_5 = 2131166051;

    public static int dp424 = 2131166052;

    public static int dp424_5 = 2131166053;

    public static int dp425 = 2131166054;

    public static int dp425_5 = 2131166055;

    public static int dp426 = 2131166056;

    public static int dp426_5 = 2131166057;

    public static int dp427 = 2131166058;

    public static int dp427_5 = 2131166059;

    public static int dp428 = 2131166060;

    public static int dp428_5 = 2131166061;

    public static int dp429 = 2131166062;

    public static int dp429_5 = 2131166063;

    public static int dp430 = 2131166066;

    public static int dp430_5 = 2131166067;

    public static int dp431 = 2131166068;

    public static int dp431_5 = 2131166069;

    public static int dp432 = 2131166070;

    public static int dp432_5 = 2131166071;

    public static int dp433 = 2131166072;

    public static int dp433_5 = 2131166073;

    public static int dp434 = 2131166074;

    public static int dp434_5 = 2131166075;

    public static int dp435 = 2131166076;

    public static int dp435_5 = 2131166077;

    public static int dp436 = 2131166078;

    public static int dp436_5 = 2131166079;

    public static int dp437 = 2131166080;

    public static int dp437_5 = 2131166081;

    public static int dp438 = 2131166082;

    public static int dp438_5 = 2131166083;

    public static int dp439 = 2131166084;

    public static int dp439_5 = 2131166085;

    public static int dp440 = 2131166088;

    public static int dp440_5 = 2131166089;

    public static int dp441 = 2131166090;

    public static int dp441_5 = 2131166091;

    public static int dp442 = 2131166092;

    public static int dp442_5 = 2131166093;

    public static int dp443 = 2131166094;

    public static int dp443_5 = 2131166095;

    public static int dp444 = 2131166096;

    public static int dp444_5 = 2131166097;

    public static int dp445 = 2131166098;

    public static int dp445_5 = 2131166099;

    public static int dp446 = 2131166100;

    public static int dp446_5 = 2131166101;

    public static int dp447 = 2131166102;

    public static int dp447_5 = 2131166103;

    public static int dp448 = 2131166104;

    public static int dp448_5 = 2131166105;

    public static int dp449 = 2131166106;

    public static int dp449_5 = 2131166107;

    public static int dp450 = 2131166110;

    public static int dp450_5 = 2131166111;

    public static int dp451 = 2131166112;

    public static int dp451_5 = 2131166113;

    public static int dp452 = 2131166114;

    public static int dp452_5 = 2131166115;

    public static int dp453 = 2131166116;

    public static int dp453_5 = 2131166117;

    public static int dp454 = 2131166118;

    public static int dp454_5 = 2131166119;

    public static int dp455 = 2131166120;

    public static int dp455_5 = 2131166121;

    public static int dp456 = 2131166122;

    public static int dp456_5 = 2131166123;

    public static int dp457 = 2131166124;

    public static int dp457_5 = 2131166125;

    public static int dp458 = 2131166126;

    public static int dp458_5 = 2131166127;

    public static int dp459 = 2131166128;

    public static int dp459_5 = 2131166129;

    public static int dp460 = 2131166132;

    public static int dp460_5 = 2131166133;

    public static int dp461 = 2131166134;

    public static int dp461_5 = 2131166135;

    public static int dp462 = 2131166136;

    public static int dp462_5 = 2131166137;

    public static int dp463 = 2131166138;

    public static int dp463_5 = 2131166139;

    public static int dp464 = 2131166140;

    public static int dp464_5 = 2131166141;

    public static int dp465 = 2131166142;

    public static int dp465_5 = 2131166143;

    public static int dp466 = 2131166144;

    public static int dp466_5 = 2131166145;

    public static int dp467 = 2131166146;

    public static int dp467_5 = 2131166147;

    public static int dp468 = 2131166148;

    public static int dp468_5 = 2131166149;

    public static int dp469 = 2131166150;

    public static int dp469_5 = 2131166151;

    public static int dp470 = 2131166154;

    public static int dp470_5 = 2131166155;

    public static int dp471 = 2131166156;

    public static int dp471_5 = 2131166157;

    public static int dp472 = 2131166158;

    public static int dp472_5 = 2131166159;

    public static int dp473 = 2131166160;

    public static int dp473_5 = 2131166161;

    public static int dp474 = 2131166162;

    public static int dp474_5 = 2131166163;

    public static int dp475 = 2131166164;

    public static int dp475_5 = 2131166165;

    public static int dp476 = 2131166166;

    public static int dp476_5 = 2131166167;

    public static int dp477 = 2131166168;

    public static int dp477_5 = 2131166169;

    public static int dp478 = 2131166170;

    public static int dp478_5 = 2131166171;

    public static int dp479 = 2131166172;

    public static int dp479_5 = 2131166173;

    public static int dp480 = 2131166176;

    public static int dp480_5 = 2131166177;

    public static int dp481 = 2131166178;

    public static int dp481_5 = 2131166179;

    public static int dp482 = 2131166180;

    public static int dp482_5 = 2131166181;

    public static int dp483 = 2131166182;

    public static int dp483_5 = 2131166183;

    public static int dp484 = 2131166184;

    public static int dp484_5 = 2131166185;

    public static int dp485 = 2131166186;

    public static int dp485_5 = 2131166187;

    public static int dp486 = 2131166188;

    public static int dp486_5 = 2131166189;

    public static int dp487 = 2131166190;

    public static int dp487_5 = 2131166191;

    public static int dp488 = 2131166192;

    public static int dp488_5 = 2131166193;

    public static int dp489 = 2131166194;

    public static int dp489_5 = 2131166195;

    public static int dp490 = 2131166198;

    public static int dp490_5 = 2131166199;

    public static int dp491 = 2131166200;

    public static int dp491_5 = 2131166201;

    public static int dp492 = 2131166202;

    public static int dp492_5 = 2131166203;

    public static int dp493 = 2131166204;

    public static int dp493_5 = 2131166205;

    public static int dp494 = 2131166206;

    public static int dp494_5 = 2131166207;

    public static int dp495 = 2131166208;

    public static int dp495_5 = 2131166209;

    public static int dp496 = 2131166210;

    public static int dp496_5 = 2131166211;

    public static int dp497 = 2131166212;

    public static int dp497_5 = 2131166213;

    public static int dp498 = 2131166214;

    public static int dp498_5 = 2131166215;

    public static int dp499 = 2131166216;

    public static int dp499_5 = 2131166217;

    public static int dp500 = 2131166222;

    public static int dp500_5 = 2131166223;

    public static int sp6 = 2131167294;

    public static int sp7 = 2131167295;

    public static int sp8 = 2131167296;

    public static int sp9 = 2131167297;

    public static int sp10 = 2131167253;

    public static int sp11 = 2131167254;

    public static int sp12 = 2131167255;

    public static int sp13 = 2131167256;

    public static int sp14 = 2131167257;

    public static int sp15 = 2131167258;

    public static int sp16 = 2131167259;

    public static int sp17 = 2131167260;

    public static int sp18 = 2131167261;

    public static int sp19 = 2131167262;

    public static int sp20 = 2131167263;

    public static int sp21 = 2131167264;

    public static int sp22 = 2131167265;

    public static int sp23 = 2131167266;

    public static int sp24 = 2131167267;

    public static int sp25 = 2131167268;

    public static int sp26 = 2131167269;

    public static int sp27 = 2131167270;

    public static int sp28 = 2131167271;

    public static int sp29 = 2131167272;

    public static int sp30 = 2131167273;

    public static int sp31 = 2131167274;

    public static int sp32 = 2131167275;

    public static int sp33 = 2131167276;

    public static int sp34 = 2131167277;

    public static int sp35 = 2131167278;

    public static int sp36 = 2131167279;

    public static int sp37 = 2131167280;

    public static int sp38 = 2131167281;

    public static int sp39 = 2131167282;

    public static int sp40 = 2131167283;

    public static int sp41 = 2131167284;

    public static int sp42 = 2131167285;

    public static int sp43 = 2131167286;

    public static int sp44 = 2131167287;

    public static int sp45 = 2131167288;

    public static int sp46 = 2131167289;

    public static int sp47 = 2131167290;

    public static int sp48 = 2131167291;

    public static int sp49 = 2131167292;

    public static int sp50 = 2131167293;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_white = 2131231080;

    public static int dlg_close = 2131231095;

    public static int exit_icon = 2131231096;

    public static int shape_agree = 2131231602;

    public static int shape_btn_cancel_blue = 2131231603;

    public static int shape_btn_exit_gray = 2131231604;

    public static int shape_cancel = 2131231605;

    public static int shape_privacy_dialog = 2131231606;

    public static int shape_privacy_dialog_new = 2131231607;

    public static int shape_toast = 2131231608;

    public static int utils_toast_bg = 2131231621;
  }

  public static final class id {
    private id() {}

    public static int a1j = 2131361806;

    public static int ad_container = 2131361865;

    public static int btn_agree = 2131361923;

    public static int btn_cancel = 2131361924;

    public static int btn_close = 2131361925;

    public static int btn_exit = 2131361927;

    public static int dz1 = 2131362026;

    public static int iv_back = 2131362192;

    public static int iv_top = 2131362193;

    public static int l48 = 2131362896;

    public static int layer_content = 2131362898;

    public static int layer_low = 2131362899;

    public static int layer_scroll = 2131362900;

    public static int ll_app_info = 2131362950;

    public static int ll_content = 2131362951;

    public static int ll_device_info = 2131362952;

    public static int ll_top = 2131362953;

    public static int ocz = 2131363044;

    public static int ocz1 = 2131363045;

    public static int ref_text2 = 2131363101;

    public static int ref_text3 = 2131363102;

    public static int ske = 2131363153;

    public static int tv_content = 2131363346;

    public static int tv_desc = 2131363347;

    public static int tv_purpose = 2131363349;

    public static int tv_scene = 2131363350;

    public static int tv_status = 2131363351;

    public static int tv_title = 2131363352;

    public static int tv_toast = 2131363353;

    public static int webview = 2131363384;

    public static int scroll_content = 2131363385;

    public static int ll_container = 2131363386;

    public static int cl_container = 2131363387;

    public static int tv_info = 2131363388;

    public static int tv_info2 = 2131363389;

    public static int ll_container2 = 2131363390;
  }

  public static final class layout {
    private layout() {}

    public static int activity_app_info = 2131558428;

    public static int activity_device_info = 2131558432;

    public static int activity_privacy_info_list = 2131558438;

    public static int activity_web_info = 2131558446;

    public static int dialog_exit_v3 = 2131558466;

    public static int dialog_policy_new = 2131558467;

    public static int dialog_policy_v3 = 2131558468;

    public static int dialog_retention_v3 = 2131558469;

    public static int item_info_card = 2131558494;

    public static int toast_view = 2131558775;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int back_black = 2131689472;

    public static int back_white = 2131689473;

    public static int ic_start_ruo = 2131689475;

    public static int ic_start_user = 2131689476;

    public static int privacy1 = 2131689479;

    public static int privacy2 = 2131689480;

    public static int privacy_top = 2131689481;

    public static int right_arrow = 2131689482;

    public static int xn_ic_aq = 2131689483;
  }

  public static final class string {
    private string() {}

    public static int retention_tips = 2131886364;

    public static int str_desc_policy = 2131886376;

    public static int str_js_sm = 2131886377;

    public static int str_welecome = 2131886378;

    public static int str_ys_hint = 2131886379;

    public static int str_ys_sm = 2131886380;
  }

  public static final class style {
    private style() {}

    public static int policy_dialog = 2131952816;
  }

  public static final class xml {
    private xml() {}

    public static int bd_file_paths = 2132082688;

    public static int file_paths = 2132082689;

    public static int gdt_file_path = 2132082690;

    public static int mb_provider_paths = 2132082692;

    public static int network_config = 2132082693;

    public static int pangle_file_paths = 2132082695;

    public static int sigmob_provider_paths = 2132082696;
  }
}
