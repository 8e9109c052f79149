package navigation.resources;

public final class R {
  private R() {
  }

  public static final class Attr {
    private Attr() {
    }

    public static int attr_7f040469 = 2130969705;

    public static int attr_7f0404ed = 2130969837;

    public static int attr_7f040511 = 2130969873;

    public static int attr_7f040539 = 2130969913;

    public static int attr_7f0405c8 = 2130970056;

    public static int attr_7f0406ae = 2130970286;

    public static int attr_7f040039 = 2130968633;

    public static int attr_7f0400be = 2130968766;

    public static int attr_7f040103 = 2130968835;

    public static int attr_7f04014e = 2130968910;

    public static int attr_7f04018b = 2130968971;

    public static int attr_7f040260 = 2130969184;

    public static int attr_7f040262 = 2130969186;

    public static int attr_7f040263 = 2130969187;

    public static int attr_7f040264 = 2130969188;

    public static int attr_7f040265 = 2130969189;

    public static int attr_7f040266 = 2130969190;

    public static int attr_7f040267 = 2130969191;

    public static int attr_7f040268 = 2130969192;

    public static int attr_7f040269 = 2130969193;

    public static int attr_7f04026a = 2130969194;

    public static int attr_7f04026b = 2130969195;

    public static int attr_7f04029d = 2130969245;

    public static int attr_7f04029e = 2130969246;

    public static int attr_7f0402db = 2130969307;

    public static int attr_7f0402dc = 2130969308;

    public static int attr_7f0402e8 = 2130969320;

    public static int attr_7f0402e9 = 2130969321;

    public static int attr_7f0402ea = 2130969322;

    public static int attr_7f04031b = 2130969371;

    public static int attr_7f040325 = 2130969381;

    public static int attr_7f040326 = 2130969382;
  }

  public static final class Bool {
    private Bool() {
    }

    public static int bool_7f06001e = 2131099678;

    public static int bool_7f06001f = 2131099679;

    public static int bool_7f060084 = 2131099780;

    public static int bool_7f060085 = 2131099781;

    public static int bool_7f060086 = 2131099782;

    public static int bool_7f060087 = 2131099783;

    public static int bool_7f060088 = 2131099784;

    public static int bool_7f060089 = 2131099785;

    public static int bool_7f06008a = 2131099786;

    public static int bool_7f06008b = 2131099787;

    public static int bool_7f06008c = 2131099788;

    public static int bool_7f06008d = 2131099789;

    public static int bool_7f06008e = 2131099790;

    public static int bool_7f060288 = 2131100296;

    public static int bool_7f060289 = 2131100297;

    public static int bool_7f06028a = 2131100298;

    public static int bool_7f060374 = 2131100532;

    public static int bool_7f060375 = 2131100533;

    public static int bool_7f060388 = 2131100552;

    public static int bool_7f06038a = 2131100554;
  }

  public static final class Dimen {
    private Dimen() {
    }

    public static int dimen_7f070071 = 2131165297;

    public static int dimen_7f070072 = 2131165298;

    public static int dimen_7f070073 = 2131165299;

    public static int dimen_7f070074 = 2131165300;

    public static int dimen_7f070075 = 2131165301;

    public static int dimen_7f070076 = 2131165302;

    public static int dimen_7f070077 = 2131165303;

    public static int dimen_7f0702a1 = 2131165857;

    public static int dimen_7f0702a2 = 2131165858;

    public static int dimen_7f0702a3 = 2131165859;

    public static int dimen_7f070395 = 2131166101;

    public static int dimen_7f070396 = 2131166102;

    public static int dimen_7f070397 = 2131166103;

    public static int dimen_7f070398 = 2131166104;

    public static int dimen_7f070399 = 2131166105;

    public static int dimen_7f07039a = 2131166106;

    public static int dimen_7f07039b = 2131166107;

    public static int dimen_7f07039c = 2131166108;

    public static int dimen_7f07039d = 2131166109;

    public static int dimen_7f07039e = 2131166110;

    public static int dimen_7f07039f = 2131166111;

    public static int dimen_7f0703a0 = 2131166112;

    public static int dimen_7f0703a1 = 2131166113;

    public static int dimen_7f0703a2 = 2131166114;

    public static int dimen_7f0703a3 = 2131166115;
  }

  public static final class Drawable2 {
    private Drawable2() {
    }

    public static int drawable_7f080303 = 2131231491;

    public static int drawable_7f0803ec = 2131231724;

