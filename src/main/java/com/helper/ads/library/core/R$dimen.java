/*
 * Generated dimension resource IDs, one static int field per resource. Fields named dp_ and sp_
 * follow the numbers in their names, which are in ascending order within each group.
 */
package com.helper.ads.library.core;

public final class R$dimen {
    /**
     * Because these fields are not final, they are not compile-time constants: switch case labels
     * cannot use them, and javac does not copy their values into callers.
     */
    public static int dp_1 = 2131166018;
    public static int dp_10 = 2131166019;
    public static int dp_100 = 2131166020;
    public static int dp_12 = 2131166021;
    public static int dp_120 = 2131166022;
    public static int dp_134 = 2131166023;
    public static int dp_14 = 2131166024;
    public static int dp_150 = 2131166025;
    public static int dp_16 = 2131166026;
    public static int dp_160 = 2131166027;
    public static int dp_18 = 2131166028;
    public static int dp_180 = 2131166029;
    public static int dp_19 = 2131166030;
    public static int dp_2 = 2131166031;
    public static int dp_20 = 2131166032;
    public static int dp_200 = 2131166033;
    public static int dp_22 = 2131166034;
    public static int dp_23 = 2131166035;
    public static int dp_24 = 2131166036;
    public static int dp_240 = 2131166037;
    public static int dp_25 = 2131166038;
    public static int dp_250 = 2131166039;
    public static int dp_26 = 2131166040;
    public static int dp_28 = 2131166041;
    public static int dp_280 = 2131166042;
    public static int dp_3 = 2131166043;
    public static int dp_30 = 2131166044;
    public static int dp_32 = 2131166045;
    public static int dp_36 = 2131166046;
    public static int dp_38 = 2131166047;
    public static int dp_4 = 2131166048;
    public static int dp_40 = 2131166049;
    public static int dp_42 = 2131166050;
    public static int dp_44 = 2131166051;
    public static int dp_46 = 2131166052;
    public static int dp_48 = 2131166053;
    public static int dp_5 = 2131166054;
    public static int dp_50 = 2131166055;
    public static int dp_52 = 2131166056;
    public static int dp_53 = 2131166057;
    public static int dp_54 = 2131166058;
    public static int dp_56 = 2131166059;
    public static int dp_58 = 2131166060;
    public static int dp_6 = 2131166061;
    public static int dp_60 = 2131166062;
    public static int dp_62 = 2131166063;
    public static int dp_64 = 2131166064;
    public static int dp_70 = 2131166065;
    public static int dp_72 = 2131166066;
    public static int dp_78 = 2131166067;
    public static int dp_8 = 2131166068;
    public static int dp_80 = 2131166069;
    public static int dp_9 = 2131166070;
    public static int dp_90 = 2131166071;
    public static int dp_95 = 2131166072;
    public static int dp_96 = 2131166073;
    /**
     * The sp_ group, listed after every dp_ field.
     */
    public static int sp_10 = 2131166740;
    public static int sp_11 = 2131166741;
    public static int sp_12 = 2131166742;
    public static int sp_13 = 2131166743;
    public static int sp_14 = 2131166744;
    public static int sp_15 = 2131166745;
    public static int sp_16 = 2131166746;
    public static int sp_17 = 2131166747;
    public static int sp_18 = 2131166748;
    public static int sp_19 = 2131166749;
    public static int sp_20 = 2131166750;
    public static int sp_22 = 2131166751;
    public static int sp_24 = 2131166752;
    public static int sp_26 = 2131166753;
    public static int sp_28 = 2131166754;
    public static int sp_32 = 2131166756;
    public static int sp_35 = 2131166757;
}
