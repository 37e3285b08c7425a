package app.pager;

import app.layout.LayoutInfo;

/**
 * Mutable scroll snapshot; fields are public and have no synchronization.
 */
public final class ScrollState {

    public LayoutInfo layout;
    public int index;
    public boolean dragging;
    public float offset;
    public float velocity;

}