    public static int drawable_7f080304 = 2131231492;

    public static int drawable_7f0803ed = 2131231725;

    public static int drawable_7f080305 = 2131231493;

    public static int drawable_7f0803ee = 2131231726;

    public static int drawable_7f080306 = 2131231494;

    public static int drawable_7f0803ef = 2131231727;

    public static int drawable_7f080307 = 2131231495;

    public static int drawable_7f0803f0 = 2131231728;

    public static int drawable_7f080308 = 2131231496;

    public static int drawable_7f0803f1 = 2131231729;

    public static int drawable_7f080309 = 2131231497;

    public static int drawable_7f0803f2 = 2131231730;

    public static int drawable_7f08030a = 2131231498;

    public static int drawable_7f0803f4 = 2131231732;

    public static int drawable_7f08030b = 2131231499;

    public static int drawable_7f0803f5 = 2131231733;

    public static int drawable_7f08030c = 2131231500;

    public static int drawable_7f0803f6 = 2131231734;

    public static int drawable_7f08030d = 2131231501;

    public static int drawable_7f0803f7 = 2131231735;

    public static int drawable_7f08030e = 2131231502;

    public static int drawable_7f08030f = 2131231503;

    public static int drawable_7f080310 = 2131231504;

    public static int drawable_7f080311 = 2131231505;

    public static int drawable_7f080312 = 2131231506;

    public static int drawable_7f080313 = 2131231507;

    public static int drawable_7f080314 = 2131231508;

    public static int drawable_7f080315 = 2131231509;

    public static int drawable_7f080316 = 2131231510;

    public static int drawable_7f080317 = 2131231511;

    public static int drawable_7f080318 = 2131231512;

    public static int drawable_7f080319 = 2131231513;

    public static int drawable_7f08031a = 2131231514;

    public static int drawable_7f08031b = 2131231515;

    public static int drawable_7f08031c = 2131231516;

    public static int drawable_7f08013f = 2131231039;

    public static int drawable_7f08031d = 2131231517;

    public static int drawable_7f080140 = 2131231040;

    public static int drawable_7f08031e = 2131231518;

    public static int drawable_7f080141 = 2131231041;

    public static int drawable_7f08031f = 2131231519;

    public static int drawable_7f080142 = 2131231042;

    public static int drawable_7f080320 = 2131231520;

    public static int drawable_7f080143 = 2131231043;

    public static int drawable_7f080321 = 2131231521;

    public static int drawable_7f080144 = 2131231044;

    public static int drawable_7f080322 = 2131231522;

    public static int drawable_7f080145 = 2131231045;

    public static int drawable_7f080323 = 2131231523;

    public static int drawable_7f080146 = 2131231046;

    public static int drawable_7f080324 = 2131231524;

    public static int drawable_7f080147 = 2131231047;

    public static int drawable_7f080325 = 2131231525;

    public static int drawable_7f080148 = 2131231048;

    public static int drawable_7f080326 = 2131231526;

    public static int drawable_7f080149 = 2131231049;

    public static int drawable_7f080327 = 2131231527;

    public static int drawable_7f08014a = 2131231050;

    public static int drawable_7f080328 = 2131231528;

    public static int drawable_7f08014b = 2131231051;

    public static int drawable_7f080329 = 2131231529;

    public static int drawable_7f08014c = 2131231052;

    public static int drawable_7f08032a = 2131231530;

    public static int drawable_7f08014d = 2131231053;

    public static int drawable_7f08032b = 2131231531;

    public static int drawable_7f08014e = 2131231054;

    public static int drawable_7f08032c = 2131231532;

    public static int drawable_7f08014f = 2131231055;

    public static int drawable_7f08032d = 2131231533;

    public static int drawable_7f080150 = 2131231056;

    public static int drawable_7f08032e = 2131231534;

    public static int drawable_7f080151 = 2131231057;

    public static int drawable_7f08032f = 2131231535;

    public static int drawable_7f0801b8 = 2131231160;

    public static int drawable_7f080330 = 2131231536;

    public static int drawable_7f0801b9 = 2131231161;

    public static int drawable_7f080331 = 2131231537;

    public static int drawable_7f0802e9 = 2131231465;

    public static int drawable_7f080332 = 2131231538;

    public static int drawable_7f0802ea = 2131231466;

    public static int drawable_7f080333 = 2131231539;

    public static int drawable_7f080300 = 2131231488;

    public static int drawable_7f0803a9 = 2131231657;

    public static int drawable_7f080301 = 2131231489;

