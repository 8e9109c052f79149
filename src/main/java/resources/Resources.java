/*
 * Holds integer resource ids grouped by kind in nested holder classes, and in StyleableIds it also
 * holds attribute arrays and the position of each attribute inside them. Every id field name
 * carries the hexadecimal form of its value, so id_7f040039 holds 0x7f040039, which is 2130968633.
 * Values in one group share their leading hex digits, such as 7f04 for attributes and 7f0a for
 * views. The fields are static but not final, so they are not compile-time constants and any code
 * can reassign them at run time. No field is computed; each is set from its own literal.
 */
package resources;

/**
 * Resource ids, each named by its hexadecimal value.
 */
public final class Resources {
    /**
     * The private constructor keeps the outer holder from being instantiated, since it has only
     * static members.
     */
    private Resources () {}

    /**
     * Attribute ids; several of these values reappear as elements of the StyleableIds arrays, for
     * example 2130968633 at index 3 of attrs_7f0402dc.
     */
    public static final class AttrIds {
        /**
         * The naming rule worked through: 0x7f040039 is 0x7f040000 (2130968576) plus 0x39 (57),
         * giving 2130968633.
         */
        public static int id_7f040039 = 2130968633;
        public static int id_7f0401e5 = 2130969061;
        public static int id_7f0401ef = 2130969071;
        public static int id_7f040260 = 2130969184;
        public static int id_7f040262 = 2130969186;
        public static int id_7f040263 = 2130969187;
        public static int id_7f040264 = 2130969188;
        public static int id_7f040265 = 2130969189;
        public static int id_7f040266 = 2130969190;
        public static int id_7f040267 = 2130969191;
        public static int id_7f040269 = 2130969193;
        public static int id_7f04026a = 2130969194;
        public static int id_7f04026b = 2130969195;
        public static int id_7f0406ae = 2130970286;

        /**
         * Each nested holder has its own private constructor for the same reason as the outer
         * class.
         */
        private AttrIds () {}
    }

    /**
     * Color ids; names and values move together, so 7f06001e and 7f06001f differ by one, just as
     * 2131099678 and 2131099679 do.
     */
    public static final class ColorIds {
        public static int id_7f06001e = 2131099678;
        public static int id_7f06001f = 2131099679;
        public static int id_7f060374 = 2131100532;
        public static int id_7f060375 = 2131100533;

        private ColorIds () {}
    }

    /**
     * Dimension ids in two consecutive runs, 7f070071 to 7f070078 and 7f070395 to 7f0703a3; within
     * a run each value is one more than the previous.
     */
    public static final class DimenIds {
        public static int id_7f070071 = 2131165297;
        public static int id_7f070072 = 2131165298;
        public static int id_7f070073 = 2131165299;
        public static int id_7f070074 = 2131165300;
        public static int id_7f070075 = 2131165301;
        public static int id_7f070076 = 2131165302;
        public static int id_7f070077 = 2131165303;
        public static int id_7f070078 = 2131165304;
        public static int id_7f070395 = 2131166101;
        public static int id_7f070396 = 2131166102;
        public static int id_7f070397 = 2131166103;
        public static int id_7f070398 = 2131166104;
        public static int id_7f070399 = 2131166105;
        public static int id_7f07039a = 2131166106;
        public static int id_7f07039b = 2131166107;
        public static int id_7f07039c = 2131166108;
        public static int id_7f07039d = 2131166109;
        public static int id_7f07039e = 2131166110;
        public static int id_7f07039f = 2131166111;
        public static int id_7f0703a0 = 2131166112;
        public static int id_7f0703a1 = 2131166113;
        public static int id_7f0703a2 = 2131166114;
        public static int id_7f0703a3 = 2131166115;

        private DimenIds () {}
    }

    /**
     * Drawable ids from 7f0803eb to 7f0803f7 with no entry for 7f0803f3; the values follow the
     * names, from 2131231723 to 2131231735.
     */
    public static final class DrawableIds {
        public static int id_7f0803eb = 2131231723;
        public static int id_7f0803ec = 2131231724;
        public static int id_7f0803ed = 2131231725;
        public static int id_7f0803ee = 2131231726;
        public static int id_7f0803ef = 2131231727;
        public static int id_7f0803f0 = 2131231728;
        public static int id_7f0803f1 = 2131231729;
        public static int id_7f0803f2 = 2131231730;
        public static int id_7f0803f4 = 2131231732;
        public static int id_7f0803f5 = 2131231733;
        public static int id_7f0803f6 = 2131231734;
        public static int id_7f0803f7 = 2131231735;

        private DrawableIds () {}
    }

