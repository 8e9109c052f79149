/*
 * Groups integer identifiers of the metrics module into nested holder classes, each named for the
 * kind of value it holds: dimensions, colors, strings, drawables, layouts, ids, integers, styles,
 * plurals, styleables and attributes. Nothing here runs logic; every member is a static field that
 * other code reads. Styleable ties the holders together: its int arrays hold attribute values,
 * most of which also appear as fields of Attr, and its plain int fields are positions into arrays.
 * The int and array fields are public and not final, so they are not compile-time constants and
 * any code can reassign them at runtime.
 */
package com.mapbox.navigation.metrics;

/**
 * Resource identifiers of the metrics module.
 */
public final class Resources {

    /**
     * The only constructor is private, so no code outside Resources can create an instance; the
     * class is used only through its nested holders.
     */
    private Resources() {
    }

    /**
     * Twenty-four fields, DIMEN_A through DIMEN_X. Like every holder here they are mutable
     * statics, so code that copies one into a local keeps the old number if another writer later
     * replaces the field.
     */
    public static final class Dimen {
        public static int DIMEN_A = 2131165297;
        public static int DIMEN_B = 2131165298;
        public static int DIMEN_C = 2131165299;
        public static int DIMEN_D = 2131165300;
        public static int DIMEN_E = 2131165301;
        public static int DIMEN_F = 2131165302;
        public static int DIMEN_G = 2131165303;
        /**
         * The values are not one continuous run: DIMEN_G is 2131165303 but DIMEN_H jumps to
         * 2131165857, and DIMEN_J jumps again to 2131166101, so no field's value can be worked out
         * from its neighbour's.
         */
        public static int DIMEN_H = 2131165857;
        public static int DIMEN_I = 2131165858;
        public static int DIMEN_J = 2131166101;
        public static int DIMEN_K = 2131166102;
        public static int DIMEN_L = 2131166103;
        public static int DIMEN_M = 2131166104;
        public static int DIMEN_N = 2131166105;
        public static int DIMEN_O = 2131166106;
        public static int DIMEN_P = 2131166107;
        public static int DIMEN_Q = 2131166108;
        public static int DIMEN_R = 2131166109;
        public static int DIMEN_S = 2131166110;
        public static int DIMEN_T = 2131166111;
        public static int DIMEN_U = 2131166112;
        public static int DIMEN_V = 2131166113;
        public static int DIMEN_W = 2131166114;
        public static int DIMEN_X = 2131166115;

        /**
         * A private constructor keeps this holder from being instantiated; every nested class in
         * Resources repeats the same pattern.
         */
        private Dimen() {
        }
    }

    /**
     * Twenty fields, COLOR_A through COLOR_T, whose values ascend in declaration order, from
     * 2131099678 to 2131100554 with gaps between them.
     */
    public static final class Color2 {
        public static int COLOR_A = 2131099678;
        public static int COLOR_B = 2131099679;
        public static int COLOR_C = 2131099780;
        public static int COLOR_D = 2131099781;
        public static int COLOR_E = 2131099782;
        public static int COLOR_F = 2131099783;
        public static int COLOR_G = 2131099784;
        public static int COLOR_H = 2131099785;
        public static int COLOR_I = 2131099786;
        public static int COLOR_J = 2131099787;
        public static int COLOR_K = 2131099788;
        public static int COLOR_L = 2131099789;
        public static int COLOR_M = 2131099790;
        public static int COLOR_N = 2131100296;
        public static int COLOR_O = 2131100297;
        public static int COLOR_P = 2131100298;
        public static int COLOR_Q = 2131100532;
        public static int COLOR_R = 2131100533;
        public static int COLOR_S = 2131100552;
        public static int COLOR_T = 2131100554;

        private Color2() {
        }
    }