    public static int drawable_7f0803aa = 2131231658;

    public static int drawable_7f080302 = 2131231490;

    public static int drawable_7f0803eb = 2131231723;
  }

  public static final class Id {
    private Id() {
    }

    public static int id_7f0a002e = 2131361838;

    public static int id_7f0a0411 = 2131362833;

    public static int id_7f0a002f = 2131361839;

    public static int id_7f0a0412 = 2131362834;

    public static int id_7f0a0030 = 2131361840;

    public static int id_7f0a0413 = 2131362835;

    public static int id_7f0a0031 = 2131361841;

    public static int id_7f0a0414 = 2131362836;

    public static int id_7f0a0032 = 2131361842;

    public static int id_7f0a0415 = 2131362837;

    public static int id_7f0a0033 = 2131361843;

    public static int id_7f0a0416 = 2131362838;

    public static int id_7f0a0034 = 2131361844;

    public static int id_7f0a0417 = 2131362839;

    public static int id_7f0a0040 = 2131361856;

    public static int id_7f0a0418 = 2131362840;

    public static int id_7f0a0042 = 2131361858;

    public static int id_7f0a0419 = 2131362841;

    public static int id_7f0a0043 = 2131361859;

    public static int id_7f0a041a = 2131362842;

    public static int id_7f0a004b = 2131361867;

    public static int id_7f0a041b = 2131362843;

    public static int id_7f0a004c = 2131361868;

    public static int id_7f0a041c = 2131362844;

    public static int id_7f0a0051 = 2131361873;

    public static int id_7f0a041d = 2131362845;

    public static int id_7f0a0052 = 2131361874;

    public static int id_7f0a041e = 2131362846;

    public static int id_7f0a0063 = 2131361891;

    public static int id_7f0a041f = 2131362847;

    public static int id_7f0a0064 = 2131361892;

    public static int id_7f0a0434 = 2131362868;

    public static int id_7f0a0072 = 2131361906;

    public static int id_7f0a0437 = 2131362871;

    public static int id_7f0a0076 = 2131361910;

    public static int id_7f0a0442 = 2131362882;

    public static int id_7f0a00d2 = 2131362002;

    public static int id_7f0a0523 = 2131363107;

    public static int id_7f0a0113 = 2131362067;

    public static int id_7f0a0548 = 2131363144;

    public static int id_7f0a0129 = 2131362089;

    public static int id_7f0a014d = 2131362125;

    public static int id_7f0a014e = 2131362126;

    public static int id_7f0a015d = 2131362141;

    public static int id_7f0a01ac = 2131362220;

    public static int id_7f0a01c1 = 2131362241;

    public static int id_7f0a0014 = 2131361812;

    public static int id_7f0a01f7 = 2131362295;

    public static int id_7f0a0015 = 2131361813;

    public static int id_7f0a01fb = 2131362299;

    public static int id_7f0a0016 = 2131361814;

    public static int id_7f0a01fd = 2131362301;

    public static int id_7f0a0017 = 2131361815;

    public static int id_7f0a021d = 2131362333;

    public static int id_7f0a0018 = 2131361816;

    public static int id_7f0a0221 = 2131362337;

    public static int id_7f0a0019 = 2131361817;

    public static int id_7f0a028e = 2131362446;

    public static int id_7f0a001a = 2131361818;

    public static int id_7f0a0292 = 2131362450;

    public static int id_7f0a001b = 2131361819;

    public static int id_7f0a0294 = 2131362452;

    public static int id_7f0a001c = 2131361820;

    public static int id_7f0a0295 = 2131362453;

    public static int id_7f0a001d = 2131361821;

    public static int id_7f0a02c3 = 2131362499;

    public static int id_7f0a001e = 2131361822;

    public static int id_7f0a0318 = 2131362584;

    public static int id_7f0a001f = 2131361823;

    public static int id_7f0a0319 = 2131362585;

    public static int id_7f0a0020 = 2131361824;

    public static int id_7f0a031a = 2131362586;

    public static int id_7f0a0021 = 2131361825;

    public static int id_7f0a032e = 2131362606;

    public static int id_7f0a0022 = 2131361826;

    public static int id_7f0a032f = 2131362607;

    public static int id_7f0a0023 = 2131361827;

    public static int id_7f0a0331 = 2131362609;

    public static int id_7f0a0024 = 2131361828;

    public static int id_7f0a0332 = 2131362610;

    public static int id_7f0a0025 = 2131361829;

