/*
 * Holds Android resource identifiers as static int fields, grouped into nested holder classes so
 * other code can read a number by holder and field name instead of writing the literal. Most
 * fields carry int literals written here. The named entries at the end of some holders instead
 * copy a field of com.talteno.phone.R when their holder is first initialized. StyleableIds adds
 * int arrays whose elements repeat the ColorIds literals, plus small numbers that match positions
 * in those arrays. No call order is needed: reading a field initializes only the holder that
 * declares it, and the holders share no state.
 */
package com.talteno.phone;

/**
 * Serves only as a namespace. It declares no fields of its own, so touching a nested holder such
 * as ResourceIds.ColorIds initializes that holder alone and leaves the other sixteen
 * uninitialized. All seventeen nested holders are public static final classes with a private
 * constructor, so callers reach them only through static field reads.
 */
public final class ResourceIds {
  /**
   * Being private, and with the class also final, this constructor means outside code can neither
   * create a ResourceIds object nor extend the type; the outer class exists only to enclose the
   * holders.
   */
  private ResourceIds() {
    //no instance
  }

  /**
   * Fields a through m hold thirteen consecutive values, 2130771980 up to 2130771992, while n
   * jumps to 2130772016. The four named entries at the end of this holder read from
   * com.talteno.phone.R.anim, so the holder's name does not fix what kind of resource an entry
   * identifies.
   */
  public static final class AttrIds {
    /**
     * Every field in these holders is static but not final, so none is a compile-time constant.
     * Each read loads the field at run time, none of them can serve as a switch case label or an
     * annotation element value, and an assignment anywhere in the program changes what every later
     * reader sees.
     */
    public static int a = 2130771980;

    public static int b = 2130771981;

    public static int c = 2130771982;

    public static int d = 2130771983;

    public static int e = 2130771984;

    public static int f = 2130771985;

    public static int g = 2130771986;

    public static int h = 2130771987;

    public static int i = 2130771988;

    public static int j = 2130771989;

    public static int k = 2130771990;

    public static int l = 2130771991;

    public static int m = 2130771992;

    /**
     * n, at 2130772016, is twenty-four above m, so the AttrIds literals are not one unbroken run;
     * numbers between m and n have no name in this holder.
     */
    public static int n = 2130772016;

    // Named ids that callers read, pointing at the resources aapt made.
    public static int activity_close_enter = com.talteno.phone.R.anim.activity_close_enter;

    public static int activity_close_exit = com.talteno.phone.R.anim.activity_close_exit;

    public static int activity_open_enter = com.talteno.phone.R.anim.activity_open_enter;

    /**
     * Static initializers run in source order, so these four entries are assigned after a through
     * n. None of the initializers reads another field of this holder, so that order changes no
     * value.
     */
    public static int activity_open_exit = com.talteno.phone.R.anim.activity_open_exit;

    private AttrIds() {
      //no instance
    }
  }

  /**
   * Two consecutive literals, 2130903041 and 2130903042, and no named entries, so readers of this
   * holder always get the numbers written here and never depend on R.
   */
  public static final class BoolIds {
    public static int a = 2130903041;

    public static int b = 2130903042;

    private BoolIds() {
      //no instance
    }
  }

  /**
   * Thirty-four literals named a to z and then A to H. Read in that order they strictly rise, from
   * 2130968623 at a to 2130970229 at H, although the source lists the capital names first. Each of
   * the thirty-four numbers appears exactly once inside the int arrays of StyleableIds, for
   * example p and q as the first two elements of StyleableIds.a. Those array elements are separate
   * literals, so changing a number here leaves the array copy holding the old number.
   */
  public static final class ColorIds {
    /**
     * A (2130969822) directly follows z (2130969821) and is the last element of the ten-element
     * array StyleableIds.B.
     */
    public static int A = 2130969822;

    public static int B = 2130969823;

    /**
     * C and D (2130970065 and 2130970066) sit 242 and 243 above B and are the last two elements of
     * StyleableIds.j, at positions 8 and 9.
     */
    public static int C = 2130970065;

    public static int D = 2130970066;

    public static int E = 2130970196;

    public static int F = 2130970197;

    /**
     * G and H close the six-element array StyleableIds.u at positions 4 and 5, so u read at
     * StyleableIds.A, which is 5, gives 2130970229, the same number as H.
     */
    public static int G = 2130970228;

    public static int H = 2130970229;

    /**
     * a is the lowest value in this holder and the first element of StyleableIds.u, followed there
     * by b, e and k.
     */
    public static int a = 2130968623;

    public static int b = 2130968624;

    /**
     * c (2130968718) opens the ten-element array StyleableIds.j; with d, h, i, j, l, m, o, C and D
     * it makes up that whole array, in this same rising order.
     */
    public static int c = 2130968718;

    public static int d = 2130968992;

    public static int e = 2130969065;

    public static int f = 2130969201;

    /**
     * f and g (2130969201 and 2130969202) make up the whole two-element array StyleableIds.g,
     * whose positions 0 and 1 match StyleableIds.h and StyleableIds.i.
     */
    public static int g = 2130969202;

    public static int h = 2130969264;

    public static int i = 2130969265;

    public static int j = 2130969266;

    public static int k = 2130969268;

    public static int l = 2130969417;

    public static int m = 2130969626;

    /**
     * n (2130969712) is the single element of StyleableIds.M, the one array in that holder with
     * only one element.
     */
    public static int n = 2130969712;

    public static int o = 2130969727;

    /**
     * p and q start StyleableIds.a, while r through z run on without a gap into A as the ten
     * elements of StyleableIds.B: the values 2130969813 to 2130969822 are consecutive.
     */
    public static int p = 2130969811;

    public static int q = 2130969812;

    public static int r = 2130969813;

    public static int s = 2130969814;

    public static int t = 2130969815;

    public static int u = 2130969816;

    public static int v = 2130969817;

    public static int w = 2130969818;

    public static int x = 2130969819;

    public static int y = 2130969820;

    public static int z = 2130969821;

    private ColorIds() {
      //no instance
    }
  }

  /**
   * Fifty-seven literals named a to z, A to Z and then a0 to e0, rising in that order from
   * 2131099684 to 2131100613, with runs of consecutive numbers and some wide jumps between them.
   * The one named entry at the end reads R.integer, so this holder is not limited to one kind of
   * resource.
   */
  public static final class DimenIds {
    public static int A = 2131099745;

    public static int B = 2131099746;

    public static int C = 2131099747;

    public static int D = 2131099749;

    public static int E = 2131099751;

    public static int F = 2131099752;

    public static int G = 2131099753;

    public static int H = 2131099754;

    public static int I = 2131099755;

    public static int J = 2131099757;

    public static int K = 2131099760;

    public static int L = 2131099762;

    public static int M = 2131099791;

    public static int N = 2131099792;

    public static int O = 2131099793;

    public static int P = 2131099794;

    public static int Q = 2131099863;

    /**
     * DimenIds declares an int field named R, so inside this class a bare R.integer would resolve
     * R to this int and fail to compile; that is why the named entry below spells
     * com.talteno.phone.R in full.
     */
    public static int R = 2131099866;

    public static int S = 2131099867;

    public static int T = 2131099868;

    public static int U = 2131099869;

    public static int V = 2131099870;

    /**
     * W, at 2131100283, is 413 above V (2131099870), the widest step between neighbouring values
     * in this holder; X, Y and Z then follow at 2131100578, 2131100581 and 2131100608.
     */
    public static int W = 2131100283;

    public static int X = 2131100578;

    public static int Y = 2131100581;

    public static int Z = 2131100608;

    /**
     * a0 to e0 continue straight on from Z (2131100608) as 2131100609 to 2131100613.
     */
    public static int a0 = 2131100609;

    public static int b0 = 2131100610;

    public static int c0 = 2131100611;

    public static int d0 = 2131100612;

    public static int e0 = 2131100613;

    /**
     * a to k are eleven consecutive values starting at 2131099684; l starts a new run at
     * 2131099713, nineteen above k.
     */
    public static int a = 2131099684;

    public static int b = 2131099685;

    public static int c = 2131099686;

    public static int d = 2131099687;

    public static int e = 2131099688;

    public static int f = 2131099689;

    public static int g = 2131099690;

    public static int h = 2131099691;

    public static int i = 2131099692;

    public static int j = 2131099693;

    public static int k = 2131099694;

    public static int l = 2131099713;

    public static int m = 2131099714;

    public static int n = 2131099715;

    public static int o = 2131099716;

    public static int p = 2131099717;

    public static int q = 2131099718;

    public static int r = 2131099719;

    public static int s = 2131099720;

    public static int t = 2131099721;

    public static int u = 2131099722;

    public static int v = 2131099737;

    public static int w = 2131099741;

    public static int x = 2131099742;

    public static int y = 2131099743;

    public static int z = 2131099744;

    // Named ids that callers read, pointing at the resources aapt made.
    public static int default_int_value = com.talteno.phone.R.integer.default_int_value;

    private DimenIds() {
      //no instance
    }
  }

  /**
   * One hundred and twenty-six literals named a to z, A to Z, a0 to z0, A0 to Z0 and a1 to v1.
   * Read in that sequence they rise from 2131165268 at a to 2131166263 at v1, and from C onward
   * each step is exactly one. Declaration order differs from that sequence, listing A beside A0, B
   * beside B0 and so on.
   */
  public static final class DrawableIds {
    public static int A = 2131166133;

    /**
     * A0 follows z0 without a gap (2131166215 to 2131166216); in source order it sits beside A
     * (2131166133), 83 lower, which is why neighbouring lines here seldom hold neighbouring
     * numbers.
     */
    public static int A0 = 2131166216;

    public static int B = 2131166134;

    public static int B0 = 2131166217;

    /**
     * C (2131166166) begins the unbroken run that ends at v1 (2131166263); the step of 32 from B
     * (2131166134) to C is the last gap in the holder.
     */
    public static int C = 2131166166;

    public static int C0 = 2131166218;

    public static int D = 2131166167;

    public static int D0 = 2131166219;

    public static int E = 2131166168;

    public static int E0 = 2131166220;

    public static int F = 2131166169;

    public static int F0 = 2131166221;

    public static int G = 2131166170;

    public static int G0 = 2131166222;

    public static int H = 2131166171;

    public static int H0 = 2131166223;

    public static int I = 2131166172;

    public static int I0 = 2131166224;

    public static int J = 2131166173;

    public static int J0 = 2131166225;

    public static int K = 2131166174;

    public static int K0 = 2131166226;

    public static int L = 2131166175;

    public static int L0 = 2131166227;

    public static int M = 2131166176;

    public static int M0 = 2131166228;

    public static int N = 2131166177;

    public static int N0 = 2131166229;

    public static int O = 2131166178;

    public static int O0 = 2131166230;

    public static int P = 2131166179;

    public static int P0 = 2131166231;

    public static int Q = 2131166180;

    public static int Q0 = 2131166232;

    /**
     * DrawableIds also declares an int named R, so a reference to the generated R class inside
     * this holder would have to be written with its full package name.
     */
    public static int R = 2131166181;

    public static int R0 = 2131166233;

    public static int S = 2131166182;

    public static int S0 = 2131166234;

    public static int T = 2131166183;

    public static int T0 = 2131166235;

    public static int U = 2131166184;

    public static int U0 = 2131166236;

    public static int V = 2131166185;

    public static int V0 = 2131166237;

    public static int W = 2131166186;

    public static int W0 = 2131166238;

    public static int X = 2131166187;

    public static int X0 = 2131166239;

    public static int Y = 2131166188;

    public static int Y0 = 2131166240;

    public static int Z = 2131166189;

    public static int Z0 = 2131166241;

    /**
     * a (2131165268) is the lowest value here; the plain lower-case letters spread over 864
     * numbers before z at 2131166132.
     */
    public static int a = 2131165268;

    public static int a0 = 2131166190;

    public static int a1 = 2131166242;

    public static int b = 2131165271;

    public static int b0 = 2131166191;

    public static int b1 = 2131166243;

    public static int c = 2131165272;

    public static int c0 = 2131166192;

    public static int c1 = 2131166244;

    public static int d = 2131165273;

    public static int d0 = 2131166193;

