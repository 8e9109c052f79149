/*
 * Holds fixed integer resource identifiers, grouped by resource type in nested holder classes,
 * plus styleable arrays and the index fields that pick positions inside those arrays. Nothing is
 * computed: every field is a public static int or int array set when its class initializes. The
 * private constructors keep any holder from being instantiated. ResourceIds has the same layout,
 * and its attr, dimen, drawable, layout, theme, style and styleable values match these. ColorIds,
 * ViewIds and XmlIds differ, so a field with the same name can refer to a different resource
 * depending on which of the two classes is imported.
 */
package app.res.alt;

/**
 * Generated Android resource IDs.
 */
public final class AltResourceIds {
    /**
     * The constructor is private, so the outer class only groups the nested holders and is never
     * instantiated.
     */
    private AltResourceIds() {
    }

    /**
     * Generated resource ids for type &quot;attr&quot;.
     */
    public static final class AttrIds {
        /**
         * These fields are not final, so an assignment anywhere changes what every later reader
         * sees. attr1 is also stored at styleableArray1[3], so styleableArray1[styleable18] yields
         * this same value.
         */
        public static int attr1 = 2130968633;

        /**
         * attr2 equals styleableArray3[5], so styleableArray3[styleable32] reads this value.
         */
        public static int attr2 = 2130969184;

        /**
         * attr3 through attr8 are six consecutive values that fill styleableArray2 positions 0 to
         * 5. Position 6 holds 2130969192, which no field here carries.
         */
        public static int attr3 = 2130969186;

        public static int attr4 = 2130969187;

        public static int attr5 = 2130969188;

        public static int attr6 = 2130969189;

        public static int attr7 = 2130969190;

        public static int attr8 = 2130969191;

        /**
         * attr9, attr10, attr11 and attr12 occupy styleableArray3 positions 6 to 9, right after
         * attr2 at position 5.
         */
        public static int attr9 = 2130969193;

        public static int attr10 = 2130969194;

        public static int attr11 = 2130969195;

        public static int attr12 = 2130970286;

        private AttrIds() {
        }
    }

    /**
     * Generated resource ids for type &quot;color&quot;.
     */
    public static final class ColorIds {
        /**
         * color1 and color2 exist only in this class. color3 and color4 carry the values that
         * ResourceIds.ColorIds names color1 and color2, so moving a reference between the two
         * classes needs a rename rather than the same field name.
         */
        public static int color1 = 2131099678;

        public static int color2 = 2131099679;

        public static int color3 = 2131100532;

        public static int color4 = 2131100533;

        private ColorIds() {
        }
    }

    /**
     * Generated resource ids for type &quot;dimen&quot;.
     */
    public static final class DimenIds {
        /**
         * All 22 dimen values are identical, field for field, to ResourceIds.DimenIds. They form
         * two consecutive runs: dimen1 to dimen7, then dimen8 to dimen22.
         */
        public static int dimen1 = 2131165297;

        public static int dimen2 = 2131165298;

        public static int dimen3 = 2131165299;

        public static int dimen4 = 2131165300;

        public static int dimen5 = 2131165301;

        public static int dimen6 = 2131165302;

        public static int dimen7 = 2131165303;

        public static int dimen8 = 2131166101;

        public static int dimen9 = 2131166102;

        public static int dimen10 = 2131166103;

        public static int dimen11 = 2131166104;

        public static int dimen12 = 2131166105;

        public static int dimen13 = 2131166106;

        public static int dimen14 = 2131166107;

        public static int dimen15 = 2131166108;

        public static int dimen16 = 2131166109;

        public static int dimen17 = 2131166110;

        public static int dimen18 = 2131166111;

        public static int dimen19 = 2131166112;

        public static int dimen20 = 2131166113;

        public static int dimen21 = 2131166114;

        public static int dimen22 = 2131166115;

        private DimenIds() {
        }
    }

    /**
     * Generated resource ids for type &quot;drawable&quot;.
     */
    public static final class DrawableIds {
        /**
         * One value is skipped between drawable8 and drawable9, so a field's number is not a fixed
         * offset from drawable1's value.
         */
        public static int drawable1 = 2131231723;

        public static int drawable2 = 2131231724;

        public static int drawable3 = 2131231725;

        public static int drawable4 = 2131231726;

        public static int drawable5 = 2131231727;

