package app.flow;

/**
 * What a store hands to those waiting on it; ResultHolder carries a Result.
 */
public abstract class HarvestFragment {
}