    public static int d1 = 2131166245;

    public static int e = 2131165274;

    public static int e0 = 2131166194;

    public static int e1 = 2131166246;

    public static int f = 2131165295;

    public static int f0 = 2131166195;

    public static int f1 = 2131166247;

    public static int g = 2131165353;

    public static int g0 = 2131166196;

    public static int g1 = 2131166248;

    public static int h = 2131165354;

    public static int h0 = 2131166197;

    public static int h1 = 2131166249;

    public static int i = 2131165355;

    public static int i0 = 2131166198;

    public static int i1 = 2131166250;

    public static int j = 2131165356;

    public static int j0 = 2131166199;

    public static int j1 = 2131166251;

    public static int k = 2131165394;

    public static int k0 = 2131166200;

    public static int k1 = 2131166252;

    public static int l = 2131165405;

    public static int l0 = 2131166201;

    public static int l1 = 2131166253;

    public static int m = 2131165406;

    public static int m0 = 2131166202;

    public static int m1 = 2131166254;

    public static int n = 2131165407;

    public static int n0 = 2131166203;

    public static int n1 = 2131166255;

    public static int o = 2131165408;

    public static int o0 = 2131166204;

    public static int o1 = 2131166256;

    /**
     * p jumps to 2131165831, 423 above o (2131165408), one of the wide gaps among the plain
     * lower-case names.
     */
    public static int p = 2131165831;

    public static int p0 = 2131166205;

    public static int p1 = 2131166257;

    public static int q = 2131165866;

    public static int q0 = 2131166206;

    public static int q1 = 2131166258;

    public static int r = 2131165904;

    public static int r0 = 2131166207;

    public static int r1 = 2131166259;

    public static int s = 2131166116;

    public static int s0 = 2131166208;

    public static int s1 = 2131166260;

    public static int t = 2131166117;

    public static int t0 = 2131166209;

    public static int t1 = 2131166261;

    public static int u = 2131166118;

    public static int u0 = 2131166210;

    public static int u1 = 2131166262;

    public static int v = 2131166127;

    public static int v0 = 2131166211;

    public static int v1 = 2131166263;

    public static int w = 2131166128;

    public static int w0 = 2131166212;

    public static int x = 2131166129;

    public static int x0 = 2131166213;

    public static int y = 2131166130;

    public static int y0 = 2131166214;

    /**
     * z, 2131166132, is two above y (2131166130); after it A and B (2131166133 and 2131166134)
     * follow with no gap.
     */
    public static int z = 2131166132;

    public static int z0 = 2131166215;

    private DrawableIds() {
      //no instance
    }
  }

  /**
   * Literals named a to z and A to Z, then the same letters with each suffix from 0 to 5, except
   * that the capital names with suffix 5 stop at X5. Read in that sequence the values rise from
   * 2131230880 at a to 2131231769 at X5, with gaps such as X (2131230935) to Y (2131230937). The
   * one named entry at the end reads R.drawable.
   */
  public static final class IdIds {
    public static int A = 2131230912;

    public static int A0 = 2131230967;

    public static int A1 = 2131231175;

    public static int A2 = 2131231240;

    public static int A3 = 2131231306;

    public static int A4 = 2131231380;

    public static int A5 = 2131231434;

    public static int B = 2131230913;

    public static int B0 = 2131230968;

    public static int B1 = 2131231176;

    public static int B2 = 2131231242;

    public static int B3 = 2131231307;

    public static int B4 = 2131231381;

    public static int B5 = 2131231435;

    public static int C = 2131230914;

    public static int C0 = 2131230969;

    public static int C1 = 2131231177;

    public static int C2 = 2131231244;

    public static int C3 = 2131231308;

    public static int C4 = 2131231382;

    /**
     * C5 (2131231736) sits 301 above B5 (2131231435), the largest step among the suffix-5 names;
     * a5 to z5 and A5, B5 before it are consecutive from 2131231408.
     */
    public static int C5 = 2131231736;

    public static int D = 2131230915;

    public static int D0 = 2131230970;

    public static int D1 = 2131231178;

    public static int D2 = 2131231245;

    public static int D3 = 2131231309;

    public static int D4 = 2131231383;

    public static int D5 = 2131231744;

    public static int E = 2131230916;

    public static int E0 = 2131230971;

    public static int E1 = 2131231179;

    public static int E2 = 2131231246;

    public static int E3 = 2131231316;

    public static int E4 = 2131231384;

    public static int E5 = 2131231745;

    public static int F = 2131230917;

    public static int F0 = 2131230972;

    public static int F1 = 2131231180;

    public static int F2 = 2131231247;

    public static int F3 = 2131231317;

    public static int F4 = 2131231385;

    public static int F5 = 2131231746;

    public static int G = 2131230918;

    public static int G0 = 2131230980;

    public static int G1 = 2131231181;

    public static int G2 = 2131231248;

    public static int G3 = 2131231325;

    public static int G4 = 2131231386;

    public static int G5 = 2131231747;

    public static int H = 2131230919;

    public static int H0 = 2131230981;

    public static int H1 = 2131231182;

    public static int H2 = 2131231249;

    public static int H3 = 2131231326;

    public static int H4 = 2131231387;

    public static int H5 = 2131231748;

    public static int I = 2131230920;

    public static int I0 = 2131230982;

    public static int I1 = 2131231183;

    public static int I2 = 2131231250;

    public static int I3 = 2131231327;

    public static int I4 = 2131231388;

    public static int I5 = 2131231749;

    public static int J = 2131230921;

    public static int J0 = 2131230983;

    public static int J1 = 2131231184;

    public static int J2 = 2131231251;

    public static int J3 = 2131231329;

    public static int J4 = 2131231389;

    public static int J5 = 2131231750;

    public static int K = 2131230922;

    public static int K0 = 2131230984;

    public static int K1 = 2131231185;

    public static int K2 = 2131231252;

    public static int K3 = 2131231330;

    public static int K4 = 2131231390;

    public static int K5 = 2131231751;

    public static int L = 2131230923;

    public static int L0 = 2131230985;

    public static int L1 = 2131231186;

    public static int L2 = 2131231253;

    public static int L3 = 2131231331;

    public static int L4 = 2131231391;

    public static int L5 = 2131231752;

    public static int M = 2131230924;

    public static int M0 = 2131230986;

    public static int M1 = 2131231187;

    public static int M2 = 2131231254;

    public static int M3 = 2131231332;

    public static int M4 = 2131231392;

    public static int M5 = 2131231753;

    public static int N = 2131230925;

    public static int N0 = 2131230987;

    public static int N1 = 2131231188;

    public static int N2 = 2131231255;

    public static int N3 = 2131231333;

    public static int N4 = 2131231393;

    public static int N5 = 2131231754;

    public static int O = 2131230926;

    public static int O0 = 2131230988;

    public static int O1 = 2131231189;

    public static int O2 = 2131231256;

    public static int O3 = 2131231335;

    public static int O4 = 2131231394;

    public static int O5 = 2131231755;

    public static int P = 2131230927;

    public static int P0 = 2131230989;

    public static int P1 = 2131231190;

    public static int P2 = 2131231257;

    public static int P3 = 2131231338;

    public static int P4 = 2131231395;

    public static int P5 = 2131231756;

    public static int Q = 2131230928;

    public static int Q0 = 2131230991;

    public static int Q1 = 2131231191;

    public static int Q2 = 2131231260;

    public static int Q3 = 2131231340;

    public static int Q4 = 2131231396;

    public static int Q5 = 2131231757;

    /**
     * IdIds declares fields named R and R0 to R5; the plain int R is the one that would hide the
     * generated R class, so the named entry below uses com.talteno.phone.R in full.
     */
    public static int R = 2131230929;

    public static int R0 = 2131230992;

    public static int R1 = 2131231192;

    public static int R2 = 2131231261;

    public static int R3 = 2131231341;

    public static int R4 = 2131231397;

    public static int R5 = 2131231758;

    public static int S = 2131230930;

    public static int S0 = 2131230993;

    public static int S1 = 2131231193;

    public static int S2 = 2131231262;

    public static int S3 = 2131231342;

    public static int S4 = 2131231398;

    public static int S5 = 2131231759;

    public static int T = 2131230931;

    public static int T0 = 2131230994;

    public static int T1 = 2131231194;

    public static int T2 = 2131231263;

    public static int T3 = 2131231343;

    public static int T4 = 2131231399;

    public static int T5 = 2131231760;

    public static int U = 2131230932;

    public static int U0 = 2131230995;

    public static int U1 = 2131231196;

    public static int U2 = 2131231264;

    public static int U3 = 2131231344;

    public static int U4 = 2131231401;

    public static int U5 = 2131231763;

    public static int V = 2131230933;

    public static int V0 = 2131230996;

    public static int V1 = 2131231197;

    public static int V2 = 2131231265;

    public static int V3 = 2131231345;

    public static int V4 = 2131231403;

    public static int V5 = 2131231767;

    public static int W = 2131230934;

    public static int W0 = 2131230997;

    public static int W1 = 2131231198;

    public static int W2 = 2131231266;

    public static int W3 = 2131231346;

    public static int W4 = 2131231404;

    public static int W5 = 2131231768;

    public static int X = 2131230935;

    public static int X0 = 2131230998;

    public static int X1 = 2131231199;

    public static int X2 = 2131231267;

    public static int X3 = 2131231351;

    public static int X4 = 2131231405;

    public static int X5 = 2131231769;

    /**
     * Y and Z carry suffixes 0 to 4 only; no Y5 or Z5 exists, so the suffix-5 capitals end at X5.
     */
    public static int Y = 2131230937;

    public static int Y0 = 2131230999;

    public static int Y1 = 2131231200;

    public static int Y2 = 2131231268;

    public static int Y3 = 2131231352;

    public static int Y4 = 2131231406;

    public static int Z = 2131230938;

    public static int Z0 = 2131231000;

    public static int Z1 = 2131231201;

    public static int Z2 = 2131231269;

    public static int Z3 = 2131231353;

    public static int Z4 = 2131231407;

    /**
     * a opens the holder at 2131230880; a to c are consecutive, and d jumps seven to 2131230889.
     */
    public static int a = 2131230880;

    public static int a0 = 2131230940;

    public static int a1 = 2131231001;

    public static int a2 = 2131231202;

    public static int a3 = 2131231271;

    public static int a4 = 2131231354;

    public static int a5 = 2131231408;

    public static int b = 2131230881;

    public static int b0 = 2131230941;

    public static int b1 = 2131231002;

    public static int b2 = 2131231203;

    public static int b3 = 2131231272;

    public static int b4 = 2131231355;

    public static int b5 = 2131231409;

    public static int c = 2131230882;

    public static int c0 = 2131230942;

    public static int c1 = 2131231003;

    public static int c2 = 2131231204;

    public static int c3 = 2131231273;

    public static int c4 = 2131231356;

    public static int c5 = 2131231410;

    public static int d = 2131230889;

    public static int d0 = 2131230943;

    public static int d1 = 2131231012;

    public static int d2 = 2131231205;

    public static int d3 = 2131231274;

    public static int d4 = 2131231357;

    public static int d5 = 2131231411;

    public static int e = 2131230890;

    public static int e0 = 2131230944;

    public static int e1 = 2131231013;

    public static int e2 = 2131231206;

    public static int e3 = 2131231275;

    public static int e4 = 2131231358;

    public static int e5 = 2131231412;

    public static int f = 2131230891;

    public static int f0 = 2131230945;

    public static int f1 = 2131231014;

    public static int f2 = 2131231207;

    public static int f3 = 2131231276;

    public static int f4 = 2131231359;

    public static int f5 = 2131231413;

    public static int g = 2131230892;

    public static int g0 = 2131230946;

    public static int g1 = 2131231059;

    public static int g2 = 2131231208;

    public static int g3 = 2131231277;

    public static int g4 = 2131231360;

    public static int g5 = 2131231414;

    public static int h = 2131230893;

    public static int h0 = 2131230947;

    public static int h1 = 2131231060;

    public static int h2 = 2131231209;

    public static int h3 = 2131231278;

    public static int h4 = 2131231361;

    public static int h5 = 2131231415;

    public static int i = 2131230894;

    public static int i0 = 2131230948;