        public static int drawable6 = 2131231728;

        public static int drawable7 = 2131231729;

        public static int drawable8 = 2131231730;

        public static int drawable9 = 2131231732;

        public static int drawable10 = 2131231733;

        public static int drawable11 = 2131231734;

        public static int drawable12 = 2131231735;

        private DrawableIds() {
        }
    }

    /**
     * Generated resource ids for type &quot;id&quot;.
     */
    public static final class ViewIds {
        /**
         * The field numbers do not follow value order. view27, view29 and every other odd field up
         * to view55, then view57 to view67, hold the run 2131361812 to 2131361837, which lies
         * below view1. view1 to view7 continue that run up to 2131361844.
         */
        public static int view1 = 2131361838;

        public static int view2 = 2131361839;

        public static int view3 = 2131361840;

        public static int view4 = 2131361841;

        public static int view5 = 2131361842;

        public static int view6 = 2131361843;

        public static int view7 = 2131361844;

        /**
         * From view8 on, the values include all 28 of ResourceIds.ViewIds, each under a different
         * field name here. For example, ResourceIds.ViewIds.view1 equals this view8, and its
         * view28 equals this view56.
         */
        public static int view8 = 2131361856;

        public static int view9 = 2131361858;

        public static int view10 = 2131361859;

        public static int view11 = 2131361867;

        public static int view12 = 2131361868;

        public static int view13 = 2131361891;

        public static int view14 = 2131361906;

        public static int view15 = 2131362002;

        /**
         * view16 has no counterpart in ResourceIds.ViewIds, and neither do view34, view36, view38,
         * view40 or view42.
         */
        public static int view16 = 2131362089;

        public static int view17 = 2131362220;

        public static int view18 = 2131362295;

        public static int view19 = 2131362299;

        public static int view20 = 2131362333;

        public static int view21 = 2131362337;

        public static int view22 = 2131362452;

        public static int view23 = 2131362453;

        public static int view24 = 2131362607;

        public static int view25 = 2131362612;

        public static int view26 = 2131362613;

        public static int view27 = 2131361812;

        public static int view28 = 2131362614;

        public static int view29 = 2131361813;

        public static int view30 = 2131362692;

        public static int view31 = 2131361814;

        public static int view32 = 2131362693;

        public static int view33 = 2131361815;

        public static int view34 = 2131362833;

        public static int view35 = 2131361816;

        public static int view36 = 2131362834;

        public static int view37 = 2131361817;

        public static int view38 = 2131362835;

        public static int view39 = 2131361818;

        public static int view40 = 2131362836;

        public static int view41 = 2131361819;

        public static int view42 = 2131362840;

        public static int view43 = 2131361820;

        public static int view44 = 2131362842;

        public static int view45 = 2131361821;

        public static int view46 = 2131362843;

        public static int view47 = 2131361822;

        public static int view48 = 2131362844;

        public static int view49 = 2131361823;

        public static int view50 = 2131362846;

        public static int view51 = 2131361824;

        public static int view52 = 2131362847;

        public static int view53 = 2131361825;

        public static int view54 = 2131362868;

        public static int view55 = 2131361826;

        public static int view56 = 2131362871;

        public static int view57 = 2131361827;

        public static int view58 = 2131361828;

        public static int view59 = 2131361829;

        public static int view60 = 2131361830;

        public static int view61 = 2131361831;

        public static int view62 = 2131361832;

        public static int view63 = 2131361833;

        public static int view64 = 2131361834;

        public static int view65 = 2131361835;

        public static int view66 = 2131361836;

        public static int view67 = 2131361837;

        private ViewIds() {
        }
    }

    /**
     * Generated resource ids for type &quot;layout&quot;.
     */
    public static final class LayoutIds {
        /**
         * This value matches ResourceIds.LayoutIds.layout1.
         */
        public static int layout1 = 2131427401;

        private LayoutIds() {
        }
    }

    /**
     * This class has one more entry than ResourceIds.XmlIds. xml1 exists only here, and the rest
     * are shifted by one name, so xml2 here equals xml1 there and xml7 here equals xml6 there.
     */
    public static final class XmlIds {
        public static int xml1 = 2131558486;

        public static int xml2 = 2131558694;

        public static int xml3 = 2131558695;

        public static int xml4 = 2131558702;

        public static int xml5 = 2131558703;

        public static int xml6 = 2131558707;

