package reflect;

public interface KPropertyAccessor extends KPropertyBase {
    /**
     * Returns the setter of this property.
     */
    KFunctionBase getSetter();
}