    public static int i1 = 2131231061;

    public static int i2 = 2131231210;

    public static int i3 = 2131231279;

    public static int i4 = 2131231362;

    public static int i5 = 2131231416;

    public static int j = 2131230895;

    public static int j0 = 2131230949;

    public static int j1 = 2131231062;

    public static int j2 = 2131231211;

    public static int j3 = 2131231280;

    public static int j4 = 2131231363;

    public static int j5 = 2131231417;

    public static int k = 2131230896;

    public static int k0 = 2131230950;

    public static int k1 = 2131231068;

    public static int k2 = 2131231213;

    public static int k3 = 2131231281;

    public static int k4 = 2131231364;

    public static int k5 = 2131231418;

    public static int l = 2131230897;

    public static int l0 = 2131230951;

    public static int l1 = 2131231069;

    public static int l2 = 2131231214;

    public static int l3 = 2131231282;

    public static int l4 = 2131231365;

    public static int l5 = 2131231419;

    public static int m = 2131230898;

    public static int m0 = 2131230952;

    public static int m1 = 2131231151;

    public static int m2 = 2131231215;

    public static int m3 = 2131231283;

    public static int m4 = 2131231366;

    public static int m5 = 2131231420;

    public static int n = 2131230899;

    public static int n0 = 2131230953;

    public static int n1 = 2131231152;

    public static int n2 = 2131231216;

    public static int n3 = 2131231284;

    public static int n4 = 2131231367;

    public static int n5 = 2131231421;

    public static int o = 2131230900;

    public static int o0 = 2131230954;

    public static int o1 = 2131231153;

    public static int o2 = 2131231217;

    public static int o3 = 2131231285;

    public static int o4 = 2131231368;

    public static int o5 = 2131231422;

    public static int p = 2131230901;

    public static int p0 = 2131230955;

    public static int p1 = 2131231154;

    public static int p2 = 2131231218;

    public static int p3 = 2131231286;

    public static int p4 = 2131231369;

    public static int p5 = 2131231423;

    public static int q = 2131230902;

    public static int q0 = 2131230956;

    public static int q1 = 2131231155;

    public static int q2 = 2131231219;

    public static int q3 = 2131231287;

    public static int q4 = 2131231370;

    public static int q5 = 2131231424;

    public static int r = 2131230903;

    public static int r0 = 2131230957;

    public static int r1 = 2131231156;

    public static int r2 = 2131231227;

    public static int r3 = 2131231288;

    public static int r4 = 2131231371;

    public static int r5 = 2131231425;

    public static int s = 2131230904;

    public static int s0 = 2131230958;

    public static int s1 = 2131231157;

    public static int s2 = 2131231228;

    public static int s3 = 2131231292;

    public static int s4 = 2131231372;

    public static int s5 = 2131231426;

    public static int t = 2131230905;

    public static int t0 = 2131230960;

    public static int t1 = 2131231158;

    public static int t2 = 2131231229;

    public static int t3 = 2131231293;

    public static int t4 = 2131231373;

    public static int t5 = 2131231427;

    public static int u = 2131230906;

    public static int u0 = 2131230961;

    public static int u1 = 2131231159;

    public static int u2 = 2131231230;

    public static int u3 = 2131231294;

    public static int u4 = 2131231374;

    public static int u5 = 2131231428;

    public static int v = 2131230907;

    public static int v0 = 2131230962;

    public static int v1 = 2131231163;

    public static int v2 = 2131231231;

    public static int v3 = 2131231295;

    public static int v4 = 2131231375;

    public static int v5 = 2131231429;

    public static int w = 2131230908;

    public static int w0 = 2131230963;

    public static int w1 = 2131231166;

    public static int w2 = 2131231232;

    public static int w3 = 2131231300;

    public static int w4 = 2131231376;

    public static int w5 = 2131231430;

    public static int x = 2131230909;

    public static int x0 = 2131230964;

    public static int x1 = 2131231167;

    public static int x2 = 2131231233;

    public static int x3 = 2131231301;

    public static int x4 = 2131231377;

    public static int x5 = 2131231431;

    public static int y = 2131230910;

    public static int y0 = 2131230965;

    public static int y1 = 2131231168;

    public static int y2 = 2131231234;

    public static int y3 = 2131231302;

    public static int y4 = 2131231378;

    public static int y5 = 2131231432;

    public static int z = 2131230911;

    public static int z0 = 2131230966;

    public static int z1 = 2131231173;

    public static int z2 = 2131231238;

    public static int z3 = 2131231303;

    public static int z4 = 2131231379;

    public static int z5 = 2131231433;

    // Named ids that callers read, pointing at the resources aapt made.
    public static int defaultBanner = com.talteno.phone.R.drawable.default_banner;

    private IdIds() {
      //no instance
    }
  }

  /**
   * Literals named a to z and A to Z, then with each suffix from 0 to 6, rising from 2131361860 at
   * a to 2131363115 at Z6. The named entries at the end all read com.talteno.phone.R.id, so this
   * holder also carries view identifiers next to its literals.
   */
  public static final class IntegerIds {
    public static int A = 2131361950;

    public static int A0 = 2131362140;

    public static int A1 = 2131362324;

    public static int A2 = 2131362425;

    public static int A3 = 2131362700;

    public static int A4 = 2131362935;

    public static int A5 = 2131363005;

    public static int A6 = 2131363075;

    public static int B = 2131361951;

    public static int B0 = 2131362197;

    public static int B1 = 2131362325;

    public static int B2 = 2131362426;

    public static int B3 = 2131362707;

    public static int B4 = 2131362936;

    public static int B5 = 2131363006;

    public static int B6 = 2131363076;

    public static int C = 2131361952;

    public static int C0 = 2131362198;

    public static int C1 = 2131362326;

    public static int C2 = 2131362427;

    public static int C3 = 2131362708;

    public static int C4 = 2131362937;

    public static int C5 = 2131363007;

    public static int C6 = 2131363077;

    public static int D = 2131361953;

    public static int D0 = 2131362221;

    public static int D1 = 2131362328;

    public static int D2 = 2131362446;

    public static int D3 = 2131362716;

    public static int D4 = 2131362938;

    public static int D5 = 2131363009;

    public static int D6 = 2131363080;

    public static int E = 2131361954;

    public static int E0 = 2131362226;

    public static int E1 = 2131362329;

    public static int E2 = 2131362455;

    public static int E3 = 2131362717;

    public static int E4 = 2131362939;

    public static int E5 = 2131363011;

    public static int E6 = 2131363081;

    public static int F = 2131361955;

    public static int F0 = 2131362227;

    public static int F1 = 2131362331;

    public static int F2 = 2131362458;

    public static int F3 = 2131362718;

    public static int F4 = 2131362940;

    public static int F5 = 2131363012;

    public static int F6 = 2131363082;

    public static int G = 2131361956;

    public static int G0 = 2131362228;

    public static int G1 = 2131362335;

    public static int G2 = 2131362459;

    public static int G3 = 2131362723;

    public static int G4 = 2131362941;

    public static int G5 = 2131363016;

    public static int G6 = 2131363083;

    public static int H = 2131361957;

    public static int H0 = 2131362229;

    public static int H1 = 2131362339;

    public static int H2 = 2131362460;

    public static int H3 = 2131362726;

    public static int H4 = 2131362942;

    public static int H5 = 2131363017;

    public static int H6 = 2131363084;

    public static int I = 2131361958;

    public static int I0 = 2131362230;

    public static int I1 = 2131362343;

    public static int I2 = 2131362462;

    public static int I3 = 2131362753;

    public static int I4 = 2131362943;

    public static int I5 = 2131363018;

    public static int I6 = 2131363085;

    public static int J = 2131361959;

    public static int J0 = 2131362232;

    public static int J1 = 2131362354;

    public static int J2 = 2131362464;

    public static int J3 = 2131362761;

    public static int J4 = 2131362944;

    public static int J5 = 2131363019;

    public static int J6 = 2131363087;

    public static int K = 2131361960;

    public static int K0 = 2131362233;

    public static int K1 = 2131362355;

    public static int K2 = 2131362465;

    public static int K3 = 2131362806;

    public static int K4 = 2131362945;

    public static int K5 = 2131363020;

    public static int K6 = 2131363088;

    public static int L = 2131361961;

    public static int L0 = 2131362235;

    public static int L1 = 2131362361;

    public static int L2 = 2131362466;

    public static int L3 = 2131362827;

    public static int L4 = 2131362946;

    public static int L5 = 2131363021;

    public static int L6 = 2131363089;

    public static int M = 2131361962;

    public static int M0 = 2131362236;

    public static int M1 = 2131362371;

    public static int M2 = 2131362467;

    public static int M3 = 2131362846;

    public static int M4 = 2131362953;

    public static int M5 = 2131363022;

    public static int M6 = 2131363090;

    public static int N = 2131361963;

    public static int N0 = 2131362237;

    public static int N1 = 2131362378;

    public static int N2 = 2131362468;

    public static int N3 = 2131362868;

    public static int N4 = 2131362954;

    public static int N5 = 2131363023;

    public static int N6 = 2131363091;

    public static int O = 2131361964;

    public static int O0 = 2131362238;

    public static int O1 = 2131362382;

    public static int O2 = 2131362469;

    public static int O3 = 2131362870;

    public static int O4 = 2131362955;

    public static int O5 = 2131363024;

    public static int O6 = 2131363092;

    public static int P = 2131361966;

    public static int P0 = 2131362239;

    public static int P1 = 2131362383;

    public static int P2 = 2131362470;

    public static int P3 = 2131362871;

    public static int P4 = 2131362956;

    public static int P5 = 2131363025;

    public static int P6 = 2131363093;

    public static int Q = 2131361967;

    public static int Q0 = 2131362240;

    public static int Q1 = 2131362384;

    public static int Q2 = 2131362475;

    public static int Q3 = 2131362873;

    public static int Q4 = 2131362957;

    public static int Q5 = 2131363026;

    public static int Q6 = 2131363094;

    /**
     * IntegerIds declares an int named R, which is why the R.id entries below cannot use the short
     * name R.
     */
    public static int R = 2131361968;

    public static int R0 = 2131362256;

    public static int R1 = 2131362386;

    public static int R2 = 2131362478;

    public static int R3 = 2131362874;

    public static int R4 = 2131362958;

    public static int R5 = 2131363028;

    public static int R6 = 2131363095;

    public static int S = 2131361969;

    public static int S0 = 2131362261;

    public static int S1 = 2131362387;

    public static int S2 = 2131362480;

    public static int S3 = 2131362875;

    public static int S4 = 2131362959;

    public static int S5 = 2131363029;

    public static int S6 = 2131363096;

    public static int T = 2131361976;

    public static int T0 = 2131362268;

    public static int T1 = 2131362388;

    public static int T2 = 2131362494;

    public static int T3 = 2131362876;

    public static int T4 = 2131362960;

    public static int T5 = 2131363031;

    public static int T6 = 2131363097;

    public static int U = 2131361979;

    public static int U0 = 2131362269;

    public static int U1 = 2131362389;

    public static int U2 = 2131362532;

    public static int U3 = 2131362880;

    public static int U4 = 2131362961;

    public static int U5 = 2131363032;

    public static int U6 = 2131363101;

    public static int V = 2131361980;

    public static int V0 = 2131362270;

    public static int V1 = 2131362390;

    public static int V2 = 2131362537;

    public static int V3 = 2131362882;

    public static int V4 = 2131362962;

    public static int V5 = 2131363033;

    public static int V6 = 2131363102;

    public static int W = 2131361982;

    public static int W0 = 2131362281;

    public static int W1 = 2131362391;

    public static int W2 = 2131362545;

    public static int W3 = 2131362885;

    public static int W4 = 2131362963;

    public static int W5 = 2131363034;

    public static int W6 = 2131363105;

    public static int X = 2131361988;

    public static int X0 = 2131362282;

    public static int X1 = 2131362392;

    public static int X2 = 2131362571;

    public static int X3 = 2131362897;

    public static int X4 = 2131362964;

    public static int X5 = 2131363035;

    public static int X6 = 2131363111;

    public static int Y = 2131361989;

    public static int Y0 = 2131362283;

