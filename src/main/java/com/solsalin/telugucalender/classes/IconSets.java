package com.solsalin.telugucalender.classes;

import androidx.annotation.DrawableRes;

/**
 * Only static constant tables; it is abstract so it is never instantiated.
 */
public abstract class IconSets {
    /**
     * Each set holds exactly two drawable resource IDs. Only the array references are final, so
     * their elements can still be reassigned by any caller.
     */
    @DrawableRes
    public static final int[] drawableIdsA = new int[]{2131165375, 2131165376};
    @DrawableRes
    public static final int[] drawableIdsB = new int[]{2131165409, 2131165410};
    @DrawableRes
    public static final int[] drawableIdsC = new int[]{2131165377, 2131165378};
    @DrawableRes
    public static final int[] drawableIdsD = new int[]{2131165357, 2131165358};
    @DrawableRes
    public static final int[] drawableIdsE = new int[]{2131165401, 2131165402};
    @DrawableRes
    public static final int[] drawableIdsF = new int[]{2131165355, 2131165356};
    @DrawableRes
    public static final int[] drawableIdsG = new int[]{2131165407, 2131165408};
    @DrawableRes
    public static final int[] drawableIdsH = new int[]{2131165411, 2131165412};
    @DrawableRes
    public static final int[] drawableIdsI = new int[]{2131165318, 2131165319};
    @DrawableRes
    public static final int[] drawableIdsJ = new int[]{2131165361, 2131165362};
    @DrawableRes
    public static final int[] drawableIdsK = new int[]{2131165359, 2131165360};
    @DrawableRes
    public static final int[] drawableIdsL = new int[]{2131165373, 2131165374};
}
