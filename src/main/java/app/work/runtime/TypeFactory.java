package app.work.runtime;

/**
 * One of the two shared factories app.util.Preconditions keeps (types 1 and 2); it holds only its
 * type, as nothing reads more of it.
 */
public final class TypeFactory {

    public final int type;

    public TypeFactory(int type) {
        this.type = type;
    }
}