    public static int Y1 = 2131362393;

    public static int Y2 = 2131362572;

    public static int Y3 = 2131362898;

    public static int Y4 = 2131362968;

    public static int Y5 = 2131363036;

    public static int Y6 = 2131363113;

    public static int Z = 2131361993;

    public static int Z0 = 2131362284;

    public static int Z1 = 2131362394;

    public static int Z2 = 2131362573;

    public static int Z3 = 2131362899;

    public static int Z4 = 2131362969;

    public static int Z5 = 2131363037;

    /**
     * Z6, 2131363115, is the highest literal in this holder and closes the A6 to Z6 run.
     */
    public static int Z6 = 2131363115;

    /**
     * a is 2131361860 and b is 2131361899, 39 apart; from g to s the values settle into a
     * consecutive run, 2131361928 to 2131361940.
     */
    public static int a = 2131361860;

    public static int a0 = 2131361994;

    public static int a1 = 2131362285;

    public static int a2 = 2131362395;

    public static int a3 = 2131362575;

    public static int a4 = 2131362900;

    public static int a5 = 2131362970;

    public static int a6 = 2131363038;

    public static int b = 2131361899;

    public static int b0 = 2131361995;

    public static int b1 = 2131362286;

    public static int b2 = 2131362396;

    public static int b3 = 2131362576;

    public static int b4 = 2131362901;

    public static int b5 = 2131362971;

    public static int b6 = 2131363039;

    public static int c = 2131361905;

    public static int c0 = 2131361996;

    public static int c1 = 2131362287;

    public static int c2 = 2131362397;

    public static int c3 = 2131362579;

    public static int c4 = 2131362902;

    public static int c5 = 2131362972;

    public static int c6 = 2131363040;

    public static int d = 2131361910;

    public static int d0 = 2131361997;

    public static int d1 = 2131362288;

    public static int d2 = 2131362398;

    public static int d3 = 2131362580;

    public static int d4 = 2131362903;

    public static int d5 = 2131362975;

    public static int d6 = 2131363041;

    public static int e = 2131361914;

    public static int e0 = 2131361998;

    public static int e1 = 2131362289;

    public static int e2 = 2131362400;

    public static int e3 = 2131362581;

    public static int e4 = 2131362904;

    public static int e5 = 2131362976;

    public static int e6 = 2131363042;

    public static int f = 2131361927;

    public static int f0 = 2131361999;

    public static int f1 = 2131362290;

    public static int f2 = 2131362401;

    public static int f3 = 2131362582;

    public static int f4 = 2131362905;

    public static int f5 = 2131362977;

    public static int f6 = 2131363043;

    public static int g = 2131361928;

    public static int g0 = 2131362004;

    public static int g1 = 2131362291;

    public static int g2 = 2131362402;

    public static int g3 = 2131362583;

    public static int g4 = 2131362909;

    public static int g5 = 2131362978;

    public static int g6 = 2131363045;

    public static int h = 2131361929;

    public static int h0 = 2131362005;

    public static int h1 = 2131362292;

    public static int h2 = 2131362403;

    public static int h3 = 2131362594;

    public static int h4 = 2131362910;

    public static int h5 = 2131362979;

    public static int h6 = 2131363046;

    public static int i = 2131361930;

    public static int i0 = 2131362006;

    public static int i1 = 2131362293;

    public static int i2 = 2131362404;

    public static int i3 = 2131362601;

    public static int i4 = 2131362915;

    public static int i5 = 2131362980;

    public static int i6 = 2131363047;

    public static int j = 2131361931;

    public static int j0 = 2131362007;

    public static int j1 = 2131362294;

    public static int j2 = 2131362405;

    public static int j3 = 2131362602;

    public static int j4 = 2131362916;

    public static int j5 = 2131362981;

    public static int j6 = 2131363048;

    public static int k = 2131361932;

    public static int k0 = 2131362008;

    public static int k1 = 2131362295;

    public static int k2 = 2131362406;

    public static int k3 = 2131362616;

    public static int k4 = 2131362917;

    public static int k5 = 2131362984;

    public static int k6 = 2131363049;

    public static int l = 2131361933;

    public static int l0 = 2131362009;

    public static int l1 = 2131362297;

    public static int l2 = 2131362407;

    public static int l3 = 2131362644;

    public static int l4 = 2131362918;

    public static int l5 = 2131362985;

    public static int l6 = 2131363050;

    public static int m = 2131361934;

    public static int m0 = 2131362010;

    public static int m1 = 2131362300;

    public static int m2 = 2131362408;

    public static int m3 = 2131362673;

    public static int m4 = 2131362920;

    public static int m5 = 2131362986;

    public static int m6 = 2131363051;

    public static int n = 2131361935;

    public static int n0 = 2131362011;

    public static int n1 = 2131362306;

    public static int n2 = 2131362409;

    public static int n3 = 2131362674;

    public static int n4 = 2131362921;

    public static int n5 = 2131362987;

    public static int n6 = 2131363052;

    public static int o = 2131361936;

    public static int o0 = 2131362029;

    public static int o1 = 2131362307;

    public static int o2 = 2131362410;

    public static int o3 = 2131362675;

    public static int o4 = 2131362922;

    public static int o5 = 2131362989;

    public static int o6 = 2131363053;

    public static int p = 2131361937;

    public static int p0 = 2131362047;

    public static int p1 = 2131362313;

    public static int p2 = 2131362411;

    public static int p3 = 2131362676;

    public static int p4 = 2131362923;

    public static int p5 = 2131362990;

    public static int p6 = 2131363060;

    public static int q = 2131361938;

    public static int q0 = 2131362048;

    public static int q1 = 2131362314;

    public static int q2 = 2131362412;

    public static int q3 = 2131362677;

    public static int q4 = 2131362925;

    public static int q5 = 2131362992;

    public static int q6 = 2131363061;

    public static int r = 2131361939;

    public static int r0 = 2131362049;

    public static int r1 = 2131362315;

    public static int r2 = 2131362413;

    public static int r3 = 2131362678;

    public static int r4 = 2131362926;

    public static int r5 = 2131362994;

    public static int r6 = 2131363062;

    public static int s = 2131361940;

    public static int s0 = 2131362050;

    public static int s1 = 2131362316;

    public static int s2 = 2131362414;

    public static int s3 = 2131362679;

    public static int s4 = 2131362927;

    public static int s5 = 2131362995;

    public static int s6 = 2131363063;

    public static int t = 2131361942;

    public static int t0 = 2131362104;

    public static int t1 = 2131362317;

    public static int t2 = 2131362415;

    public static int t3 = 2131362680;

    public static int t4 = 2131362928;

    public static int t5 = 2131362996;

    public static int t6 = 2131363064;

    public static int u = 2131361944;

    public static int u0 = 2131362125;

    public static int u1 = 2131362318;

    public static int u2 = 2131362416;

    public static int u3 = 2131362682;

    public static int u4 = 2131362929;

    public static int u5 = 2131362998;

    public static int u6 = 2131363065;

    public static int v = 2131361945;

    public static int v0 = 2131362135;

    public static int v1 = 2131362319;

    public static int v2 = 2131362418;

    public static int v3 = 2131362688;

    public static int v4 = 2131362930;

    public static int v5 = 2131362999;

    public static int v6 = 2131363066;

    public static int w = 2131361946;

    public static int w0 = 2131362136;

    public static int w1 = 2131362320;

    public static int w2 = 2131362420;

    public static int w3 = 2131362689;

    public static int w4 = 2131362931;

    public static int w5 = 2131363000;

    public static int w6 = 2131363070;

    public static int x = 2131361947;

    public static int x0 = 2131362137;

    public static int x1 = 2131362321;

    public static int x2 = 2131362422;

    public static int x3 = 2131362690;

    public static int x4 = 2131362932;

    public static int x5 = 2131363001;

    public static int x6 = 2131363072;

    public static int y = 2131361948;

    public static int y0 = 2131362138;

    public static int y1 = 2131362322;

    public static int y2 = 2131362423;

    public static int y3 = 2131362696;

    public static int y4 = 2131362933;

    public static int y5 = 2131363003;

    public static int y6 = 2131363073;

    public static int z = 2131361949;

    public static int z0 = 2131362139;

    public static int z1 = 2131362323;

    public static int z2 = 2131362424;

    public static int z3 = 2131362697;

    public static int z4 = 2131362934;

    public static int z5 = 2131363004;

    public static int z6 = 2131363074;

    // Named ids that callers read, pointing at the resources aapt made.
    public static int bannerImage = com.talteno.phone.R.id.bannerImage;

    public static int calorieText = com.talteno.phone.R.id.calorieText;

    public static int dateText = com.talteno.phone.R.id.dateText;

    public static int distanceText = com.talteno.phone.R.id.distanceText;

    public static int entryView = com.talteno.phone.R.id.entryView;

    public static int formContainer = com.talteno.phone.R.id.formContainer;

    public static int formDescriptionEdit = com.talteno.phone.R.id.formDescriptionEdit;

    public static int formFirstRow = com.talteno.phone.R.id.formFirstRow;

    public static int formHeaderText = com.talteno.phone.R.id.formHeaderText;

    public static int formHintText = com.talteno.phone.R.id.formHintText;

    public static int formLabelText = com.talteno.phone.R.id.formLabelText;

    public static int formNameEdit = com.talteno.phone.R.id.formNameEdit;

    public static int formSecondRow = com.talteno.phone.R.id.formSecondRow;

    public static int formSubmitButton = com.talteno.phone.R.id.formSubmitButton;

    public static int formThirdRow = com.talteno.phone.R.id.formThirdRow;

    /**
     * fragmentContainer1 to fragmentContainer5 and fragment_container read six distinct R.id
     * fields; this holder sets no relation among their numbers, so each must be looked up by its
     * own name.
     */
    public static int fragmentContainer1 = com.talteno.phone.R.id.fragmentContainer1;

    public static int fragmentContainer2 = com.talteno.phone.R.id.fragmentContainer2;

    public static int fragmentContainer3 = com.talteno.phone.R.id.fragmentContainer3;

    public static int fragmentContainer4 = com.talteno.phone.R.id.fragmentContainer4;

    public static int fragmentContainer5 = com.talteno.phone.R.id.fragmentContainer5;

    public static int fragment_container = com.talteno.phone.R.id.fragment_container;

    public static int headerBar = com.talteno.phone.R.id.headerBar;

    public static int infoText = com.talteno.phone.R.id.infoText;

    public static int listItemButton = com.talteno.phone.R.id.listItemButton;

    public static int listItemFirstRow = com.talteno.phone.R.id.listItemFirstRow;

    public static int listItemImage = com.talteno.phone.R.id.listItemImage;

    public static int listItemSecondRow = com.talteno.phone.R.id.listItemSecondRow;

    public static int listItemSubtitle = com.talteno.phone.R.id.listItemSubtitle;

    public static int listItemThirdRow = com.talteno.phone.R.id.listItemThirdRow;

    public static int listItemTitle = com.talteno.phone.R.id.listItemTitle;

    public static int messageText = com.talteno.phone.R.id.messageText;

    /**
     * negativeButton and positiveButton copy two separate R.id fields; which view each number
     * finds is decided entirely by the generated R class.
     */
    public static int negativeButton = com.talteno.phone.R.id.negativeButton;

    public static int positiveButton = com.talteno.phone.R.id.positiveButton;

    public static int recyclerView = com.talteno.phone.R.id.recyclerView;

    public static int titleBar = com.talteno.phone.R.id.titleBar;

    public static int titleText = com.talteno.phone.R.id.titleText;

    public static int toolbar = com.talteno.phone.R.id.toolbar;

    /**
     * uploadImage1 to uploadImage6 read six distinct R.id fields in numbered order; the numbering
     * lives only in the names, and nothing here makes their values consecutive.
     */
    public static int uploadImage1 = com.talteno.phone.R.id.uploadImage1;

    public static int uploadImage2 = com.talteno.phone.R.id.uploadImage2;

    public static int uploadImage3 = com.talteno.phone.R.id.uploadImage3;

    public static int uploadImage4 = com.talteno.phone.R.id.uploadImage4;

    public static int uploadImage5 = com.talteno.phone.R.id.uploadImage5;

