/*
 * Holds dimension resource IDs. The number in each name is part of the name, not a size: dp_10
 * holds 2131165508, not 10. The measurement itself must be read through Resources, for example
 * getDimensionPixelSize.
 */
package com.oblalio.free;

public final class R$dimen {
    public final static int dp_10 = 2131165508;
    public final static int dp_12 = 2131165509;
    public final static int dp_13 = 2131165510;
    public final static int dp_14 = 2131165511;
    public final static int dp_15 = 2131165512;
    public final static int dp_18 = 2131165513;
    public final static int dp_20 = 2131165514;
    public final static int dp_25 = 2131165515;
    public final static int dp_28 = 2131165516;
    /**
     * dp_4 sorts after dp_28 as a string, so its ID, 2131165517, is above dp_28's 2131165516.
     * dp_5, dp_55, dp_6 and dp_8 follow the same rule, so ID order is not size order.
     */
    public final static int dp_4 = 2131165517;
    public final static int dp_40 = 2131165518;
    public final static int dp_5 = 2131165519;
    public final static int dp_55 = 2131165520;
    public final static int dp_6 = 2131165521;
    public final static int dp_8 = 2131165522;
    /**
     * The sp_ names sort after every dp_ name, so all sp_ IDs are higher than the dp_ ones.
     */
    public final static int sp_12 = 2131166238;
    public final static int sp_14 = 2131166239;
    public final static int sp_15 = 2131166240;
    public final static int sp_16 = 2131166241;
    public final static int sp_20 = 2131166242;

}
