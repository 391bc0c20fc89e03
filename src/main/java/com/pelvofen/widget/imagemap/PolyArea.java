/*
 * Holds a polygon's vertices and tests a point by even-odd crossing of a ray toward larger x.
 */
package com.pelvofen.widget.imagemap;

/**
 * 图片热区中的一个多边形区域
 */
public class PolyArea {

    public final int id;
    public final String name;
    private final float[] xs;
    private final float[] ys;

    public PolyArea(int id, String name, float[] xs, float[] ys) {
        this.id = id;
        this.name = name;
        this.xs = xs;
        this.ys = ys;
    }

    /** 点是否落在多边形内 (射线法) */
    public boolean contains(float x, float y) {
        boolean inside = false;
        // j trails i, so each pass checks edge (j, i), starting with the closing edge from last
        // vertex to first.
        for (int i = 0, j = xs.length - 1; i < xs.length; j = i++) {
            if ((ys[i] > y) != (ys[j] > y)
                    && x < (xs[j] - xs[i]) * (y - ys[i]) / (ys[j] - ys[i]) + xs[i]) {
                inside = !inside;
            }
        }
        return inside;
    }
}