    public static int uploadImage6 = com.talteno.phone.R.id.uploadImage6;

    private IntegerIds() {
      //no instance
    }
  }

  /**
   * Literals named a to z, A to Z, a0 to z0, A0 to Z0 and a1 to g1, rising from 2131558431 to
   * 2131558745. The named entries come in two spellings, LAYOUT_ constants and lower-case names;
   * some of them read the very same R.layout field, while default_flags at the end reads
   * R.integer.
   */
  public static final class LayoutIds {
    public static int A = 2131558476;

    public static int A0 = 2131558576;

    public static int B = 2131558482;

    public static int B0 = 2131558577;

    public static int C = 2131558483;

    public static int C0 = 2131558580;

    public static int D = 2131558484;

    public static int D0 = 2131558581;

    public static int E = 2131558485;

    public static int E0 = 2131558582;

    public static int F = 2131558487;

    public static int F0 = 2131558583;

    public static int G = 2131558488;

    public static int G0 = 2131558584;

    public static int H = 2131558489;

    public static int H0 = 2131558585;

    public static int I = 2131558490;

    public static int I0 = 2131558587;

    public static int J = 2131558491;

    public static int J0 = 2131558588;

    public static int K = 2131558507;

    public static int K0 = 2131558589;

    public static int L = 2131558508;

    public static int L0 = 2131558590;

    public static int M = 2131558517;

    public static int M0 = 2131558591;

    public static int N = 2131558518;

    public static int N0 = 2131558597;

    public static int O = 2131558519;

    public static int O0 = 2131558598;

    public static int P = 2131558520;

    public static int P0 = 2131558599;

    public static int Q = 2131558521;

    public static int Q0 = 2131558600;

    /**
     * LayoutIds declares an int named R, so the named entries below must name com.talteno.phone.R
     * in full to reach the generated layout class.
     */
    public static int R = 2131558535;

    public static int R0 = 2131558602;

    public static int S = 2131558536;

    public static int S0 = 2131558603;

    public static int T = 2131558537;

    public static int T0 = 2131558605;

    public static int U = 2131558539;

    public static int U0 = 2131558606;

    public static int V = 2131558540;

    public static int V0 = 2131558607;

    public static int W = 2131558542;

    public static int W0 = 2131558608;

    public static int X = 2131558543;

    public static int X0 = 2131558609;

    public static int Y = 2131558545;

    public static int Y0 = 2131558610;

    public static int Z = 2131558547;

    public static int Z0 = 2131558611;

    public static int a = 2131558431;

    public static int a0 = 2131558548;

    /**
     * The largest step between neighbouring literals in this holder is from a1 (2131558620) to b1
     * (2131558693), 73; c1 to g1 then follow at 2131558727 to 2131558745.
     */
    public static int a1 = 2131558620;

    public static int b = 2131558432;

    public static int b0 = 2131558549;

    public static int b1 = 2131558693;

    public static int c = 2131558433;

    public static int c0 = 2131558550;

    public static int c1 = 2131558727;

    public static int d = 2131558434;

    public static int d0 = 2131558551;

    public static int d1 = 2131558734;

    public static int e = 2131558435;

    public static int e0 = 2131558552;

    public static int e1 = 2131558735;

    public static int f = 2131558436;

    public static int f0 = 2131558553;

    public static int f1 = 2131558736;

    public static int g = 2131558440;

    public static int g0 = 2131558554;

    public static int g1 = 2131558745;

    public static int h = 2131558441;

    public static int h0 = 2131558555;

    public static int i = 2131558443;

    public static int i0 = 2131558556;

    public static int j = 2131558444;

    public static int j0 = 2131558558;

    public static int k = 2131558445;

    public static int k0 = 2131558559;

    public static int l = 2131558447;

    public static int l0 = 2131558560;

    public static int m = 2131558452;

    public static int m0 = 2131558561;

    public static int n = 2131558456;

    public static int n0 = 2131558562;

    public static int o = 2131558457;

    public static int o0 = 2131558563;

    public static int p = 2131558458;

    public static int p0 = 2131558564;

    public static int q = 2131558459;

    public static int q0 = 2131558565;

    public static int r = 2131558463;

    public static int r0 = 2131558566;

    public static int s = 2131558464;

    public static int s0 = 2131558567;

    public static int t = 2131558466;

    public static int t0 = 2131558569;

    public static int u = 2131558467;

    public static int u0 = 2131558570;

    public static int v = 2131558468;

    public static int v0 = 2131558571;

    public static int w = 2131558469;

    public static int w0 = 2131558572;

    public static int x = 2131558470;

    public static int x0 = 2131558573;

    public static int y = 2131558471;

    public static int y0 = 2131558574;

    public static int z = 2131558474;

    public static int z0 = 2131558575;

    // Named ids that callers read, pointing at the resources aapt made.
    public static int LAYOUT_BLE_HOME_SPORTS = com.talteno.phone.R.layout.activity_ble_home_sports;

    /**
     * Reads the same R.layout.activity_ble_poi_search field as activity_ble_poi_search further
     * down, so after initialization both hold one number; since neither is final, assigning to one
     * later leaves the other unchanged.
     */
    public static int LAYOUT_BLE_POI_SEARCH = com.talteno.phone.R.layout.activity_ble_poi_search;

    public static int LAYOUT_BLE_SPECIAL_SPORTS = com.talteno.phone.R.layout.activity_ble_special_sports;

    public static int LAYOUT_BLE_SPORTS = com.talteno.phone.R.layout.activity_ble_sports;

    public static int LAYOUT_BLE_SPORTS_RECORD_LIST = com.talteno.phone.R.layout.activity_ble_sports_record_list;

    public static int LAYOUT_BLE_SPORTS_RESULT = com.talteno.phone.R.layout.activity_ble_sports_result;

    public static int LAYOUT_FEEDBACK = com.talteno.phone.R.layout.activity_feedback;

    public static int LAYOUT_FEEDBACK_ISSUE_LIST = com.talteno.phone.R.layout.activity_feedback_issue_list;

    public static int LAYOUT_GLASSES_SETTINGS = com.talteno.phone.R.layout.activity_glasses_settings;

    public static int LAYOUT_ISSUE_SUBMIT = com.talteno.phone.R.layout.activity_issue_submit;

    public static int LAYOUT_KEEP_ALIVE_SETTINGS = com.talteno.phone.R.layout.activity_keep_alive_settings;

    public static int LAYOUT_LAUNCH = com.talteno.phone.R.layout.activity_launch;

    public static int LAYOUT_NAVIGATOR_CHOICE = com.talteno.phone.R.layout.activity_navigator_choice;

    public static int LAYOUT_USER_LOGIN = com.talteno.phone.R.layout.activity_user_login;

    public static int LAYOUT_USER_LOGOFF = com.talteno.phone.R.layout.activity_user_logoff;

    public static int LAYOUT_USER_MAIN = com.talteno.phone.R.layout.activity_user_main;

    public static int LAYOUT_USER_REALNAME = com.talteno.phone.R.layout.activity_user_realname;

    /**
     * First of five lower-case entries that repeat a LAYOUT_ constant above: poi search, special
     * sports, sports record list, sports result and, at activity_user_realname, real name each
     * read the same R.layout field as their twin.
     */
    public static int activity_ble_poi_search = com.talteno.phone.R.layout.activity_ble_poi_search;

    public static int activity_ble_special_sports = com.talteno.phone.R.layout.activity_ble_special_sports;

    public static int activity_ble_sports_record_list = com.talteno.phone.R.layout.activity_ble_sports_record_list;

    public static int activity_ble_sports_result = com.talteno.phone.R.layout.activity_ble_sports_result;

    public static int activity_user_realname = com.talteno.phone.R.layout.activity_user_realname;

    /**
     * The entries from button_list_item to sports_result_item have no LAYOUT_ twin, and each reads
     * an R.layout field spelled exactly like itself.
     */
    public static int button_list_item = com.talteno.phone.R.layout.button_list_item;

    public static int button_pair = com.talteno.phone.R.layout.button_pair;

    public static int edit_form = com.talteno.phone.R.layout.edit_form;

    public static int item_title = com.talteno.phone.R.layout.item_title;

    public static int loading_dialog = com.talteno.phone.R.layout.loading_dialog;

    public static int recycler_toolbar = com.talteno.phone.R.layout.recycler_toolbar;

    public static int simple_view = com.talteno.phone.R.layout.simple_view;

    public static int single_fragment = com.talteno.phone.R.layout.single_fragment;

    public static int sports_result_item = com.talteno.phone.R.layout.sports_result_item;

    /**
     * Here the field name and the R.layout name differ: the value comes from
     * progress_pie_indicator, so finding the layout this number refers to means searching for that
     * name.
     */
    public static int progress_pie_view = com.talteno.phone.R.layout.progress_pie_indicator;

    /**
     * Reads R.integer, not R.layout, although it sits in LayoutIds; the holder a field lives in is
     * only a grouping for callers and puts no check on the resource type.
     */
    public static int default_flags = com.talteno.phone.R.integer.default_flags;

    private LayoutIds() {
      //no instance
    }
  }

  /**
   * Eleven literals from 2131755009 to 2131755034, with gaps after b, h and i, for example b
   * (2131755010) to c (2131755012) and i (2131755020) to j (2131755033); there are no named
   * entries.
   */
  public static final class MenuIds {
    public static int a = 2131755009;

    public static int b = 2131755010;

    public static int c = 2131755012;

    public static int d = 2131755013;

    public static int e = 2131755014;

    public static int f = 2131755015;

    public static int g = 2131755016;

    public static int h = 2131755017;

    public static int i = 2131755020;

    public static int j = 2131755033;

    public static int k = 2131755034;

    private MenuIds() {
      //no instance
    }
  }

  /**
   * Six consecutive literals, a at 2131820544 through f at 2131820549, and no named entries.
   */
  public static final class PluralIds {
    public static int a = 2131820544;

    public static int b = 2131820545;

    public static int c = 2131820546;

    public static int d = 2131820547;

    public static int e = 2131820548;

    public static int f = 2131820549;

    private PluralIds() {
      //no instance
    }
  }

  /**
   * Two consecutive literals, 2131951617 and 2131951618, with nothing read from R.
   */
  public static final class RawIds {
    public static int a = 2131951617;

    public static int b = 2131951618;

    private RawIds() {
      //no instance
    }
  }

  /**
   * The largest holder: literals named a to z and A to Z, then the same letters with each suffix
   * from 0 to 9, then with a and b, and finally ac to gc. In that sequence the values rise from
   * 2132017179 at a to 2132018261 at gc. Most named entries at the end read R.string, but
   * ble_sports_result_root reads R.id and the last four read R.integer.
   */
  public static final class StringIds {
    public static int A = 2132017211;

    public static int A0 = 2132017327;

    public static int A1 = 2132017460;

    public static int A2 = 2132017518;

    public static int A3 = 2132017577;

    public static int A4 = 2132017765;

    public static int A5 = 2132017824;

    public static int A6 = 2132017877;

    public static int A7 = 2132017957;

    public static int A8 = 2132018033;

    public static int A9 = 2132018085;

    public static int Aa = 2132018172;

    public static int Ab = 2132018225;

    public static int B = 2132017212;

    public static int B0 = 2132017328;

    public static int B1 = 2132017461;

    public static int B2 = 2132017519;

    public static int B3 = 2132017578;

    public static int B4 = 2132017766;

    public static int B5 = 2132017825;

    public static int B6 = 2132017878;

    public static int B7 = 2132017958;

    public static int B8 = 2132018034;

    public static int B9 = 2132018086;

    public static int Ba = 2132018173;

    public static int Bb = 2132018226;

    public static int C = 2132017213;

    public static int C0 = 2132017329;

    public static int C1 = 2132017462;

    public static int C2 = 2132017520;

    public static int C3 = 2132017579;

    public static int C4 = 2132017767;

    public static int C5 = 2132017826;

    public static int C6 = 2132017879;

    public static int C7 = 2132017959;

    public static int C8 = 2132018035;

    public static int C9 = 2132018087;

    public static int Ca = 2132018174;

    public static int Cb = 2132018227;

    public static int D = 2132017214;

    public static int D0 = 2132017330;