    /**
     * View ids are not declared in numeric order, and the low entries 7f0a0014 to 7f0a002d are
     * interleaved with higher ones; the order has no effect because each field is set from its own
     * literal.
     */
    public static final class ViewIds {
        public static int id_7f0a002e = 2131361838;
        public static int id_7f0a002f = 2131361839;
        public static int id_7f0a0030 = 2131361840;
        public static int id_7f0a0031 = 2131361841;
        public static int id_7f0a0032 = 2131361842;
        public static int id_7f0a0033 = 2131361843;
        public static int id_7f0a0034 = 2131361844;
        public static int id_7f0a0040 = 2131361856;
        public static int id_7f0a0042 = 2131361858;
        public static int id_7f0a0043 = 2131361859;
        public static int id_7f0a004b = 2131361867;
        public static int id_7f0a004c = 2131361868;
        public static int id_7f0a0063 = 2131361891;
        public static int id_7f0a0072 = 2131361906;
        public static int id_7f0a00d2 = 2131362002;
        public static int id_7f0a0129 = 2131362089;
        public static int id_7f0a01ac = 2131362220;
        public static int id_7f0a01f7 = 2131362295;
        public static int id_7f0a01fb = 2131362299;
        public static int id_7f0a021d = 2131362333;
        public static int id_7f0a0221 = 2131362337;
        public static int id_7f0a0294 = 2131362452;
        public static int id_7f0a0295 = 2131362453;
        public static int id_7f0a032f = 2131362607;
        public static int id_7f0a0334 = 2131362612;
        public static int id_7f0a0335 = 2131362613;
        /**
         * For example, 0x7f0a0014 is 0x7f0a0000 (2131361792) plus 20, giving 2131361812.
         */
        public static int id_7f0a0014 = 2131361812;
        public static int id_7f0a0336 = 2131362614;
        public static int id_7f0a0015 = 2131361813;
        public static int id_7f0a0384 = 2131362692;
        public static int id_7f0a0016 = 2131361814;
        public static int id_7f0a0385 = 2131362693;
        public static int id_7f0a0017 = 2131361815;
        public static int id_7f0a0411 = 2131362833;
        public static int id_7f0a0018 = 2131361816;
        public static int id_7f0a0412 = 2131362834;
        public static int id_7f0a0019 = 2131361817;
        public static int id_7f0a0413 = 2131362835;
        public static int id_7f0a001a = 2131361818;
        public static int id_7f0a0414 = 2131362836;
        public static int id_7f0a001b = 2131361819;
        public static int id_7f0a0418 = 2131362840;
        public static int id_7f0a001c = 2131361820;
        public static int id_7f0a041a = 2131362842;
        public static int id_7f0a001d = 2131361821;
        public static int id_7f0a041b = 2131362843;
        public static int id_7f0a001e = 2131361822;
        public static int id_7f0a041c = 2131362844;
        public static int id_7f0a001f = 2131361823;
        public static int id_7f0a041e = 2131362846;
        public static int id_7f0a0020 = 2131361824;
        public static int id_7f0a041f = 2131362847;
        public static int id_7f0a0021 = 2131361825;
        public static int id_7f0a0434 = 2131362868;
        public static int id_7f0a0022 = 2131361826;
        public static int id_7f0a0437 = 2131362871;
        public static int id_7f0a0023 = 2131361827;
        public static int id_7f0a0024 = 2131361828;
        public static int id_7f0a0025 = 2131361829;
        public static int id_7f0a0026 = 2131361830;
        public static int id_7f0a0027 = 2131361831;
        public static int id_7f0a0028 = 2131361832;
        public static int id_7f0a0029 = 2131361833;
        public static int id_7f0a002a = 2131361834;
        public static int id_7f0a002b = 2131361835;
        public static int id_7f0a002c = 2131361836;
        public static int id_7f0a002d = 2131361837;

        private ViewIds () {}
    }

    /**
     * Layout ids; this group holds a single entry.
     */
    public static final class LayoutIds {
        public static int id_7f0b0049 = 2131427401;

        private LayoutIds () {}
    }

    /**
     * Mipmap ids: 7f0d0056 is 2131558486, and the rest lie between 2131558694 and 2131558708.
     */
    public static final class MipmapIds {
        public static int id_7f0d0056 = 2131558486;
        public static int id_7f0d0126 = 2131558694;
        public static int id_7f0d0127 = 2131558695;
        public static int id_7f0d012e = 2131558702;
        public static int id_7f0d012f = 2131558703;
        public static int id_7f0d0133 = 2131558707;
        public static int id_7f0d0134 = 2131558708;

        private MipmapIds () {}
    }

    /**
     * String ids, with one entry whose value 2132018109 is 0x7f140000 (2132017152) plus 0x3bd
     * (957).
     */
    public static final class StringIds {
        public static int id_7f1403bd = 2132018109;

        private StringIds () {}
    }

    /**
     * Style ids: a run from 7f150261 (2132083297) to 7f150269 with gaps, then 7f1503d7 and
     * 7f1503d8.
     */
    public static final class StyleIds {
        public static int id_7f150261 = 2132083297;
        public static int id_7f150262 = 2132083298;
        public static int id_7f150264 = 2132083300;
        public static int id_7f150267 = 2132083303;
        public static int id_7f150269 = 2132083305;
        public static int id_7f1503d7 = 2132083671;
        public static int id_7f1503d8 = 2132083672;