    /**
     * Naming this class String hides java.lang.String everywhere inside Resources, so any code
     * added to Resources that needs ordinary text must write java.lang.String in full; code
     * outside refers to this holder as Resources.String.
     */
    public static final class String {
        public static int STRING_A = 2132017195;
        public static int STRING_B = 2132017287;
        public static int STRING_C = 2132017288;
        public static int STRING_D = 2132017289;
        public static int STRING_E = 2132017290;
        public static int STRING_F = 2132017291;
        public static int STRING_G = 2132017292;
        public static int STRING_H = 2132017293;
        public static int STRING_I = 2132017294;
        public static int STRING_J = 2132017295;
        public static int STRING_K = 2132017296;
        public static int STRING_L = 2132017297;
        public static int STRING_M = 2132017298;
        public static int STRING_N = 2132017299;
        public static int STRING_O = 2132017300;
        public static int STRING_P = 2132017301;
        public static int STRING_Q = 2132017305;
        public static int STRING_R = 2132017308;
        public static int STRING_S = 2132017309;
        public static int STRING_T = 2132017641;
        public static int STRING_U = 2132017642;
        public static int STRING_V = 2132017643;
        public static int STRING_W = 2132017646;
        public static int STRING_X = 2132017650;
        public static int STRING_Y = 2132017655;
        public static int STRING_Z = 2132017656;
        /**
         * After STRING_Z the letters start again with an _UPPER suffix, so STRING_A_UPPER
         * (2132017657) is a separate field from STRING_A (2132017195); the class holds thirty-two
         * fields in all.
         */
        public static int STRING_A_UPPER = 2132017657;
        public static int STRING_B_UPPER = 2132017658;
        public static int STRING_C_UPPER = 2132017659;
        public static int STRING_D_UPPER = 2132017660;
        public static int STRING_E_UPPER = 2132017661;
        public static int STRING_F_UPPER = 2132018109;

        private String() {
        }
    }

    /**
     * The declarations interleave two series, with each letter field followed by its 0-suffixed
     * partner, for example DRAWABLE_A 2131231039 and then DRAWABLE_A0 2131231519, so the values do
     * not ascend in source order.
     */
    public static final class Drawable2 {
        public static int DRAWABLE_A = 2131231039;
        public static int DRAWABLE_A0 = 2131231519;
        public static int DRAWABLE_B = 2131231040;
        public static int DRAWABLE_B0 = 2131231520;
        public static int DRAWABLE_C = 2131231041;
        public static int DRAWABLE_C0 = 2131231521;
        public static int DRAWABLE_D = 2131231042;
        public static int DRAWABLE_D0 = 2131231522;
        public static int DRAWABLE_E = 2131231043;
        public static int DRAWABLE_E0 = 2131231523;
        public static int DRAWABLE_F = 2131231044;
        public static int DRAWABLE_F0 = 2131231524;
        public static int DRAWABLE_G = 2131231045;
        public static int DRAWABLE_G0 = 2131231525;
        public static int DRAWABLE_H = 2131231046;
        public static int DRAWABLE_H0 = 2131231526;
        public static int DRAWABLE_I = 2131231047;
        public static int DRAWABLE_I0 = 2131231527;
        public static int DRAWABLE_J = 2131231048;
        public static int DRAWABLE_J0 = 2131231528;
        public static int DRAWABLE_K = 2131231049;
        public static int DRAWABLE_K0 = 2131231529;
        public static int DRAWABLE_L = 2131231050;
        public static int DRAWABLE_L0 = 2131231530;
        public static int DRAWABLE_M = 2131231051;
        public static int DRAWABLE_M0 = 2131231531;
        public static int DRAWABLE_N = 2131231052;
        public static int DRAWABLE_N0 = 2131231532;
        public static int DRAWABLE_O = 2131231053;
        public static int DRAWABLE_O0 = 2131231533;
        public static int DRAWABLE_P = 2131231054;
        public static int DRAWABLE_P0 = 2131231534;
        public static int DRAWABLE_Q = 2131231055;
        public static int DRAWABLE_Q0 = 2131231535;
        public static int DRAWABLE_R = 2131231056;
        public static int DRAWABLE_R0 = 2131231536;
        public static int DRAWABLE_S = 2131231057;
        public static int DRAWABLE_S0 = 2131231537;
        public static int DRAWABLE_T = 2131231160;
        public static int DRAWABLE_T0 = 2131231538;
        public static int DRAWABLE_U = 2131231161;
        public static int DRAWABLE_U0 = 2131231539;
        public static int DRAWABLE_V = 2131231488;
        public static int DRAWABLE_V0 = 2131231657;
        public static int DRAWABLE_W = 2131231489;
        public static int DRAWABLE_W0 = 2131231658;
        public static int DRAWABLE_X = 2131231490;
        public static int DRAWABLE_X0 = 2131231723;
        public static int DRAWABLE_Y = 2131231491;
        public static int DRAWABLE_Y0 = 2131231724;
        public static int DRAWABLE_Z = 2131231492;
        public static int DRAWABLE_Z0 = 2131231725;
        public static int DRAWABLE_A_UPPER = 2131231493;
        public static int DRAWABLE_A0_UPPER = 2131231726;
        public static int DRAWABLE_B_UPPER = 2131231494;
        public static int DRAWABLE_B0_UPPER = 2131231727;
        public static int DRAWABLE_C_UPPER = 2131231495;
        public static int DRAWABLE_C0_UPPER = 2131231728;
        public static int DRAWABLE_D_UPPER = 2131231496;
        public static int DRAWABLE_D0_UPPER = 2131231729;
        public static int DRAWABLE_E_UPPER = 2131231497;
        public static int DRAWABLE_E0_UPPER = 2131231730;
        public static int DRAWABLE_F_UPPER = 2131231498;
        public static int DRAWABLE_F0_UPPER = 2131231732;
        public static int DRAWABLE_G_UPPER = 2131231499;
        public static int DRAWABLE_G0_UPPER = 2131231733;
        public static int DRAWABLE_H_UPPER = 2131231500;
        public static int DRAWABLE_H0_UPPER = 2131231734;
        public static int DRAWABLE_I_UPPER = 2131231501;
        public static int DRAWABLE_I0_UPPER = 2131231735;
        /**
         * From DRAWABLE_J_UPPER onward there are no 0-suffixed partners, and the remaining fields
         * form one consecutive run from 2131231502 to 2131231518, which ends one below DRAWABLE_A0
         * (2131231519).
         */
        public static int DRAWABLE_J_UPPER = 2131231502;
        public static int DRAWABLE_K_UPPER = 2131231503;
        public static int DRAWABLE_L_UPPER = 2131231504;
        public static int DRAWABLE_M_UPPER = 2131231505;
        public static int DRAWABLE_N_UPPER = 2131231506;
        public static int DRAWABLE_O_UPPER = 2131231507;
        public static int DRAWABLE_P_UPPER = 2131231508;
        public static int DRAWABLE_Q_UPPER = 2131231509;
        public static int DRAWABLE_R_UPPER = 2131231510;
        public static int DRAWABLE_S_UPPER = 2131231511;
        public static int DRAWABLE_T_UPPER = 2131231512;
        public static int DRAWABLE_U_UPPER = 2131231513;
        public static int DRAWABLE_V_UPPER = 2131231514;
        public static int DRAWABLE_W_UPPER = 2131231515;
        public static int DRAWABLE_X_UPPER = 2131231516;
        public static int DRAWABLE_Y_UPPER = 2131231517;
        public static int DRAWABLE_Z_UPPER = 2131231518;