    public static int D1 = 2132017463;

    public static int D2 = 2132017521;

    public static int D3 = 2132017580;

    public static int D4 = 2132017768;

    public static int D5 = 2132017827;

    public static int D6 = 2132017880;

    public static int D7 = 2132017960;

    public static int D8 = 2132018036;

    public static int D9 = 2132018088;

    public static int Da = 2132018175;

    public static int Db = 2132018228;

    public static int E = 2132017215;

    public static int E0 = 2132017331;

    public static int E1 = 2132017464;

    public static int E2 = 2132017522;

    public static int E3 = 2132017581;

    public static int E4 = 2132017769;

    public static int E5 = 2132017828;

    public static int E6 = 2132017881;

    public static int E7 = 2132017961;

    public static int E8 = 2132018037;

    public static int E9 = 2132018089;

    public static int Ea = 2132018176;

    public static int Eb = 2132018229;

    public static int F = 2132017216;

    public static int F0 = 2132017332;

    public static int F1 = 2132017465;

    public static int F2 = 2132017523;

    public static int F3 = 2132017582;

    public static int F4 = 2132017772;

    public static int F5 = 2132017829;

    public static int F6 = 2132017882;

    public static int F7 = 2132017962;

    public static int F8 = 2132018038;

    public static int F9 = 2132018110;

    public static int Fa = 2132018177;

    public static int Fb = 2132018230;

    public static int G = 2132017217;

    public static int G0 = 2132017333;

    public static int G1 = 2132017466;

    public static int G2 = 2132017524;

    public static int G3 = 2132017583;

    public static int G4 = 2132017773;

    public static int G5 = 2132017830;

    public static int G6 = 2132017883;

    public static int G7 = 2132017963;

    public static int G8 = 2132018039;

    public static int G9 = 2132018111;

    public static int Ga = 2132018178;

    public static int Gb = 2132018231;

    public static int H = 2132017218;

    public static int H0 = 2132017336;

    public static int H1 = 2132017467;

    public static int H2 = 2132017525;

    public static int H3 = 2132017584;

    public static int H4 = 2132017774;

    public static int H5 = 2132017831;

    public static int H6 = 2132017884;

    public static int H7 = 2132017964;

    public static int H8 = 2132018040;

    public static int H9 = 2132018113;

    public static int Ha = 2132018179;

    public static int Hb = 2132018232;

    public static int I = 2132017219;

    public static int I0 = 2132017339;

    public static int I1 = 2132017468;

    public static int I2 = 2132017526;

    public static int I3 = 2132017585;

    public static int I4 = 2132017775;

    public static int I5 = 2132017832;

    public static int I6 = 2132017885;

    public static int I7 = 2132017965;

    public static int I8 = 2132018041;

    public static int I9 = 2132018114;

    public static int Ia = 2132018180;

    public static int Ib = 2132018233;

    public static int J = 2132017221;

    public static int J0 = 2132017342;

    public static int J1 = 2132017469;

    public static int J2 = 2132017527;

    public static int J3 = 2132017586;

    public static int J4 = 2132017776;

    public static int J5 = 2132017833;

    public static int J6 = 2132017886;

    public static int J7 = 2132017966;

    public static int J8 = 2132018042;

    public static int J9 = 2132018116;

    public static int Ja = 2132018181;

    public static int Jb = 2132018234;

    public static int K = 2132017222;

    public static int K0 = 2132017343;

    public static int K1 = 2132017470;

    public static int K2 = 2132017528;

    public static int K3 = 2132017587;

    public static int K4 = 2132017777;

    public static int K5 = 2132017834;

    public static int K6 = 2132017887;

    public static int K7 = 2132017967;

    public static int K8 = 2132018043;

    public static int K9 = 2132018117;

    public static int Ka = 2132018182;

    public static int Kb = 2132018235;

    public static int L = 2132017223;

    public static int L0 = 2132017344;

    public static int L1 = 2132017471;

    public static int L2 = 2132017530;

    public static int L3 = 2132017588;

    public static int L4 = 2132017778;

    public static int L5 = 2132017835;

    public static int L6 = 2132017888;

    public static int L7 = 2132017970;

    public static int L8 = 2132018044;

    public static int L9 = 2132018118;

    public static int La = 2132018183;

    public static int Lb = 2132018236;

    public static int M = 2132017224;

    public static int M0 = 2132017345;

    public static int M1 = 2132017472;

    public static int M2 = 2132017531;

    public static int M3 = 2132017589;

    public static int M4 = 2132017779;

    public static int M5 = 2132017836;

    public static int M6 = 2132017889;

    public static int M7 = 2132017971;

    public static int M8 = 2132018045;

    public static int M9 = 2132018119;

    public static int Ma = 2132018185;

    public static int Mb = 2132018237;

    public static int N = 2132017233;

    public static int N0 = 2132017346;

    public static int N1 = 2132017473;

    public static int N2 = 2132017532;

    public static int N3 = 2132017590;

    public static int N4 = 2132017780;

    public static int N5 = 2132017837;

    public static int N6 = 2132017890;

    public static int N7 = 2132017972;

    public static int N8 = 2132018046;

    public static int N9 = 2132018120;

    public static int Na = 2132018186;

    public static int Nb = 2132018238;

    public static int O = 2132017234;

    public static int O0 = 2132017347;

    public static int O1 = 2132017474;

    public static int O2 = 2132017533;

    public static int O3 = 2132017591;

    public static int O4 = 2132017781;

    public static int O5 = 2132017838;

    public static int O6 = 2132017891;

    public static int O7 = 2132017974;

    public static int O8 = 2132018047;

    public static int O9 = 2132018121;

    public static int Oa = 2132018187;

    public static int Ob = 2132018239;

    public static int P = 2132017235;

    public static int P0 = 2132017348;

    public static int P1 = 2132017475;

    public static int P2 = 2132017534;

    public static int P3 = 2132017592;

    public static int P4 = 2132017782;

    public static int P5 = 2132017840;

    public static int P6 = 2132017892;

    public static int P7 = 2132017976;

    public static int P8 = 2132018048;

    public static int P9 = 2132018123;

    public static int Pa = 2132018188;

    public static int Pb = 2132018240;

    public static int Q = 2132017246;

    public static int Q0 = 2132017349;

    public static int Q1 = 2132017476;

    public static int Q2 = 2132017535;

    public static int Q3 = 2132017593;

    public static int Q4 = 2132017783;

    public static int Q5 = 2132017841;

    public static int Q6 = 2132017893;

    public static int Q7 = 2132017977;

    public static int Q8 = 2132018049;

    public static int Q9 = 2132018124;

    public static int Qa = 2132018189;

    public static int Qb = 2132018241;

    /**
     * StringIds declares an int named R, so a bare R.string.confirm in this class would be taken
     * as a member access on that int and fail to compile; the named entries therefore use
     * com.talteno.phone.R in full.
     */
    public static int R = 2132017247;

    public static int R0 = 2132017351;

    public static int R1 = 2132017477;

    public static int R2 = 2132017536;

    public static int R3 = 2132017594;

    public static int R4 = 2132017784;

    public static int R5 = 2132017842;

    public static int R6 = 2132017894;

    public static int R7 = 2132017978;

    public static int R8 = 2132018050;

    public static int R9 = 2132018125;

    public static int Ra = 2132018190;

    public static int Rb = 2132018242;

    public static int S = 2132017248;

    public static int S0 = 2132017352;

    public static int S1 = 2132017478;

    public static int S2 = 2132017537;

    public static int S3 = 2132017595;

    public static int S4 = 2132017785;

    public static int S5 = 2132017843;

    public static int S6 = 2132017895;

    public static int S7 = 2132017979;

    public static int S8 = 2132018051;

    public static int S9 = 2132018126;

    public static int Sa = 2132018191;

    public static int Sb = 2132018243;

    public static int T = 2132017252;

    public static int T0 = 2132017354;

    public static int T1 = 2132017479;

    public static int T2 = 2132017538;

    public static int T3 = 2132017596;

    public static int T4 = 2132017786;

    public static int T5 = 2132017844;

    public static int T6 = 2132017896;

    public static int T7 = 2132017980;

    public static int T8 = 2132018052;

    public static int T9 = 2132018131;

    public static int Ta = 2132018192;

    public static int Tb = 2132018244;

    public static int U = 2132017253;

    public static int U0 = 2132017355;

    public static int U1 = 2132017480;

    public static int U2 = 2132017539;

    public static int U3 = 2132017597;

    public static int U4 = 2132017787;

    public static int U5 = 2132017845;

    public static int U6 = 2132017897;

    public static int U7 = 2132017981;

    public static int U8 = 2132018053;

    public static int U9 = 2132018132;

    public static int Ua = 2132018193;

    public static int Ub = 2132018245;

    public static int V = 2132017254;

    public static int V0 = 2132017358;

    public static int V1 = 2132017481;

    public static int V2 = 2132017540;

    public static int V3 = 2132017598;

    public static int V4 = 2132017788;

    public static int V5 = 2132017846;

    public static int V6 = 2132017898;

    public static int V7 = 2132017982;

    public static int V8 = 2132018054;

    public static int V9 = 2132018133;

    public static int Va = 2132018194;

    public static int Vb = 2132018246;

    public static int W = 2132017255;

    public static int W0 = 2132017361;

    public static int W1 = 2132017482;

    public static int W2 = 2132017541;

    public static int W3 = 2132017599;

    public static int W4 = 2132017789;

    public static int W5 = 2132017847;

    public static int W6 = 2132017899;

    public static int W7 = 2132017983;

    public static int W8 = 2132018055;

    public static int W9 = 2132018134;

    public static int Wa = 2132018195;

    public static int Wb = 2132018247;

    public static int X = 2132017256;

    public static int X0 = 2132017425;

    public static int X1 = 2132017483;

    public static int X2 = 2132017542;

    public static int X3 = 2132017600;

    public static int X4 = 2132017790;

    public static int X5 = 2132017848;

    public static int X6 = 2132017900;

    public static int X7 = 2132017984;

    public static int X8 = 2132018056;

    public static int X9 = 2132018135;

    public static int Xa = 2132018196;

    public static int Xb = 2132018248;

    public static int Y = 2132017257;

    public static int Y0 = 2132017426;

    public static int Y1 = 2132017484;

    public static int Y2 = 2132017543;

    public static int Y3 = 2132017601;

    public static int Y4 = 2132017791;

    public static int Y5 = 2132017849;

    public static int Y6 = 2132017901;

    public static int Y7 = 2132017985;

    public static int Y8 = 2132018057;

    public static int Y9 = 2132018136;

    public static int Ya = 2132018197;

    public static int Yb = 2132018249;

    public static int Z = 2132017258;

    public static int Z0 = 2132017427;

    public static int Z1 = 2132017485;

    public static int Z2 = 2132017544;

    public static int Z3 = 2132017602;

    public static int Z4 = 2132017792;

    public static int Z5 = 2132017850;

    public static int Z6 = 2132017902;

    public static int Z7 = 2132017990;

    public static int Z8 = 2132018058;

    public static int Z9 = 2132018137;

    public static int Za = 2132018198;

    public static int Zb = 2132018250;

    /**
     * a (2132017179) is the lowest value here, and b is 2132017181, so not every number in the
     * holder's range has a field.
     */
    public static int a = 2132017179;

    public static int a0 = 2132017259;

    public static int a1 = 2132017428;

    public static int a2 = 2132017486;

    public static int a3 = 2132017546;

    public static int a4 = 2132017603;

    public static int a5 = 2132017793;

    public static int a6 = 2132017851;

    public static int a7 = 2132017903;

    public static int a8 = 2132018005;

    public static int a9 = 2132018059;

    public static int aa = 2132018138;

    public static int ab = 2132018199;

    /**
     * ac to gc are the only names with the c suffix, running 2132018251, 2132018252 and then
     * 2132018257 to 2132018261; h through z stop at the b suffix.
     */
    public static int ac = 2132018251;

    public static int b = 2132017181;

    public static int b0 = 2132017260;

    public static int b1 = 2132017429;

    public static int b2 = 2132017487;

    public static int b3 = 2132017547;

    public static int b4 = 2132017604;

    public static int b5 = 2132017794;

