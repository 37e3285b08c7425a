/*
 * Adds external, infix, inline and operator flags to a KCallable that is also a kotlin.Function.
 */
package reflect;

public interface KCallableExtras extends KCallable, kotlin.Function {
    public boolean isExternal();

    public boolean isInfix();

    public boolean isInline();

    public boolean isOperator();

    @Override
    public boolean isSuspend();
}
