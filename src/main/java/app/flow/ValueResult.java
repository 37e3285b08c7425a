package app.flow;

/**
 * Result variant holding a value together with an integer tag.
 */
public final class ValueResult extends Result {

    public final Object value;
    public final int tag;

    public ValueResult(int tag, Object value) {
        this.value = value;
        this.tag = tag;
    }
}
