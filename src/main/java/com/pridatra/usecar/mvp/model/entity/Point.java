package com.pridatra.usecar.mvp.model.entity;

/**
 * A position given as fractions of a view's size (x of the width, y of the height).
 */
public class Point {
    private float x;
    private float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