        private Drawable2() {
        }
    }

    /**
     * Eight fields whose values ascend in declaration order; gaps such as 2131558438 to 2131558486
     * between LAYOUT_A and LAYOUT_B mean no value can be derived from another.
     */
    public static final class Layout {
        public static int LAYOUT_A = 2131558438;
        public static int LAYOUT_B = 2131558486;
        public static int LAYOUT_C = 2131558694;
        public static int LAYOUT_D = 2131558695;
        public static int LAYOUT_E = 2131558702;
        public static int LAYOUT_F = 2131558703;
        public static int LAYOUT_G = 2131558707;
        public static int LAYOUT_H = 2131558708;

        private Layout() {
        }
    }

    /**
     * Like Drawable2, each letter field is paired with a 0-suffixed field from a higher series.
     * The plain fields ID_A through ID_G_UPPER are thirty-three consecutive values, from
     * 2131361812 to 2131361844.
     */
    public static final class Id {
        public static int ID_A = 2131361812;
        public static int ID_A0 = 2131362333;
        public static int ID_B = 2131361813;
        public static int ID_B0 = 2131362337;
        public static int ID_C = 2131361814;
        public static int ID_C0 = 2131362446;
        public static int ID_D = 2131361815;
        public static int ID_D0 = 2131362450;
        public static int ID_E = 2131361816;
        public static int ID_E0 = 2131362452;
        public static int ID_F = 2131361817;
        public static int ID_F0 = 2131362453;
        public static int ID_G = 2131361818;
        public static int ID_G0 = 2131362606;
        public static int ID_H = 2131361819;
        public static int ID_H0 = 2131362607;
        public static int ID_I = 2131361820;
        public static int ID_I0 = 2131362612;
        public static int ID_J = 2131361821;
        public static int ID_J0 = 2131362613;
        public static int ID_K = 2131361822;
        public static int ID_K0 = 2131362614;
        public static int ID_L = 2131361823;
        public static int ID_L0 = 2131362690;
        public static int ID_M = 2131361824;
        public static int ID_M0 = 2131362692;
        public static int ID_N = 2131361825;
        public static int ID_N0 = 2131362693;
        public static int ID_O = 2131361826;
        public static int ID_O0 = 2131362805;
        public static int ID_P = 2131361827;
        public static int ID_P0 = 2131362806;
        public static int ID_Q = 2131361828;
        public static int ID_Q0 = 2131362833;
        public static int ID_R = 2131361829;
        public static int ID_R0 = 2131362834;
        public static int ID_S = 2131361830;
        public static int ID_S0 = 2131362835;
        public static int ID_T = 2131361831;
        public static int ID_T0 = 2131362836;
        public static int ID_U = 2131361832;
        public static int ID_U0 = 2131362837;
        public static int ID_V = 2131361833;
        public static int ID_V0 = 2131362838;
        public static int ID_W = 2131361834;
        public static int ID_W0 = 2131362839;
        public static int ID_X = 2131361835;
        public static int ID_X0 = 2131362840;
        public static int ID_Y = 2131361836;
        public static int ID_Y0 = 2131362841;
        public static int ID_Z = 2131361837;
        public static int ID_Z0 = 2131362842;
        public static int ID_A_UPPER = 2131361838;
        public static int ID_A0_UPPER = 2131362843;
        public static int ID_B_UPPER = 2131361839;
        public static int ID_B0_UPPER = 2131362844;
        public static int ID_C_UPPER = 2131361840;
        public static int ID_C0_UPPER = 2131362845;
        public static int ID_D_UPPER = 2131361841;
        public static int ID_D0_UPPER = 2131362846;
        public static int ID_E_UPPER = 2131361842;
        public static int ID_E0_UPPER = 2131362847;
        public static int ID_F_UPPER = 2131361843;
        public static int ID_F0_UPPER = 2131362868;
        public static int ID_G_UPPER = 2131361844;
        public static int ID_G0_UPPER = 2131362871;
        /**
         * From ID_H_UPPER onward the plain series is no longer consecutive (ID_G_UPPER is
         * 2131361844, ID_H_UPPER is 2131361856), and after ID_J0_UPPER the 0-suffixed partners
         * stop.
         */
        public static int ID_H_UPPER = 2131361856;
        public static int ID_H0_UPPER = 2131362882;
        public static int ID_I_UPPER = 2131361858;
        public static int ID_I0_UPPER = 2131363107;
        public static int ID_J_UPPER = 2131361859;
        public static int ID_J0_UPPER = 2131363144;
        public static int ID_K_UPPER = 2131361867;
        public static int ID_L_UPPER = 2131361868;
        public static int ID_M_UPPER = 2131361873;
        public static int ID_N_UPPER = 2131361874;
        public static int ID_O_UPPER = 2131361891;
        public static int ID_P_UPPER = 2131361892;
        public static int ID_Q_UPPER = 2131361906;
        public static int ID_R_UPPER = 2131361910;
        public static int ID_S_UPPER = 2131362002;
        public static int ID_T_UPPER = 2131362067;
        public static int ID_U_UPPER = 2131362089;
        public static int ID_V_UPPER = 2131362125;
        public static int ID_W_UPPER = 2131362220;
        public static int ID_X_UPPER = 2131362295;
        public static int ID_Y_UPPER = 2131362299;
        public static int ID_Z_UPPER = 2131362301;

