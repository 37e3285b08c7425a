/*
 * Starts a PDF search when the user submits a query. The search runs as a coroutine in the
 * fragment's lifecycle scope; afterwards the search view loses focus, the fragment's search state
 * is reset and the keyboard is hidden. Text changes are consumed without any action.
 */
package app.ui2;

import android.widget.SearchView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import com.talderix.dravivio.utilities.AppUtilities;
import com.google.android.material.button.MaterialButton;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final PdfViewerFragment fragment;
    public final SearchView searchView;
    public final TextView hintView;
    public final MaterialButton searchButton;
    public final MaterialButton closeButton;

    public SearchQueryListener(PdfViewerFragment v, SearchView searchView, TextView textView, MaterialButton materialButton, MaterialButton materialButton2) {
        this.fragment = v;
        this.searchView = searchView;
        this.hintView = textView;
        this.searchButton = materialButton;
        this.closeButton = materialButton2;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // Returning true marks each edit as handled, so the SearchView skips its default behaviour
        // such as showing suggestions.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        PdfViewerFragment searchFragment = this.fragment;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(searchFragment);
        MaterialButton closeButton = this.closeButton;
        TextView hintView = this.hintView;
        MaterialButton searchButton = this.searchButton;

        // The query string is captured here, so the launched work does not depend on the later
        // reset.
        // Runs on the main dispatcher within the fragment's lifecycle scope.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> PdfSearchCoroutineKt.searchPdfResults(scope, searchFragment, str, hintView, searchButton, closeButton, continuation));
        SearchView searchView = this.searchView;
        searchView.clearFocus();
        // Launching with DEFAULT start on the Main dispatcher only schedules the search. When this
        // callback runs on the main thread, this reset therefore happens before the search body
        // starts.
        searchFragment.resetSearch();
        AppUtilities.Companion.hideKeyboardFrom(searchView);
        // Returning true tells SearchView the submit is handled, so it does not perform its own
        // default search action.
        return true;
    }
}
