/*
 * Combines container, type-base and annotation contracts with queries for declarations, names,
 * owner, members, synthetic status and equality.
 */
package reflect;

import java.util.Collection;
import java.util.List;

public interface KDeclaration extends KContainer, KTypeBase, KAnnotated {
    Collection getDeclarations();

    String getDisplayName();

    String getQualifiedName();

    Object getOwner();

    List getMembers();

    boolean isSynthetic();

    boolean isEqualTo(Object other);

    /**
     * Returns the hash code of this element.
     */
    @Override
    int hashCode();
}
