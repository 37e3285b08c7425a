package app.flow;

/**
 * HarvestFragment that wraps a single Result, such as a Failure or NoValue.
 */
public final class ResultHolder extends HarvestFragment {
    public final Result result;

    public ResultHolder(Result result) {
        this.result = result;
    }
}
