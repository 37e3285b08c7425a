/*
 * Wraps a Kotlin one-argument function as a java.util.function.Predicate, and an int type chosen
 * at construction selects how test evaluates it. Most types cast the stored function to one
 * concrete class, call invoke and unbox the result as a boolean. Types 13 and 14 instead pass the
 * function and the input to a static helper and return its answer directly. The type and the
 * function's real class must agree, because the cast only happens inside test.
 */
package app.harvest;

import app.actions.ActionHandler;
import app.callbacks.BranchCallback;
import app.ui2.ActionCallback;
import app.form.DispatchLambda;
import app.form.ValueLookupFunction;
import app.form2.QuestionFilter;
import app.forms.SelectorFunction;
import app.telvonex.TelvoNexFilter;
import app.telvonex.TelvoNexMatcher;
import app.fragments.LicenseEventHandler;

import com.talderix.dravivio.services.DataManager;
import com.talderix.dravivio.services.SyncManager;
import com.talderix.dravivio.workers.APIWorker;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Adapts Kotlin {@code Function1} instances to Java
 * {@code Predicate}s.
 */
public final class FunctionPredicate implements Predicate
{
    /**
     * Type of this lambda expression.
     */
    public final int type;

    /**
     * Kotlin function evaluated by this predicate.
     */
    public final Function1 function;

    /**
     * Constructs a {@code FunctionPredicate}.
     *
     * @param   type
     *          type of lambda expression
     * @param   function
     *          function to be evaluated
     */
    public FunctionPredicate(int type, Function1 function)
    {
        // A type that does not match the function's class is not caught here; the
        // ClassCastException comes on the first call to test.
        this.type = type;
        this.function = function;
    }

    /**
     * Evaluates this predicate on the given argument.
     *
     * @param   input
     *          the input argument
     *
     * @return  {@code true} if the input argument matches the predicate,
     *          otherwise {@code false}
     */
    @Override
    public final boolean test(Object input)
    {
        // Several types share one cast and behave alike: 0, 12 and 18 use BranchCallback; 1 and 6
        // use QuestionFilter; 2 and 3 use TelvoNexFilter; 4, 8, 9 and 10 use SelectorFunction; 7
        // and 11 use ActionHandler; 16 and 19 use ActionCallback.
        switch (type)
        {
            case 0:
            {
                BranchCallback function =
                        (BranchCallback) this.function;
                // Casting the Object result to boolean unboxes a Boolean: a null result throws
                // NullPointerException and any other non-Boolean type throws ClassCastException.
                return (boolean) function.invoke(input);
            }

            case 1:
            {
                QuestionFilter function =
                        (QuestionFilter) this.function;
                return (boolean) function.invoke(input);
            }

            case 2:
            {
                TelvoNexFilter function =
                        (TelvoNexFilter) this.function;
                return (boolean) function.invoke(input);
            }

            case 3:
            {
                TelvoNexFilter function =
                        (TelvoNexFilter) this.function;
                return (boolean) function.invoke(input);
            }

            case 4:
            {
                SelectorFunction function =
                        (SelectorFunction) this.function;
                return (boolean) function.invoke(input);
            }

            case 5:
            {
                TelvoNexMatcher function =
                        (TelvoNexMatcher) this.function;
                return (boolean) function.invoke(input);
            }

            case 6:
            {
                QuestionFilter function =
                        (QuestionFilter) this.function;
                return (boolean) function.invoke(input);
            }

            case 7:
            {
                ActionHandler function =
                        (ActionHandler) this.function;
                return (boolean) function.invoke(input);
            }

            case 8:
            {
                SelectorFunction function =
                        (SelectorFunction) this.function;
                return (boolean) function.invoke(input);
            }

            case 9:
            {
                SelectorFunction function =
                        (SelectorFunction) this.function;
                return (boolean) function.invoke(input);
            }

            case 10:
            {
                SelectorFunction function =
                        (SelectorFunction) this.function;
                return (boolean) function.invoke(input);
            }

            case 11:
            {
                ActionHandler function =
                        (ActionHandler) this.function;
                return (boolean) function.invoke(input);
            }

            case 12:
            {
                BranchCallback function =
                        (BranchCallback) this.function;
                return (boolean) function.invoke(input);
            }

            case 13:
            {
                // Unlike the other cases, the function is not invoked here;
                // DataManager.testPredicate receives the function and the input and decides the
                // result.
                return DataManager.testPredicate(
                        (QuestionFilter) function, input);
            }

            case 14:
            {
                // SyncManager.applyFilter is likewise given the function and the input, and its
                // result is returned unchanged.
                return SyncManager.applyFilter(
                        (ActionHandler) function, input);
            }

            case 15:
            {
                DispatchLambda function =
                        (DispatchLambda) this.function;
                return (boolean) function.invoke(input);
            }

            case 16:
            {
                ActionCallback function =
                        (ActionCallback) this.function;
                return (boolean) function.invoke(input);
            }

            case 17:
            {
                LicenseEventHandler function =
                        (LicenseEventHandler) this.function;
                return (boolean) function.invoke(input);
            }

            case 18:
            {
                BranchCallback function =
                        (BranchCallback) this.function;
                return (boolean) function.invoke(input);
            }

            case 19:
            {
                ActionCallback function =
                        (ActionCallback) this.function;
                return (boolean) function.invoke(input);
            }

            // Every type outside 0 to 19, including negative values, reaches this branch and needs
            // a ValueLookupFunction.
            default:
            {
                ValueLookupFunction function =
                        (ValueLookupFunction) this.function;
                androidx.lifecycle.MutableLiveData statusData = APIWorker.statusData;
                return (boolean) function.invoke(input);
            }
        }
    }
}
