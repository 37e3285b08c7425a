/*
 * Mutable record of one selected chart point: the data-set index, the axis it belongs to, its
 * value coordinates x and y, and the touch coordinates used when comparing selections.
 */
package chart.highlight;

import chart.axis.ProviderInit;

public final class Highlight {
    public int dataSetIndex;
    public ProviderInit axis;
    public float x, y;
    public float touchX, touchY;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Highlight, x: ");
        sb.append(this.x);
        sb.append(", y: ");
        sb.append(this.y);
        sb.append(", dataSetIndex: ");
        // The class has no stack index field, so the printed stackIndex text is fixed at -1 for
        // every instance.
        return com.sytenix.arcade.StringHelpers.appendWithSuffix(sb, this.dataSetIndex, ", stackIndex (only stacked barentry): -1");
    }
}
