package app.harvest;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e0;
import androidx.recyclerview.widget.g0_2;

import app.tasks2.TaskRunnable;

/**
 * Registered to act on the adapter's next change of type d, and then to act no more.
 */
public final class AdapterDataObserver extends g0_2
{
    public final RecyclerView recyclerView;
    public final FormFragment fragment;

    public AdapterDataObserver(
            RecyclerView recyclerView, FormFragment fragment)
    {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    // Fires once: unregisters itself, then restores the saved scroll position
    @Override
    public final void d(int start, int count)
    {
        e0 adapter = recyclerView.getAdapter();
        if (adapter != null)
        {
            adapter.unregisterAdapterDataObserver(this);
        }
        // With no saved scroll position nothing is restored, but the observer has already been
        // removed.
        if (fragment.scrollPosition != null)
        {
            fragment.getBinding().recyclerView.post(new TaskRunnable(4,
                    fragment));
        }
    }
}
