package reflect;

/** Base of the reflect types that extend it; it declares no members of its own. */
public interface KFunctionBase {
}
