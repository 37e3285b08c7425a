package app.ui2;

import android.widget.SearchView;
import android.widget.TextView;

import app.coroutines2.CoroutineLauncher;
import app.coroutines2.Dispatchers;
import app.scheduling.DefaultDispatcher;
import com.talderix.dravivio.utilities.AppUtilities;
import com.google.android.material.button.MaterialButton;

import dispatch.MainDispatcher;
import dispatch.loader.MainDispatcherLoader;

/**
 * Searches only on submit; text changes are consumed and ignored.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchFragment fragment;
    public final SearchView searchView;
    public final TextView hintView;
    public final MaterialButton searchButton;
    public final MaterialButton closeButton;

    public SearchQueryListener(SearchFragment v, SearchView searchView, TextView textView, MaterialButton materialButton, MaterialButton materialButton2) {
        this.fragment = v;
        this.searchView = searchView;
        this.hintView = textView;
        this.searchButton = materialButton;
        this.closeButton = materialButton2;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // Returning true marks the change as handled without doing anything.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        SearchFragment searchFragment = this.fragment;
        androidx.lifecycle.s_2 lifecycleScope = androidx.lifecycle.Z_2.g(searchFragment);
        DefaultDispatcher defaultDispatcher = Dispatchers.instance;
        MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        MaterialButton closeButton = this.closeButton;
        TextView hintView = this.hintView;
        MaterialButton searchButton = this.searchButton;

        // The query string is captured here, so the launched work does not depend on the later
        // reset.
        onQuerySubmit onQuerySubmit = new onQuerySubmit(searchFragment, str, hintView, searchButton, closeButton, null);

        // Runs on the main dispatcher within the fragment's lifecycle scope.
        CoroutineLauncher.launch(lifecycleScope, mainDispatcher, null, onQuerySubmit, 2);
        SearchView searchView = this.searchView;
        // Focus is cleared and the keyboard hidden after launching, so the UI is released right
        // away.
        searchView.clearFocus();
        searchFragment.resetSearch();
        AppUtilities.hideKeyboardFrom(searchView);
        // True tells SearchView the submit is handled, so it takes no default action.
        return true;
    }
}