        public static int xml7 = 2131558708;

        private XmlIds() {
        }
    }

    public static final class ThemeIds {
        /**
         * This is the only theme value, and it is identical in ResourceIds.
         */
        public static int theme1 = 2132018109;

        private ThemeIds() {
        }
    }

    /**
     * Generated resource ids for type &quot;style&quot;.
     */
    public static final class StyleIds {
        /**
         * These values match ResourceIds.StyleIds field for field, and they are not consecutive:
         * gaps follow style2, style3 and style4, and a larger jump comes before style6.
         */
        public static int style1 = 2132083297;

        public static int style2 = 2132083298;

        public static int style3 = 2132083300;

        public static int style4 = 2132083303;

        public static int style5 = 2132083305;

        public static int style6 = 2132083671;

        public static int style7 = 2132083672;

        private StyleIds() {
        }
    }

    /**
     * Generated resource ids for type &quot;styleable&quot;.
     */
    public static final class Styleable {
        // Indices into styleableArray4.
        public static int styleable1 = 0;

        /**
         * styleable1 to styleable12 cover every position of the 12-entry styleableArray4, so 11 is
         * the last valid index. For example, styleableArray4[styleable6] is styleableArray4[5],
         * which is 16843172.
         */
        public static int styleable2 = 1;

        public static int styleable3 = 2;

        public static int styleable4 = 3;

        public static int styleable5 = 4;

        public static int styleable6 = 5;

        public static int styleable7 = 6;

        public static int styleable8 = 7;

        public static int styleable9 = 8;

        public static int styleable10 = 9;

        public static int styleable11 = 10;

        public static int styleable12 = 11;

        // Indices into styleableArray5.
        public static int styleable13 = 0;

        /**
         * styleableArray5 has two entries, so 1 is its last valid index.
         */
        public static int styleable14 = 1;

        // Indices into styleableArray1.
        public static int styleable15 = 0;

        /**
         * For example, styleableArray1[styleable18] is position 3, 2130968633, which is the value
         * of attr1. styleable19 reaches the fifth and last entry, 2130969308, which no AttrIds
         * field holds.
         */
        public static int styleable16 = 1;

        public static int styleable17 = 2;

        public static int styleable18 = 3;

        public static int styleable19 = 4;

        // Indices into styleableArray2.
        public static int styleable20 = 0;

        /**
         * The seven indices styleable20 to styleable26 span the whole of styleableArray2. Only the
         * last one reaches a value that has no AttrIds field.
         */
        public static int styleable21 = 1;

        public static int styleable22 = 2;

        public static int styleable23 = 3;

        public static int styleable24 = 4;

        public static int styleable25 = 5;

        public static int styleable26 = 6;

        // Indices into styleableArray3.
        public static int styleable27 = 0;

        /**
         * For example, styleableArray3[styleable32] is position 5, 2130969184, which is attr2.
         * Indices 0 to 4 reach values that no AttrIds field holds.
         */
        public static int styleable28 = 1;

        public static int styleable29 = 2;

        public static int styleable30 = 3;

        public static int styleable31 = 4;

        public static int styleable32 = 5;

        public static int styleable33 = 6;

        public static int styleable34 = 7;

        public static int styleable35 = 8;

        public static int styleable36 = 9;

        /**
         * Each array is in ascending order, and the index fields refer to positions. Inserting or
         * removing an entry shifts every later position, so the matching styleable fields must
         * change with it. The arrays are public and mutable, so writing one element changes it for
         * every reader.
         */
        public static int[] styleableArray1 = new int[] {16843173, 16843551, 16844359, 2130968633, 2130969308};

        public static int[] styleableArray2 = new int[] {2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192};

        public static int[] styleableArray3 = new int[] {16844082, 16844083, 16844095, 16844143, 16844144, 2130969184, 2130969193, 2130969194, 2130969195, 2130970286};

        /**
         * This is the longest array, with 12 entries and none of them equal to an AttrIds field.
         * The indices styleable1 to styleable12 map onto it in order.
         */
        public static int[] styleableArray4 = new int[] {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        /**
         * Its first entry, 16843173, is also the first entry of styleableArray1, so the same value
         * is reached through styleable13 or styleable15.
         */
        public static int[] styleableArray5 = new int[] {16843173, 16844052};

        private Styleable() {
        }
    }
}
