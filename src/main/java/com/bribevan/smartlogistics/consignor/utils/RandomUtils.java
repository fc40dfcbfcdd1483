/*
 * Returns a uniformly drawn int in an inclusive range, using a fresh Random.
 */
package com.bribevan.smartlogistics.consignor.utils;

import java.util.Random;

/**
 * 随机数
 */
public class RandomUtils {

    /**
     * min到max之间（含两端）的随机整数
     */
    public static int getRandom(int min, int max) {
        // Needs max ≥ min, because nextInt rejects a bound below 1. For 1 to 6 it draws 0 to 5 and
        // adds 1.
        return new Random().nextInt(max - min + 1) + min;
    }
}
