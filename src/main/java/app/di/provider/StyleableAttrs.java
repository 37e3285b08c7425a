/*
 * Attribute resource id arrays for three styleables; a TypedArray obtained with one is indexed by
 * position in it.
 */
package app.di.provider;

public abstract class StyleableAttrs {
    public static final int[] ATTRS_PointsGraphView = {2130969546};
    public static final int[] ATTRS_SegmentedLayout = {2130968866, 2130968973, 2130968974, 2130969487};
    public static final int[] ATTRS_ThemeValues = {2130968641, 2130969464, 2130969514, 2130969608, 2130969772, 2130969874};
}
