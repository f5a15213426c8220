package com.syroria.son.utils;

public class DoubleCompare {

    /** Coordinates closer than this (about 0.1 m) count as the same. */
    private static final double EPSILON = 1e-6;

    public static boolean isEqual(double a, double b) {
        return Math.abs(a - b) < EPSILON;
    }
}
