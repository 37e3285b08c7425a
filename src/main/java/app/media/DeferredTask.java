package app.media;

import android.app.Activity;

import com.sytenix.internal.collections.ListImpl;
import com.braze.enums.inappmessage.Orientation;
import com.braze.support.BrazeImageUtils;
import com.braze.support.JsonUtils;
import com.braze.ui.support.ViewUtils;

import java.net.URL;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

/**
 * Defers one static call on target with arg. type picks the call, and target must be the class
 * that case casts to.
 */
public final class DeferredTask implements Function0
{
    /**
     * Index indicating the type of this
     * {@code DeferredTask}.
     */
    public final int type;

    /**
     * Argument to apply to this {@code DeferredTask}'s
     * functionality.
     */
    public final int arg;

    /**
     * Item on which this {@code DeferredTask} is
     * working.
     */
    public final Object target;

    /**
     * Constructs a {@code DeferredTask}.
     *
     * @param   arg
     *          argument to apply to that {@code DeferredTask}'s
     *          functionality
     * @param   target
     *          item on which the task works
     * @param   index
     *          index indicating the task
     */
    public DeferredTask(int arg, Object target, int index)
    {
        // The argument order is (arg, target, index), unlike the ListImpl constructor's (target,
        // arg).
        type = index;
        this.arg = arg;
        this.target = target;
    }

    /**
     * Constructs a {@code DeferredTask} of type 2 working on
     * a {@code ListImpl}.
     *
     * @param   target
     *          list on which the task works
     * @param   arg
     *          argument to apply to that {@code DeferredTask}'s
     *          functionality
     */
    public DeferredTask(ListImpl target, int arg)
    {
        // The type is fixed at 2, so the target always matches the ListImpl cast in invoke.
        type = 2;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Returns the result of this {@code DeferredTask}'s
     * functionality. The determination of the return value
     * depends on its type.
     *
     * @return  result of invoking that {@code DeferredTask}'s
     *          functionality
     */
    @Override
    public final Object invoke()
    {
        // A target of the wrong class throws ClassCastException only here, not at construction.
        // Types outside 0 to 3 fall to the JSONArray case.
        switch(type)
        {
            case 0:
            return ViewUtils.b(arg, (Activity) target);
            case 1:
            return ViewUtils.a(arg, (Orientation) target);
            case 2:
            return ListImpl.d((ListImpl) target, arg);
            case 3:
            return BrazeImageUtils.d(arg, (URL) target);
            default:
            return JsonUtils.c(arg, (JSONArray) target);
        }
    }
}