    public static int id_7f0a0333 = 2131362611;

    public static int id_7f0a0026 = 2131361830;

    public static int id_7f0a0334 = 2131362612;

    public static int id_7f0a0027 = 2131361831;

    public static int id_7f0a0335 = 2131362613;

    public static int id_7f0a0028 = 2131361832;

    public static int id_7f0a0336 = 2131362614;

    public static int id_7f0a0029 = 2131361833;

    public static int id_7f0a0382 = 2131362690;

    public static int id_7f0a002a = 2131361834;

    public static int id_7f0a0384 = 2131362692;

    public static int id_7f0a002b = 2131361835;

    public static int id_7f0a0385 = 2131362693;

    public static int id_7f0a002c = 2131361836;

    public static int id_7f0a03f5 = 2131362805;

    public static int id_7f0a002d = 2131361837;

    public static int id_7f0a03f6 = 2131362806;
  }

  public static final class IntegerRes {
    private IntegerRes() {
    }

    public static int integer_7f0b000b = 2131427339;

    public static int integer_7f0b0049 = 2131427401;
  }

  public static final class Layout {
    private Layout() {
    }

    public static int layout_7f0d0026 = 2131558438;

    public static int layout_7f0d0056 = 2131558486;

    public static int layout_7f0d00ea = 2131558634;

    public static int layout_7f0d00eb = 2131558635;

    public static int layout_7f0d0126 = 2131558694;

    public static int layout_7f0d0127 = 2131558695;

    public static int layout_7f0d012e = 2131558702;

    public static int layout_7f0d012f = 2131558703;

    public static int layout_7f0d0133 = 2131558707;

    public static int layout_7f0d0134 = 2131558708;
  }

  public static final class Mipmap {
    private Mipmap() {
    }

    public static int mipmap_7f120002 = 2131886082;
  }

  public static final class StringRes {
    private StringRes() {
    }

    public static int string_7f1401f9 = 2132017657;

    public static int string_7f1401fa = 2132017658;

    public static int string_7f1401fb = 2132017659;

    public static int string_7f1401fc = 2132017660;

    public static int string_7f1401fd = 2132017661;

    public static int string_7f1403bd = 2132018109;

    public static int string_7f14002b = 2132017195;

    public static int string_7f140087 = 2132017287;

    public static int string_7f140088 = 2132017288;

    public static int string_7f140089 = 2132017289;

    public static int string_7f14008a = 2132017290;

    public static int string_7f14008b = 2132017291;

    public static int string_7f14008c = 2132017292;

    public static int string_7f14008d = 2132017293;

    public static int string_7f14008e = 2132017294;

    public static int string_7f14008f = 2132017295;

    public static int string_7f140090 = 2132017296;

    public static int string_7f140091 = 2132017297;

    public static int string_7f140092 = 2132017298;

    public static int string_7f140093 = 2132017299;

    public static int string_7f140094 = 2132017300;

    public static int string_7f140095 = 2132017301;

    public static int string_7f140099 = 2132017305;

    public static int string_7f14009c = 2132017308;

    public static int string_7f14009d = 2132017309;

    public static int string_7f1401e9 = 2132017641;

    public static int string_7f1401ea = 2132017642;

    public static int string_7f1401eb = 2132017643;

    public static int string_7f1401ee = 2132017646;

    public static int string_7f1401f2 = 2132017650;

    public static int string_7f1401f7 = 2132017655;

    public static int string_7f1401f8 = 2132017656;
  }

  public static final class Style2 {
    private Style2() {
    }

    public static int style_7f15017e = 2132083070;

    public static int style_7f15017f = 2132083071;

    public static int style_7f150261 = 2132083297;

    public static int style_7f150262 = 2132083298;

    public static int style_7f150264 = 2132083300;

    public static int style_7f150267 = 2132083303;

    public static int style_7f150269 = 2132083305;

    public static int style_7f1503d7 = 2132083671;

    public static int style_7f1503d8 = 2132083672;

    public static int style_7f150503 = 2132083971;
  }

  /**
   * Attribute arrays, each followed by the indices of its attributes.
   */
  public static final class Styleable {
    private Styleable() {
    }

    public static int[] styleable_7f0404ed_7f040539 = { 2130969837, 2130969913 };

    public static int styleable_7f0404ed_7f040539_7f0404ed = 0;

    public static int styleable_7f0404ed_7f040539_7f040539 = 1;

    public static int[] styleable_010101a5_7f0402dc = { 16843173, 16843551, 16844359, 2130968633, 2130969308 };

