/*
 * One click listener serves three search controls, chosen by I$0: 0 opens a dialog listing every
 * result, 1 steps to the previous result, and any other value steps to the next. The steps move
 * the cursor held in the ResultsHolder from getPageInfo. They publish the chosen SearchResult to
 * getSelectedPage, or null when there is none.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.callbacks.BranchCallback;
import app.search.ResultsHolder;
import app.search.SearchResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SearchNavigationListener implements View.OnClickListener {
    public final int I$0;
    public final PdfViewerFragment fragment;

    public SearchNavigationListener(PdfViewerFragment v, int i) {
        this.I$0 = i;
        this.fragment = v;
    }

    @Override
    public final void onClick(View v) {
        switch (this.I$0) {
            case 0: {
                PdfViewerFragment searchFragment3 = this.fragment;
                ResultsHolder holder = (ResultsHolder) searchFragment3.getPageInfo().getValue();
                // Nothing happens without results; the dialog gets its own copy of the list under
                // the "data" key that BundleCompat.getDataList reads.
                if (holder != null) {
                    Object list = holder.results;

                    OnboardingListDialog onboardingListDialog = new OnboardingListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("data", new ArrayList<>((Collection) list));
                    onboardingListDialog.setArguments(bundle);
                    // Item clicks go to a callback that holds both the fragment and the original
                    // list.
                    onboardingListDialog.setItemClickListener((kotlin.jvm.functions.Function1) new BranchCallback(14, searchFragment3, list));
                    onboardingListDialog.show(searchFragment3.getChildFragmentManager(), "search_results");
                }
                break;
            }
            case 1: {
                PdfViewerFragment searchFragment = this.fragment;
                MutableLiveData<SearchResult> mutableLiveData = searchFragment.getSelectedPage();
                ResultsHolder holder = (ResultsHolder) searchFragment.getPageInfo().getValue();
                SearchResult result = null;
                if (holder != null) {
                    int position = holder.position;
                    // Example: position 3 moves to 2 and selects results[2]. At position 0 the
                    // cursor stays put and null is published, which clears the selection.
                    if (position - 1 >= 0) {
                        holder.position = position - 1;
                        result = (SearchResult) ((List) holder.results).get(holder.position);
                    }
                }

                mutableLiveData.setValue(result);
                break;
            }
            default: {
                PdfViewerFragment searchFragment2 = this.fragment;
                MutableLiveData<SearchResult> mutableLiveData2 = searchFragment2.getSelectedPage();
                ResultsHolder holder = (ResultsHolder) searchFragment2.getPageInfo().getValue();
                // The pre-increment moves the cursor before reading. With 5 results and position 3
                // it selects index 4; at position 4 the check fails, the cursor stays and null is
                // published.
                mutableLiveData2.setValue(holder != null && holder.position + 1 < ((List) holder.results).size()
                        ? (SearchResult) ((List) holder.results).get(++holder.position)
                        : null);
                break;
            }
        }
    }
}
