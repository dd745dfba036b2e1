/*
 * Maps dimension resource names to IDs of the form 0x7f06NNNN: 49 constants with entry indexes
 * 0x0000 to 0x0030. The font_size_ entries hold 0x0000 to 0x000b, and the gap_size_ entries hold
 * 0x000c to 0x0030.
 */
package com.valroro.double_lang_read;

public final class R$dimen {
    /**
     * Each value is a compile-time constant, so Java inlines it into the classes that use it. If a
     * value changes here, those classes keep the old number until they are rebuilt.
     */
    public static final int font_size_10=0x7f060000;
    public static final int font_size_12=0x7f060001;
    public static final int font_size_14=0x7f060002;
    public static final int font_size_16=0x7f060003;
    public static final int font_size_18=0x7f060004;
    public static final int font_size_20=0x7f060005;
    public static final int font_size_22=0x7f060006;
    public static final int font_size_24=0x7f060007;
    public static final int font_size_26=0x7f060008;
    public static final int font_size_28=0x7f060009;
    public static final int font_size_30=0x7f06000a;
    public static final int font_size_36=0x7f06000b;
    /**
     * Names sort as strings, so gap_size_110 falls between gap_size_10 and gap_size_12 here. The
     * ID order differs: gap_size_110 sits at 0x0028, right after gap_size_96 at 0x0027.
     */
    public static final int gap_size_10=0x7f060010;
    public static final int gap_size_110=0x7f060028;
    public static final int gap_size_12=0x7f060011;
    public static final int gap_size_14=0x7f060012;
    public static final int gap_size_15=0x7f060013;
    public static final int gap_size_16=0x7f060014;
    /**
     * gap_size_160 holds 0x002d, which comes after gap_size_300 at 0x002c, so across the gap_size_
     * entries the index does not always rise with the number in the name.
     */
    public static final int gap_size_160=0x7f06002d;
    public static final int gap_size_18=0x7f060015;
    public static final int gap_size_20=0x7f060016;
    public static final int gap_size_210=0x7f060029;
    public static final int gap_size_22=0x7f060017;
    public static final int gap_size_220=0x7f06002a;
    public static final int gap_size_230=0x7f06002b;
    public static final int gap_size_24=0x7f060018;
    public static final int gap_size_26=0x7f060019;
    public static final int gap_size_28=0x7f06001a;
    public static final int gap_size_3=0x7f06000c;
    public static final int gap_size_30=0x7f06001b;
    public static final int gap_size_300=0x7f06002c;
    public static final int gap_size_34=0x7f06001c;
    public static final int gap_size_36=0x7f06001d;
    public static final int gap_size_38=0x7f06001e;
    public static final int gap_size_380=0x7f06002e;
    public static final int gap_size_4=0x7f06000d;
    public static final int gap_size_40=0x7f06001f;
    public static final int gap_size_420=0x7f06002f;
    public static final int gap_size_45=0x7f060020;
    public static final int gap_size_450=0x7f060030;
    public static final int gap_size_50=0x7f060021;
    public static final int gap_size_6=0x7f06000e;
    public static final int gap_size_60=0x7f060022;
    public static final int gap_size_64=0x7f060023;
    public static final int gap_size_70=0x7f060024;
    public static final int gap_size_8=0x7f06000f;
    public static final int gap_size_80=0x7f060025;
    public static final int gap_size_90=0x7f060026;
    public static final int gap_size_96=0x7f060027;
}