    public static int b6 = 2132017852;

    public static int b7 = 2132017904;

    public static int b8 = 2132018006;

    public static int b9 = 2132018060;

    public static int ba = 2132018139;

    public static int bb = 2132018200;

    public static int bc = 2132018252;

    public static int c = 2132017182;

    public static int c0 = 2132017285;

    public static int c1 = 2132017430;

    public static int c2 = 2132017488;

    public static int c3 = 2132017548;

    public static int c4 = 2132017605;

    public static int c5 = 2132017795;

    public static int c6 = 2132017853;

    public static int c7 = 2132017905;

    public static int c8 = 2132018007;

    public static int c9 = 2132018061;

    public static int ca = 2132018140;

    public static int cb = 2132018201;

    public static int cc = 2132018257;

    public static int d = 2132017183;

    public static int d0 = 2132017286;

    public static int d1 = 2132017431;

    public static int d2 = 2132017489;

    public static int d3 = 2132017549;

    public static int d4 = 2132017606;

    public static int d5 = 2132017796;

    public static int d6 = 2132017854;

    public static int d7 = 2132017906;

    public static int d8 = 2132018008;

    public static int d9 = 2132018062;

    public static int da = 2132018141;

    public static int db = 2132018202;

    public static int dc = 2132018258;

    public static int e = 2132017184;

    public static int e0 = 2132017302;

    public static int e1 = 2132017432;

    public static int e2 = 2132017490;

    public static int e3 = 2132017550;

    public static int e4 = 2132017607;

    public static int e5 = 2132017797;

    public static int e6 = 2132017855;

    public static int e7 = 2132017907;

    public static int e8 = 2132018009;

    public static int e9 = 2132018063;

    public static int ea = 2132018142;

    public static int eb = 2132018203;

    public static int ec = 2132018259;

    public static int f = 2132017185;

    public static int f0 = 2132017303;

    public static int f1 = 2132017433;

    public static int f2 = 2132017491;

    public static int f3 = 2132017551;

    public static int f4 = 2132017608;

    public static int f5 = 2132017798;

    public static int f6 = 2132017856;

    public static int f7 = 2132017908;

    public static int f8 = 2132018010;

    public static int f9 = 2132018064;

    public static int fa = 2132018143;

    public static int fb = 2132018204;

    public static int fc = 2132018260;

    public static int g = 2132017186;

    public static int g0 = 2132017304;

    public static int g1 = 2132017434;

    public static int g2 = 2132017492;

    public static int g3 = 2132017552;

    public static int g4 = 2132017609;

    public static int g5 = 2132017799;

    public static int g6 = 2132017857;

    public static int g7 = 2132017909;

    public static int g8 = 2132018011;

    public static int g9 = 2132018065;

    public static int ga = 2132018152;

    public static int gb = 2132018205;

    public static int gc = 2132018261;

    public static int h = 2132017187;

    public static int h0 = 2132017306;

    public static int h1 = 2132017438;

    public static int h2 = 2132017493;

    public static int h3 = 2132017553;

    public static int h4 = 2132017610;

    public static int h5 = 2132017800;

    public static int h6 = 2132017858;

    public static int h7 = 2132017910;

    public static int h8 = 2132018012;

    public static int h9 = 2132018066;

    public static int ha = 2132018153;

    public static int hb = 2132018206;

    public static int i = 2132017188;

    public static int i0 = 2132017307;

    public static int i1 = 2132017439;

    public static int i2 = 2132017494;

    public static int i3 = 2132017554;

    public static int i4 = 2132017611;

    public static int i5 = 2132017801;

    public static int i6 = 2132017859;

    public static int i7 = 2132017911;

    public static int i8 = 2132018013;

    public static int i9 = 2132018067;

    public static int ia = 2132018154;

    public static int ib = 2132018207;

    public static int j = 2132017189;

    public static int j0 = 2132017310;

    public static int j1 = 2132017440;

    public static int j2 = 2132017495;

    public static int j3 = 2132017555;

    public static int j4 = 2132017612;

    public static int j5 = 2132017802;

    public static int j6 = 2132017860;

    public static int j7 = 2132017912;

    public static int j8 = 2132018016;

    public static int j9 = 2132018068;

    public static int ja = 2132018155;

    public static int jb = 2132018208;

    public static int k = 2132017190;

    public static int k0 = 2132017311;

    public static int k1 = 2132017444;

    public static int k2 = 2132017496;

    public static int k3 = 2132017556;

    public static int k4 = 2132017613;

    public static int k5 = 2132017803;

    public static int k6 = 2132017861;

    public static int k7 = 2132017913;

    public static int k8 = 2132018017;

    public static int k9 = 2132018069;

    public static int ka = 2132018156;

    public static int kb = 2132018209;

    public static int l = 2132017191;

    public static int l0 = 2132017312;

    public static int l1 = 2132017445;

    public static int l2 = 2132017501;

    public static int l3 = 2132017557;

    public static int l4 = 2132017614;

    public static int l5 = 2132017804;

    public static int l6 = 2132017862;

    public static int l7 = 2132017914;

    public static int l8 = 2132018018;

    public static int l9 = 2132018070;

    public static int la = 2132018157;

    public static int lb = 2132018210;

    public static int m = 2132017192;

    public static int m0 = 2132017313;

    public static int m1 = 2132017446;

    public static int m2 = 2132017502;

    public static int m3 = 2132017558;

    public static int m4 = 2132017630;

    public static int m5 = 2132017805;

    public static int m6 = 2132017863;

    public static int m7 = 2132017915;

    public static int m8 = 2132018019;

    public static int m9 = 2132018071;

    public static int ma = 2132018158;

    public static int mb = 2132018211;

    public static int n = 2132017196;

    public static int n0 = 2132017314;

    public static int n1 = 2132017447;

    public static int n2 = 2132017503;

    public static int n3 = 2132017559;

    public static int n4 = 2132017631;

    public static int n5 = 2132017806;

    public static int n6 = 2132017864;

    public static int n7 = 2132017916;

    public static int n8 = 2132018020;

    public static int n9 = 2132018072;

    public static int na = 2132018159;

    public static int nb = 2132018212;

    public static int o = 2132017199;

    public static int o0 = 2132017315;

    public static int o1 = 2132017448;

    public static int o2 = 2132017504;

    public static int o3 = 2132017560;

    /**
     * o4 jumps to 2132017689, 58 above n4 (2132017631), and s4 later jumps again to 2132017757, so
     * the suffix-4 names cover a much wider range than their count.
     */
    public static int o4 = 2132017689;

    public static int o5 = 2132017808;

    public static int o6 = 2132017865;

    public static int o7 = 2132017917;

    public static int o8 = 2132018021;

    public static int o9 = 2132018073;

    public static int oa = 2132018160;

    public static int ob = 2132018213;

    public static int p = 2132017200;

    public static int p0 = 2132017316;

    public static int p1 = 2132017449;

    public static int p2 = 2132017505;

    public static int p3 = 2132017561;

    public static int p4 = 2132017691;

    public static int p5 = 2132017812;

    public static int p6 = 2132017866;

    public static int p7 = 2132017918;

    public static int p8 = 2132018022;

    public static int p9 = 2132018074;

    public static int pa = 2132018161;

    public static int pb = 2132018214;

    public static int q = 2132017201;

    public static int q0 = 2132017317;

    public static int q1 = 2132017450;

    public static int q2 = 2132017506;

    public static int q3 = 2132017562;

    public static int q4 = 2132017692;

    public static int q5 = 2132017813;

    public static int q6 = 2132017867;

    public static int q7 = 2132017919;

    public static int q8 = 2132018023;

    public static int q9 = 2132018075;

    public static int qa = 2132018162;

    public static int qb = 2132018215;

    public static int r = 2132017202;

    public static int r0 = 2132017318;

    public static int r1 = 2132017451;

    public static int r2 = 2132017507;

    public static int r3 = 2132017563;

    public static int r4 = 2132017693;

    public static int r5 = 2132017814;

    public static int r6 = 2132017868;

    public static int r7 = 2132017925;

    public static int r8 = 2132018024;

    public static int r9 = 2132018076;

    public static int ra = 2132018163;

    public static int rb = 2132018216;

    public static int s = 2132017203;

    public static int s0 = 2132017319;

    public static int s1 = 2132017452;

    public static int s2 = 2132017508;

    public static int s3 = 2132017564;

    public static int s4 = 2132017757;

    public static int s5 = 2132017815;

    public static int s6 = 2132017869;

    public static int s7 = 2132017926;

    public static int s8 = 2132018025;

    public static int s9 = 2132018077;

    public static int sa = 2132018164;

    public static int sb = 2132018217;

    public static int t = 2132017204;

    public static int t0 = 2132017320;

    public static int t1 = 2132017453;

    public static int t2 = 2132017509;

    public static int t3 = 2132017565;

    public static int t4 = 2132017758;

    public static int t5 = 2132017816;

    public static int t6 = 2132017870;

    public static int t7 = 2132017927;

    public static int t8 = 2132018026;

    public static int t9 = 2132018078;

    public static int ta = 2132018165;

    public static int tb = 2132018218;

    public static int u = 2132017205;

    public static int u0 = 2132017321;

    public static int u1 = 2132017454;

    public static int u2 = 2132017510;

    public static int u3 = 2132017566;

    public static int u4 = 2132017759;

    public static int u5 = 2132017817;

    public static int u6 = 2132017871;

    public static int u7 = 2132017928;

    public static int u8 = 2132018027;

    public static int u9 = 2132018079;

    public static int ua = 2132018166;

    public static int ub = 2132018219;

    public static int v = 2132017206;

    public static int v0 = 2132017322;

    public static int v1 = 2132017455;

    public static int v2 = 2132017511;

    public static int v3 = 2132017567;

    public static int v4 = 2132017760;

    public static int v5 = 2132017819;

    public static int v6 = 2132017872;

    public static int v7 = 2132017938;

    public static int v8 = 2132018028;

    public static int v9 = 2132018080;

    public static int va = 2132018167;

    public static int vb = 2132018220;

    public static int w = 2132017207;

    public static int w0 = 2132017323;

    public static int w1 = 2132017456;

    public static int w2 = 2132017512;

    public static int w3 = 2132017568;

    public static int w4 = 2132017761;

    public static int w5 = 2132017820;

    public static int w6 = 2132017873;

    public static int w7 = 2132017948;

    public static int w8 = 2132018029;

    public static int w9 = 2132018081;

    public static int wa = 2132018168;

    public static int wb = 2132018221;

    public static int x = 2132017208;

    public static int x0 = 2132017324;

    public static int x1 = 2132017457;

    public static int x2 = 2132017513;

    public static int x3 = 2132017569;

    public static int x4 = 2132017762;

    public static int x5 = 2132017821;

    public static int x6 = 2132017874;

    public static int x7 = 2132017949;

    public static int x8 = 2132018030;

    public static int x9 = 2132018082;

    public static int xa = 2132018169;

    public static int xb = 2132018222;

    public static int y = 2132017209;

    public static int y0 = 2132017325;

    public static int y1 = 2132017458;

    public static int y2 = 2132017514;

    public static int y3 = 2132017575;

    public static int y4 = 2132017763;

    public static int y5 = 2132017822;

    public static int y6 = 2132017875;

    public static int y7 = 2132017950;

    public static int y8 = 2132018031;

    public static int y9 = 2132018083;

    public static int ya = 2132018170;

    public static int yb = 2132018223;

    public static int z = 2132017210;

    public static int z0 = 2132017326;

    public static int z1 = 2132017459;

    public static int z2 = 2132017517;

    public static int z3 = 2132017576;

    public static int z4 = 2132017764;

    public static int z5 = 2132017823;

    public static int z6 = 2132017876;

    public static int z7 = 2132017951;

    public static int z8 = 2132018032;

    public static int z9 = 2132018084;

    public static int za = 2132018171;

    public static int zb = 2132018224;

    // Named ids that callers read, pointing at the resources aapt made.
    public static int bannerAction = com.talteno.phone.R.string.bannerAction;

    public static int bannerTitle = com.talteno.phone.R.string.bannerTitle;

    public static int ble_poi_search_title = com.talteno.phone.R.string.ble_poi_search_title;

