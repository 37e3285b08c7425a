package chart.highlight;

/**
 * Picks the highlight for a touch on a chart.
 */
public interface HighlightSource {
}