        private Id() {
        }
    }

    /**
     * Two fields. The holder is named Integers, so unlike String it does not hide a java.lang
     * class inside Resources.
     */
    public static final class Integers {
        public static int INTEGER_A = 2131427339;
        public static int INTEGER_B = 2131427401;

        private Integers() {
        }
    }

    /**
     * Eight fields whose values ascend in declaration order, from 2132083297 to 2132083971.
     */
    public static final class Style2 {
        public static int STYLE_A = 2132083297;
        public static int STYLE_B = 2132083298;
        public static int STYLE_C = 2132083300;
        public static int STYLE_D = 2132083303;
        public static int STYLE_E = 2132083305;
        public static int STYLE_F = 2132083671;
        public static int STYLE_G = 2132083672;
        public static int STYLE_H = 2132083971;

        private Style2() {
        }
    }

    /**
     * Holds one field, kept in its own holder like every other kind.
     */
    public static final class Plurals {
        public static int PLURALS_A = 2131886082;

        private Plurals() {
        }
    }

    /**
     * Attribute arrays and the indices of their entries.
     */
    public static final class Styleable {
        /**
         * VALUE_A_UPPER (5) and VALUE_B_UPPER (6) stand apart from the runs that follow. Like
         * every index here, a value can only be used on an array with more entries than the value;
         * indexing a shorter array throws ArrayIndexOutOfBoundsException.
         */
        public static int VALUE_A_UPPER = 5;
        public static int VALUE_B_UPPER = 6;
        /**
         * Has no initializer, so Java sets it to 0; together with VALUE_E_UPPER through
         * VALUE_M_UPPER it completes the run 0 to 9, ten positions, the same count as the entries
         * of ATTRS_GROUP_C.
         */
        public static int VALUE_D_UPPER;
        public static int VALUE_E_UPPER = 1;
        public static int VALUE_F_UPPER = 2;
        public static int VALUE_G_UPPER = 3;
        public static int VALUE_H_UPPER = 4;
        public static int VALUE_I_UPPER = 5;
        public static int VALUE_J_UPPER = 6;
        public static int VALUE_K_UPPER = 7;
        public static int VALUE_L_UPPER = 8;
        public static int VALUE_M_UPPER = 9;
        /**
         * Also 0 by default; VALUE_O_UPPER through VALUE_Z_UPPER give twelve positions, 0 to 11,
         * the same count as the entries of ATTRS_GROUP_N.
         */
        public static int VALUE_O_UPPER;
        public static int VALUE_P_UPPER = 1;
        public static int VALUE_Q_UPPER = 2;
        public static int VALUE_R_UPPER = 3;
        public static int VALUE_S_UPPER = 4;
        public static int VALUE_T_UPPER = 5;
        public static int VALUE_U_UPPER = 6;
        public static int VALUE_V_UPPER = 7;
        public static int VALUE_W_UPPER = 8;
        public static int VALUE_X_UPPER = 9;
        public static int VALUE_Y_UPPER = 10;
        public static int VALUE_Z_UPPER = 11;
        /**
         * VALUE_B and VALUE_B0 are both 0 by default. From here on the fields form short runs, for
         * example VALUE_N at 0 followed by VALUE_O through VALUE_T at 1 to 6, which gives seven
         * positions, the length of ATTRS_GROUP_M and ATTRS_GROUP_U.
         */
        public static int VALUE_B;
        public static int VALUE_B0;
        public static int VALUE_C = 1;
        public static int VALUE_C0 = 1;
        public static int VALUE_E;
        public static int VALUE_E0;
        public static int VALUE_F = 1;
        public static int VALUE_F0 = 1;
        public static int VALUE_G = 2;
        public static int VALUE_G0 = 2;
        public static int VALUE_H = 3;
        public static int VALUE_I = 4;
        public static int VALUE_I0;
        public static int VALUE_J0 = 1;
        public static int VALUE_K;
        public static int VALUE_K0 = 2;
        public static int VALUE_L = 1;
        public static int VALUE_N;
        public static int VALUE_O = 1;
        public static int VALUE_P = 2;
        public static int VALUE_Q = 3;
        public static int VALUE_R = 4;
        public static int VALUE_S = 5;
        public static int VALUE_T = 6;
        /**
         * VALUE_V defaults to 0, and VALUE_W through VALUE_Z add positions 1 to 4, five in all,
         * the same count as the entries of ATTRS_GROUP_D.
         */
        public static int VALUE_V;
        public static int VALUE_W = 1;
        public static int VALUE_X = 2;
        public static int VALUE_Y = 3;
        public static int VALUE_Z = 4;
        /**
         * Every array below is sorted in ascending order. Because the index fields above are
         * positions, reordering an array or inserting an entry would shift what each later
         * position refers to. This array holds exactly ATTR_B_UPPER and ATTR_D_UPPER, at positions
         * 0 and 1.
         */
        public static int[] ATTRS_GROUP_A = {2130969837, 2130969913};
        /**
         * Position 3 equals ATTR_A (2130968633) and position 4 equals ATTR_T (2130969308). The
         * first entry, 16843173, also opens ATTRS_GROUP_A0, so one value can appear in more than
         * one array.
         */
        public static int[] ATTRS_GROUP_D = {16843173, 16843551, 16844359, 2130968633, 2130969308};
        /**
         * Positions 0 and 1 hold the values of ATTR_S and ATTR_E_UPPER.
         */
        public static int[] ATTRS_GROUP_J = {2130969307, 2130970056};
        /**
         * Positions 1 to 6 equal ATTR_U through ATTR_Z in order; position 0, 16842931, matches no
         * Attr field.
         */
        public static int[] ATTRS_GROUP_M = {16842931, 2130969320, 2130969321, 2130969322, 2130969371, 2130969381, 2130969382};
        /**
         * All seven entries equal ATTR_G through ATTR_M in the same order, so ATTR_G is at
         * position 0 and ATTR_M at position 6.
         */
        public static int[] ATTRS_GROUP_U = {2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192};
        /**
         * Ten entries: positions 5 to 9 equal ATTR_F, ATTR_N, ATTR_O, ATTR_P and ATTR_F_UPPER,
         * while the first five, all far smaller, match no Attr field.
         */
        public static int[] ATTRS_GROUP_C = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969184, 2130969193, 2130969194,
                2130969195, 2130970286};
        /**
         * Twelve entries, none of which equals an Attr field; the valid positions are 0 to 11.
         */
        public static int[] ATTRS_GROUP_N = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
        /**
         * Two entries. 16843173 is shared with ATTRS_GROUP_D and sits at position 0 in both
         * arrays.
         */
        public static int[] ATTRS_GROUP_A0 = {16843173, 16844052};
        /**
         * Holds ATTR_C, ATTR_Q and ATTR_R, in that order, at positions 0, 1 and 2.
         */
        public static int[] ATTRS_GROUP_D0 = {2130968835, 2130969245, 2130969246};
        /**
         * Holds ATTR_B, ATTR_D and ATTR_C_UPPER at positions 0 to 2.
         */
        public static int[] ATTRS_GROUP_H0 = {2130968766, 2130968910, 2130969873};

