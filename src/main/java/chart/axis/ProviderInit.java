package chart.axis;

/**
 * The y axis a chart value is drawn against.
 */
public enum ProviderInit {
    LEFT,
    RIGHT
}
