/*
 * Declares, with no default bodies, a set of operations over type values from the u9, x9, E8 and
 * h9 packages. They fall into boolean predicates, lookups that return other type values,
 * int-valued queries, and four void methods that act on their argument. The interface itself holds
 * no state, so any ordering, caching or range rules come from each implementation.
 */
package reflect.types;

import E8.W_2;

import u9.A_2;
import u9.F_2;
import u9.L_2;
import u9.O_2;
import u9.a0_2;
import u9.w_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public interface TypeVisitor {
    Listener getTypeArgument(x9.c_2 c);

    Set getSupertypes(x9.e_2 c);

    boolean isCapturedType(x9.e_2 c);

    L_2 getBoundOf(x9.d_2 c);

    void recordSupertype(x9.e_2 c);

    x9.c_2 getTypeOfArgument(A_2 t);

    int getVariance(x9.d_2 c);

    A_2 getErasure(x9.d_2 t);

    /**
     * Pairs with getArgument, which takes the same x9.g_2 plus an int index.
     */
    int getArgumentCount(x9.g_2 a);

    x9.g_2 getConstructorOf(x9.e_2 c);

    boolean matchesTypeParameter(W_2 t, x9.h_2 flag);

    boolean isNullableType(x9.e_2 c);

    TypeHolder getCaptureStatus(x9.e_2 i);

    a0_2 getFlexibleBounds(x9.d_2 c);

    A_2 substituteArguments(x9.e_2 c, x9.b_2 s);

    A_2 getAbbreviation(u9.q_2 type2);

    boolean isCaptured(x9.c_2 a);

    A_2 getUpperBound(u9.q_2 type2);

    boolean isAbstractType(x9.h_2 l);

    boolean isInlineClass(x9.h_2 f);

    boolean areEqualTypes(x9.e_2 c, x9.e_2 i);

    boolean isInnerClass(x9.d_2 c);

    boolean isIntersection(x9.c_2 a);

    boolean isDynamic(x9.d_2 c);

    void setNullability(x9.e_2 c, x9.h_2 nullable);

    O_2 getArgument(x9.g_2 a, int index);

    boolean isStarProjection(x9.e_2 c);

    x9.j getTypeAlias(W_2 t);

    A_2 getUpperClass(x9.e_2 c);

    boolean isRawType(x9.h_2 l);

    Collection getAnnotations(x9.h_2 l);

    O_2 getParameter(x9.d_2 c, int index);

    A_2 getLowerBound(u9.q_2 type2);

    L_2 getCapturedInfo(x9.e_2 c);

    boolean isTypeMismatch(a0_2 u);

    x9.b_2 getProjectionKind(x9.c_2 a);

    boolean isPrimitive(x9.e_2 c);

    boolean isFlexible(x9.d_2 c);

    boolean isDefinitelyNotNull(x9.e_2 c);

    u9.q_2 getUnderlyingType(x9.d_2 c);

    F_2 getTypeParameter(x9.d_2 c);

    boolean isTypeParameter(x9.e_2 c);

    a0_2 getProjectedType(x9.c_2 a);

    void markNotNull(x9.d_2 c);

    O_2 getTypeArgumentAt(x9.e_2 c, int index);

    a0_2 getSimpleType(O_2 t);

    x9.j getTypeConstructor(O_2 t);

    A_2 getDefaultType(x9.d_2 c);

    A_2 getRefinedType(x9.d_2 c);

    /**
     * Takes a concrete ArrayList, so a caller holding another List or Collection type must copy it
     * into one first.
     */
    a0_2 createIntersectionType(ArrayList a);

    boolean isSimpleType(x9.h_2 f1);

    A_2 getPropertyType(w_2 r);

    int getHashCodeOf(x9.h_2 f);

    x9.d_2 getOriginalType(x9.d_2 c);

    boolean isSuspendType(x9.d_2 c);

    A_2 getLowerClass(x9.e_2 c);

    boolean isUnitType(O_2 t);

    boolean isMarkedNullable(x9.h_2 l);

    boolean isSameClassifier(x9.h_2 f1, x9.h_2 f2);

    boolean isPrimitiveArray(x9.h_2 l);

    boolean isNothingType(x9.h_2 l);

    x9.c_2 getComponentType(x9.e_2 c);

    A_2 getExpandedType(u9.q_2 type2);

    a0_2 createCommonSupertype(x9.f_2 p, x9.f_2 q);

    W_2 getTypeParameterAt(x9.h_2 l, int index);

    void visitType(x9.e_2 c);

    O_2 resolve(h9.b_2 r);
}
