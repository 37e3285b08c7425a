package app.layout;

/**
 * The layout a ScrollState snapshot was taken from.
 */
public class LayoutInfo {
}