    public static int styleable_010101a5_7f0402dc_010101a5 = 0;

    public static int styleable_010101a5_7f0402dc_0101031f = 1;

    public static int styleable_010101a5_7f0402dc_01010647 = 2;

    public static int styleable_010101a5_7f0402dc_7f040039 = 3;

    public static int styleable_010101a5_7f0402dc_7f0402dc = 4;

    public static int[] styleable_7f0402db_7f0405c8 = { 2130969307, 2130970056 };

    public static int styleable_7f0402db_7f0405c8_7f0402db = 0;

    public static int styleable_7f0402db_7f0405c8_7f0405c8 = 1;

    public static int[] styleable_010100b3_7f040326 = { 16842931, 2130969320, 2130969321, 2130969322, 2130969371, 2130969381, 2130969382 };

    public static int styleable_010100b3_7f040326_010100b3 = 0;

    public static int styleable_010100b3_7f040326_7f0402e8 = 1;

    public static int styleable_010100b3_7f040326_7f0402e9 = 2;

    public static int styleable_010100b3_7f040326_7f0402ea = 3;

    public static int styleable_010100b3_7f040326_7f04031b = 4;

    public static int styleable_010100b3_7f040326_7f040325 = 5;

    public static int styleable_010100b3_7f040326_7f040326 = 6;

    public static int[] styleable_7f040262_7f040268 = { 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192 };

    public static int styleable_7f040262_7f040268_7f040262 = 0;

    public static int styleable_7f040262_7f040268_7f040263 = 1;

    public static int styleable_7f040262_7f040268_7f040264 = 2;

    public static int styleable_7f040262_7f040268_7f040265 = 3;

    public static int styleable_7f040262_7f040268_7f040266 = 4;

    public static int styleable_7f040262_7f040268_7f040267 = 5;

    public static int styleable_7f040262_7f040268_7f040268 = 6;

    public static int[] styleable_01010532_7f0406ae = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969184, 2130969193, 2130969194, 2130969195, 2130970286 };

    public static int styleable_01010532_7f0406ae_01010532 = 0;

    public static int styleable_01010532_7f0406ae_01010533 = 1;

    public static int styleable_01010532_7f0406ae_0101053f = 2;

    public static int styleable_01010532_7f0406ae_0101056f = 3;

    public static int styleable_01010532_7f0406ae_01010570 = 4;

    public static int styleable_01010532_7f0406ae_7f040260 = 5;

    public static int styleable_01010532_7f0406ae_7f040269 = 6;

    public static int styleable_01010532_7f0406ae_7f04026a = 7;

    public static int styleable_01010532_7f0406ae_7f04026b = 8;

    public static int styleable_01010532_7f0406ae_7f0406ae = 9;

    public static int [] styleable_0101019d_01010513 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

    public static int styleable_0101019d_01010513_0101019d = 0;

    public static int styleable_0101019d_01010513_0101019e = 1;

    public static int styleable_0101019d_01010513_010101a1 = 2;

    public static int styleable_0101019d_01010513_010101a2 = 3;

    public static int styleable_0101019d_01010513_010101a3 = 4;

    public static int styleable_0101019d_01010513_010101a4 = 5;

    public static int styleable_0101019d_01010513_01010201 = 6;

    public static int styleable_0101019d_01010513_0101020b = 7;

    public static int styleable_0101019d_01010513_01010510 = 8;

    public static int styleable_0101019d_01010513_01010511 = 9;

    public static int styleable_0101019d_01010513_01010512 = 10;

    public static int styleable_0101019d_01010513_01010513 = 11;

    public static int[] styleable_010101a5_01010514 = { 16843173, 16844052 };

    public static int styleable_010101a5_01010514_010101a5 = 0;

    public static int styleable_010101a5_01010514_01010514 = 1;

    public static int[] styleable_7f040103_7f04029e = { 2130968835, 2130969245, 2130969246 };

    public static int styleable_7f040103_7f04029e_7f040103 = 0;

    public static int styleable_7f040103_7f04029e_7f04029d = 1;

    public static int styleable_7f040103_7f04029e_7f04029e = 2;

    public static int[] styleable_7f0400be_7f040511 = { 2130968766, 2130968910, 2130969873 };

    public static int styleable_7f0400be_7f040511_7f0400be = 0;

    public static int styleable_7f0400be_7f040511_7f04014e = 1;

    public static int styleable_7f0400be_7f040511_7f040511 = 2;
  }
}