        private StyleIds () {}
    }

    /**
     * Attribute arrays, each named by its last attribute id, and the index
     * of each attribute within its array.
     */
    public static final class StyleableIds {
        /**
         * Index fields are named attrs_X_Y and hold the position of attribute id Y inside array
         * attrs_X; for example, this one is 9 because 2130970286, which is 0x7f0406ae, is the
         * tenth and last element of attrs_7f0406ae.
         */
        public static int attrs_7f0406ae_7f0406ae = 9;
        /**
         * The twelve attrs_01010513 indices run from 0 to 11 in the same order as that array's
         * elements, so index 0 pairs with 16843165, which is 0x0101019d.
         */
        public static int attrs_01010513_0101019d = 0;
        public static int attrs_01010513_0101019e = 1;
        public static int attrs_01010513_010101a1 = 2;
        public static int attrs_01010513_010101a2 = 3;
        public static int attrs_01010513_010101a3 = 4;
        public static int attrs_01010513_010101a4 = 5;
        public static int attrs_01010513_01010201 = 6;
        public static int attrs_01010513_0101020b = 7;
        public static int attrs_01010513_01010510 = 8;
        public static int attrs_01010513_01010511 = 9;
        public static int attrs_01010513_01010512 = 10;
        public static int attrs_01010513_01010513 = 11;
        /**
         * attrs_01010514 has two elements, so its indices are only 0 and 1.
         */
        public static int attrs_01010514_010101a5 = 0;
        public static int attrs_01010514_01010514 = 1;
        /**
         * Index 3 matches AttrIds.id_7f040039, whose value 2130968633 sits at position 3 of
         * attrs_7f0402dc.
         */
        public static int attrs_7f0402dc_010101a5 = 0;
        public static int attrs_7f0402dc_0101031f = 1;
        public static int attrs_7f0402dc_01010647 = 2;
        public static int attrs_7f0402dc_7f040039 = 3;
        public static int attrs_7f0402dc_7f0402dc = 4;
        /**
         * A one-element array gives its only attribute index 0.
         */
        public static int attrs_7f0401ef_7f0401ef = 0;
        /**
         * Indices 0 to 6 follow attrs_7f040268 element by element: 2130969186 (0x7f040262) is
         * first, and 2130969192 (0x7f040268), the last element and the one that names the array,
         * is at 6.
         */
        public static int attrs_7f040268_7f040262 = 0;
        public static int attrs_7f040268_7f040263 = 1;
        public static int attrs_7f040268_7f040264 = 2;
        public static int attrs_7f040268_7f040265 = 3;
        public static int attrs_7f040268_7f040266 = 4;
        public static int attrs_7f040268_7f040267 = 5;
        public static int attrs_7f040268_7f040268 = 6;
        /**
         * Indices 0 to 8 belong to attrs_7f0406ae; the tenth, index 9, is declared at the top of
         * this class, and declaration order does not change any value.
         */
        public static int attrs_7f0406ae_01010532 = 0;
        public static int attrs_7f0406ae_01010533 = 1;
        public static int attrs_7f0406ae_0101053f = 2;
        public static int attrs_7f0406ae_0101056f = 3;
        public static int attrs_7f0406ae_01010570 = 4;
        public static int attrs_7f0406ae_7f040260 = 5;
        public static int attrs_7f0406ae_7f040269 = 6;
        public static int attrs_7f0406ae_7f04026a = 7;
        public static int attrs_7f0406ae_7f04026b = 8;
        /**
         * Arrays of attribute ids; an index field is valid only for the array named in its first
         * part, so changing an array's order or length means updating every index for it, since
         * inserting one element at the front would shift each later index by one.
         */
        public static int[] attrs_7f0402dc = { 16843173, 16843551, 16844359, 2130968633, 2130969308 };
        /**
         * Single-element array holding 2130969071, the same value as AttrIds.id_7f0401ef.
         */
        public static int[] attrs_7f0401ef = { 2130969071 };
        /**
         * Seven ids one apart, from 2130969186 to 2130969192, so each position equals the value
         * minus 2130969186.
         */
        public static int[] attrs_7f040268 = { 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192 };
        /**
         * Ten ids: five below 0x7f000000 come first, then five from the 7f04 range, matching
         * indices 0 to 4 and 5 to 9.
         */
        public static int[] attrs_7f0406ae = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969184, 2130969193, 2130969194, 2130969195, 2130970286 };
        /**
         * Twelve ids; the last element, 16844051, is 0x01010513, which names the array.
         */
        public static int[] attrs_01010513 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        /**
         * Two ids, 16843173 and 16844052; the first is also element 0 of attrs_7f0402dc.
         */
        public static int[] attrs_01010514 = { 16843173, 16844052 };

        private StyleableIds () {}
    }
}
