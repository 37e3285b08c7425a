package reflect;

public interface KMutableProperty  extends KProperty0, KPropertyAccessor {

    /**
     * Returns the setter of this property.
     */
    @Override
    public KSetterFunction1 getSetter();

    /**
     * Sets the value of this property to the given value.
     */
    public void set(Object value);
}
