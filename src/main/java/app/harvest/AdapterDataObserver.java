package app.harvest;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks2.TaskRunnable;

/**
 * Registered to act on the adapter's next insertion of items, and then to act no more.
 */
public final class AdapterDataObserver extends RecyclerView.AdapterDataObserver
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
    public final void onItemRangeInserted(int start, int count)
    {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null)
        {
            adapter.unregisterAdapterDataObserver(this);
        }
        // With no saved scroll position nothing is restored, but the observer has already been
        // removed.
        if (fragment.getScrollPosition() != null)
        {
            fragment.getBinding().recyclerView.post(new TaskRunnable(4,
                    fragment));
        }
    }
}
