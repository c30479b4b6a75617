package com.google.android.gms.internal.ads;

import app.shapestate.ShapeModel;

/**
 * Stand-in for Material Components' state-list shape builder: a = number of states, b = default
 * shape, c = state sets, d = shapes, e..h = corner overrides (top left, top right, bottom right,
 * bottom left).
 */
public final class wl {
    public int a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    /** Adds one state set and its shape; the first one, or one for no state, is the default. */
    public final void a(int[] stateSet, ShapeModel shape) {
        int count = a;
        if (count == 0 || stateSet.length == 0) {
            b = shape;
        }
        int[][] sets = new int[count + 1][];
        ShapeModel[] shapes = new ShapeModel[count + 1];
        if (count > 0) {
            System.arraycopy((int[][]) c, 0, sets, 0, count);
            System.arraycopy((ShapeModel[]) d, 0, shapes, 0, count);
        }
        sets[count] = stateSet;
        shapes[count] = shape;
        c = sets;
        d = shapes;
        a = count + 1;
    }

    /** Empties the builder. */
    public final void b() {
        a = 0;
        b = null;
        c = new int[0][];
        d = new ShapeModel[0];
    }
}
