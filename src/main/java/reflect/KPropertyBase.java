package reflect;

public interface KPropertyBase extends KCallable {
    /**
     * Returns whether this property is lateinit.
     */
    boolean isLateinit();

    /**
     * Returns whether this property is const.
     */
    boolean isConst();

    /**
     * Returns the getter of this property.
     */
    KFunctionExtras getGetter();
}
