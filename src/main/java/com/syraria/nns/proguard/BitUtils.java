package com.syraria.nns.proguard;

public class BitUtils {

    /**
     * 将某位清零
     *
     * @param bit   从0开始idx位
     */
    public static int clearBit(int param, int bit) {
        if (bit < 0 || bit > 31) {
            return param;
        }
        int mask = 1 << bit;
        return param & (~mask);
    }

    /**
     * 将某位清零
     *
     * @param bit   从0开始idx位
     */
    public static long clearBit(long param, int bit) {
        if (bit < 0 || bit > 63) {
            return param;
        }
        long mask = 1L << bit;
        return param & (~mask);
    }

    /**
     * 判断是否为1
     *
     * @param bit   从0开始idx位
     */
    public static boolean testBit(int param, int bit) {
        // 非法数值时，返回错误
        if (bit < 0 || bit > 31) {
            return false;
        }
        int mask = 1 << bit;
        return (param & mask) != 0;
    }

    /**
     * 判断是否为1
     *
     * @param bit   从0开始idx位
     */
    public static boolean testBit(long param, int bit) {
        if (bit < 0 || bit > 63) {
            return false;
        }
        long mask = 1L << bit;
        return (param & mask) != 0;
    }


    /**
     * 将某位置1
     *
     * @param bit   从0开始idx位
     */
    public static int setBit(int param, int bit) {
        if (bit < 0 || bit > 31) {
            return param;
        }
        return param | ((int) (1 << bit));
    }

    /**
     * 将某位置1
     *
     * @param bit   从0开始idx位
     */
    public static long setBit(long param, int bit) {
        if (bit < 0 || bit > 63) {
            return param;
        }
        return param | (1L << bit);
    }

}
