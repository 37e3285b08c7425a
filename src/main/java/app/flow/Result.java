package app.flow;

/**
 * The state a stored value is in: no value yet (NoValue), a value (ValueResult) or a failure
 * (Failure).
 */
public abstract class Result {
}
