/*
 * Keeps four R.attr attribute ids together in one shared static array.
 */
package app.ui;

public final class ResourceIds {
    public static final int[] resourceIds = {R.attr.barChartStyle, R.attr.barColor, R.attr.barThickness, R.attr.solidColor};
}
