/*
 * Routes the keyboard's search action to the search activity, which runs performSearch when the
 * user presses the search key.
 */
package com.ralterix.videogallery.ui.activity.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final com.ralterix.videogallery.ui.activity.search.SearchActivity activity;
    public SearchEditorActionListener(com.ralterix.videogallery.ui.activity.search.SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        com.ralterix.videogallery.ui.activity.search.SearchActivity searchActivity = this.activity;
        // Returning false for other actions leaves them to the
        // system; returning true consumes the search action.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        // keyEvent is never read, so only the action id decides whether a search runs.
        searchActivity.performSearch();
        return true;
    }
}