        private Styleable() {
        }
    }

    /**
     * Thirty-two fields whose values ascend in declaration order. Most of them also appear inside
     * the Styleable arrays; for example ATTR_G through ATTR_M fill ATTRS_GROUP_U. The two are
     * separate copies, so changing a value here without changing the matching array entry leaves
     * them out of step.
     */
    public static final class Attr {
        public static int ATTR_A = 2130968633;
        public static int ATTR_B = 2130968766;
        public static int ATTR_C = 2130968835;
        public static int ATTR_D = 2130968910;
        public static int ATTR_E = 2130968971;
        public static int ATTR_F = 2130969184;
        public static int ATTR_G = 2130969186;
        public static int ATTR_H = 2130969187;
        public static int ATTR_I = 2130969188;
        public static int ATTR_J = 2130969189;
        public static int ATTR_K = 2130969190;
        public static int ATTR_L = 2130969191;
        public static int ATTR_M = 2130969192;
        public static int ATTR_N = 2130969193;
        public static int ATTR_O = 2130969194;
        public static int ATTR_P = 2130969195;
        public static int ATTR_Q = 2130969245;
        public static int ATTR_R = 2130969246;
        public static int ATTR_S = 2130969307;
        public static int ATTR_T = 2130969308;
        public static int ATTR_U = 2130969320;
        public static int ATTR_V = 2130969321;
        public static int ATTR_W = 2130969322;
        public static int ATTR_X = 2130969371;
        public static int ATTR_Y = 2130969381;
        public static int ATTR_Z = 2130969382;
        public static int ATTR_A_UPPER = 2130969705;
        public static int ATTR_B_UPPER = 2130969837;
        public static int ATTR_C_UPPER = 2130969873;
        public static int ATTR_D_UPPER = 2130969913;
        public static int ATTR_E_UPPER = 2130970056;
        public static int ATTR_F_UPPER = 2130970286;

        private Attr() {
        }
    }
}
