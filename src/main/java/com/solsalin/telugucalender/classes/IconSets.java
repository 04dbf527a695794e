/*
 * Groups twelve constant pairs of drawable resource IDs, one array per name. Each array holds the
 * _1 drawable at index 0 and the _2 drawable at index 1. The class is abstract and holds only
 * static fields, so it is used through its fields and never as an instance.
 */
package com.solsalin.telugucalender.classes;

import androidx.annotation.DrawableRes;

import com.solsalin.telugucalender.R;

public abstract class IconSets {
    /**
     * final fixes only which array the field refers to, so any caller can still overwrite the two
     * elements. An index other than 0 or 1 throws ArrayIndexOutOfBoundsException.
     */
    @DrawableRes
    public static final int[] meshaImageIds = new int[]{R.drawable.mesha_1, R.drawable.mesha_2};
    @DrawableRes
    public static final int[] vrushabhaImageIds = new int[]{R.drawable.vrushabha_1, R.drawable.vrushabha_2};
    @DrawableRes
    public static final int[] mithunaImageIds = new int[]{R.drawable.mithuna_1, R.drawable.mithuna_2};
    @DrawableRes
    public static final int[] karkatakaImageIds = new int[]{R.drawable.karkataka_1, R.drawable.karkataka_2};
    @DrawableRes
    public static final int[] simhaImageIds = new int[]{R.drawable.simha_1, R.drawable.simha_2};
    @DrawableRes
    public static final int[] kanyaImageIds = new int[]{R.drawable.kanya_1, R.drawable.kanya_2};
    @DrawableRes
    public static final int[] tulaImageIds = new int[]{R.drawable.tula_1, R.drawable.tula_2};
    @DrawableRes
    public static final int[] vruschikaImageIds = new int[]{R.drawable.vruschika_1, R.drawable.vruschika_2};
    @DrawableRes
    public static final int[] dhanassuImageIds = new int[]{R.drawable.dhanassu_1, R.drawable.dhanassu_2};
    @DrawableRes
    public static final int[] makaraImageIds = new int[]{R.drawable.makara_1, R.drawable.makara_2};
    @DrawableRes
    public static final int[] kumbhaImageIds = new int[]{R.drawable.kumbha_1, R.drawable.kumbha_2};
    @DrawableRes
    public static final int[] meenaImageIds = new int[]{R.drawable.meena_1, R.drawable.meena_2};
}