    public static int ble_sports_heart_rate_title = com.talteno.phone.R.string.ble_sports_heart_rate_title;

    public static int ble_sports_record_list_title = com.talteno.phone.R.string.ble_sports_record_list_title;

    public static int ble_sports_record_title_text = com.talteno.phone.R.string.ble_sports_record_title_text;

    public static int ble_sports_ride_label = com.talteno.phone.R.string.ble_sports_ride_label;

    public static int ble_sports_ride_title = com.talteno.phone.R.string.ble_sports_ride_title;

    public static int ble_sports_step_label = com.talteno.phone.R.string.ble_sports_step_label;

    public static int ble_sports_step_title = com.talteno.phone.R.string.ble_sports_step_title;

    public static int ble_sports_title = com.talteno.phone.R.string.ble_sports_title;

    public static int ble_sports_walk_label = com.talteno.phone.R.string.ble_sports_walk_label;

    public static int ble_sports_walk_title = com.talteno.phone.R.string.ble_sports_walk_title;

    public static int confirm = com.talteno.phone.R.string.confirm;

    public static int ignore_dialog_message = com.talteno.phone.R.string.ignore_dialog_message;

    public static int ignore_dialog_title = com.talteno.phone.R.string.ignore_dialog_title;

    public static int navi_entry_title = com.talteno.phone.R.string.navi_entry_title;

    public static int recordNotFound = com.talteno.phone.R.string.recordNotFound;

    public static int requestFailed = com.talteno.phone.R.string.requestFailed;

    /**
     * sportRide and sports_ride further down read two differently named R.string fields, so
     * nothing here makes their values equal; the R field name decides which string each one
     * reaches.
     */
    public static int sportDefault = com.talteno.phone.R.string.sportDefault;

    public static int sportRide = com.talteno.phone.R.string.sportRide;

    public static int sportWalk = com.talteno.phone.R.string.sportWalk;

    public static int sports_other = com.talteno.phone.R.string.sports_other;

    public static int sports_ride = com.talteno.phone.R.string.sports_ride;

    /**
     * Reads R.string.stopNaviFailed, a different field from R.string.stopNavigationFailed used by
     * Strings.stopNavigationFailed at the end, so the two holders can return different identifiers
     * for these similar names.
     */
    public static int stopNaviFailed = com.talteno.phone.R.string.stopNaviFailed;

    public static int titleFormat = com.talteno.phone.R.string.titleFormat;

    public static int user_real_name = com.talteno.phone.R.string.user_real_name;

    /**
     * Reads R.id, so although it sits in StringIds this is a view identifier rather than a string
     * identifier.
     */
    public static int ble_sports_result_root = com.talteno.phone.R.id.ble_sports_result_root;

    /**
     * This entry and the next three read R.integer; the default numbers they name live in the
     * integer resources, and this holder stores only the identifiers that lead to them.
     */
    public static int default_force_level = com.talteno.phone.R.integer.default_force_level;

    public static int default_network_type = com.talteno.phone.R.integer.default_network_type;

    public static int default_priority = com.talteno.phone.R.integer.default_priority;

    public static int default_retry_interval = com.talteno.phone.R.integer.default_retry_interval;

    private StringIds() {
      //no instance
    }
  }

  /**
   * Literals named a to z, A to Z and a0 to t0, rising from 2132082710 at a to 2132084077 at t0. a
   * to f are consecutive and g to p are widely spread, for instance l (2132083247) to m
   * (2132083491). Both named entries at the end read R.style.
   */
  public static final class StyleIds {
    public static int A = 2132083985;

    public static int B = 2132083986;

    public static int C = 2132083987;

    public static int D = 2132083988;

    public static int E = 2132083998;

    public static int F = 2132083999;

    public static int G = 2132084000;

    public static int H = 2132084001;

    public static int I = 2132084002;

    public static int J = 2132084003;

    public static int K = 2132084004;

    public static int L = 2132084005;

    public static int M = 2132084006;

    public static int N = 2132084007;

    public static int O = 2132084008;

    public static int P = 2132084009;

    public static int Q = 2132084010;

    /**
     * StyleIds declares an int named R, so the two named style entries below must spell the
     * generated class as com.talteno.phone.R.
     */
    public static int R = 2132084011;

    public static int S = 2132084012;

    public static int T = 2132084013;

    public static int U = 2132084014;

    public static int V = 2132084015;

    public static int W = 2132084016;

    public static int X = 2132084017;

    public static int Y = 2132084018;

    public static int Z = 2132084019;

    /**
     * a to f are six consecutive values from 2132082710; g jumps to 2132082988, 273 higher.
     */
    public static int a = 2132082710;

    public static int a0 = 2132084020;

    public static int b = 2132082711;

    public static int b0 = 2132084052;

    public static int c = 2132082712;

    public static int c0 = 2132084053;

    public static int d = 2132082713;

    public static int d0 = 2132084054;

    public static int e = 2132082714;

    public static int e0 = 2132084055;

    public static int f = 2132082715;

    public static int f0 = 2132084056;

    public static int g = 2132082988;

    public static int g0 = 2132084057;

    public static int h = 2132082990;

    public static int h0 = 2132084058;

    public static int i = 2132082996;

    public static int i0 = 2132084059;

    public static int j = 2132083041;

    public static int j0 = 2132084060;

    public static int k = 2132083124;

    public static int k0 = 2132084061;

    public static int l = 2132083247;

    public static int l0 = 2132084062;

    public static int m = 2132083491;

    public static int m0 = 2132084063;

    public static int n = 2132083593;

    public static int n0 = 2132084064;

    public static int o = 2132083669;

    public static int o0 = 2132084065;

    public static int p = 2132083670;

    public static int p0 = 2132084066;

    /**
     * q to z and A to D run without a gap from 2132083975 to 2132083988; E then skips to
     * 2132083998, and E to Z continue consecutively to 2132084019.
     */
    public static int q = 2132083975;

    public static int q0 = 2132084067;

    public static int r = 2132083976;

    public static int r0 = 2132084068;

    public static int s = 2132083977;

    public static int s0 = 2132084069;

    public static int t = 2132083978;

    /**
     * t0, at 2132084077, is the highest value here and eight above s0; the suffix-0 names stop at
     * t0.
     */
    public static int t0 = 2132084077;

    public static int u = 2132083979;

    public static int v = 2132083980;

    public static int w = 2132083981;

    public static int x = 2132083982;

    public static int y = 2132083983;

    public static int z = 2132083984;

    // Named ids that callers read, pointing at the resources aapt made.
    public static int BottomAnimation = com.talteno.phone.R.style.BottomAnimation;

    public static int DialogTheme = com.talteno.phone.R.style.DialogTheme;

    private StyleIds() {
      //no instance
    }
  }

  /**
   * Pairs int arrays with small index numbers. The arrays a, g, j, u, B and M hold 5, 2, 10, 6, 10
   * and 1 elements, and the plain int fields run from 0 up to one less than each length, matching
   * the positions of those arrays. Fields with no initializer, namely C, N, b, h, k and v, keep
   * Java's default of 0. Array elements repeat the ColorIds literals, all thirty-four once each,
   * as numbers written here rather than references to ColorIds.
   */
  public static final class StyleableIds {
    /**
     * A is 5, the last position of the six-element array u; u at A gives 2130970229, the same
     * number as ColorIds.H.
     */
    public static int A = 5;

    /**
     * C has no initializer and is 0, the first position of B; with D to L at 1 to 9 the ten
     * positions of B are covered, and B at C gives 2130969813, the value of ColorIds.r.
     */
    public static int C;

    public static int D = 1;

    public static int E = 2;

    public static int F = 3;

    public static int G = 4;

    public static int H = 5;

    public static int I = 6;

    public static int J = 7;

    public static int K = 8;

    public static int L = 9;

    /**
     * N defaults to 0, the only position of the one-element array M; reading M at any other
     * position would throw ArrayIndexOutOfBoundsException.
     */
    public static int N;

    /**
     * b defaults to 0 and c to f run 1 to 4, covering the five positions of array a; a at f gives
     * 2130970197, the same number as ColorIds.F.
     */
    public static int b;

    public static int c = 1;

    public static int d = 2;

    public static int e = 3;

    public static int f = 4;

    /**
     * h defaults to 0 and i is 1, the two positions of array g.
     */
    public static int h;

    public static int i = 1;

    /**
     * k defaults to 0 and l to t run 1 to 9, the ten positions of array j; j at t, position 9,
     * holds 2130970066, equal to ColorIds.D.
     */
    public static int k;

    public static int l = 1;

    public static int m = 2;

    public static int n = 3;

    public static int o = 4;

    public static int p = 5;

    public static int q = 6;

    public static int r = 7;

    public static int s = 8;

    public static int t = 9;

    /**
     * v defaults to 0 and w to z run 1 to 4; with A at 5 they reach every position of the
     * six-element array u, whose position 0 holds 2130968623, equal to ColorIds.a.
     */
    public static int v;

    public static int w = 1;

    public static int x = 2;

    public static int y = 3;

    public static int z = 4;

    /**
     * Elements rise in order and match ColorIds p, q, B, E and F. The array object is shared: an
     * element written through StyleableIds.a is what every later reader of the field sees, since
     * nothing copies it on read.
     */
    public static int[] a = {2130969811, 2130969812, 2130969823, 2130970196, 2130970197};

    /**
     * Two elements, 2130969201 and 2130969202, in the same order as ColorIds f and g; i, at 1,
     * picks the second.
     */
    public static int[] g = {2130969201, 2130969202};

    /**
     * Ten rising elements matching ColorIds c, d, h, i, j, l, m, o, C and D in that order;
     * position 5, given by StyleableIds.p, holds 2130969417, the value of ColorIds.l.
     */
    public static int[] j = {2130968718, 2130968992, 2130969264, 2130969265, 2130969266, 2130969417, 2130969626,
        2130969727, 2130970065, 2130970066};

    /**
     * Six rising elements matching ColorIds a, b, e, k, G and H; position 3, given by
     * StyleableIds.y, holds 2130969268, the value of ColorIds.k.
     */
    public static int[] u = {2130968623, 2130968624, 2130969065, 2130969268, 2130970228, 2130970229};

    /**
     * Ten consecutive values, 2130969813 to 2130969822, matching ColorIds r through z and then A;
     * position 9, given by StyleableIds.L, holds the value of ColorIds.A.
     */
    public static int[] B = {2130969813, 2130969814, 2130969815, 2130969816, 2130969817, 2130969818, 2130969819,
        2130969820, 2130969821, 2130969822};

    /**
     * Holds one element, 2130969712, equal to ColorIds.n; N, left at 0, is its one valid position.
     */
    public static int[] M = {2130969712};

    private StyleableIds() {
      //no instance
    }
  }

  /**
   * Four consecutive literals, 2132213760 to 2132213763, and no named entries.
   */
  public static final class TransitionIds {
    public static int a = 2132213760;

    public static int b = 2132213761;

    public static int c = 2132213762;

    public static int d = 2132213763;

    private TransitionIds() {
      //no instance
    }
  }

  /**
   * Four literals with gaps between them, a at 2132279297, b at 2132279299, c at 2132279302 and d
   * at 2132279304, so neighbouring names are not neighbouring numbers here.
   */
  public static final class XmlIds {
    public static int a = 2132279297;

    public static int b = 2132279299;

    public static int c = 2132279302;

    public static int d = 2132279304;

    private XmlIds() {
      //no instance
    }
  }

  /**
   * Named string ids that callers read under this group name.
   */
  public static final class Strings {
    /**
     * Reads R.string.stopNavigationFailed, a separate field from the R.string.stopNaviFailed that
     * StringIds.stopNaviFailed copies, so the two identifiers can differ. This holder declares no
     * field named R, yet its entries still spell com.talteno.phone.R in full.
     */
    public static int stopNavigationFailed = com.talteno.phone.R.string.stopNavigationFailed;

    /**
     * routePlanFailed appears only in this holder; like its neighbour it is a non-final copy taken
     * when Strings is first initialized, which happens apart from the initialization of StringIds.
     */
    public static int routePlanFailed = com.talteno.phone.R.string.routePlanFailed;

    private Strings() {
      //no instance
    }
  }
}
