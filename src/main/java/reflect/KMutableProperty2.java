package reflect;

public interface KMutableProperty2 extends KProperty1, KPropertyAccessor {

    /**
     * Returns the setter of this property.
     */
    @Override
    public KSetterFunction2 getSetter();

    /**
     * The receiver comes first, in the same position as the receiver of the inherited get(Object
     * receiver).
     */
    public void set(Object t, Object v);
}
