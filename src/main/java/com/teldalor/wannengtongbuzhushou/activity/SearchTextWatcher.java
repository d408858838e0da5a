package com.teldalor.wannengtongbuzhushou.activity;

import android.text.Editable;
import android.text.TextWatcher;

/** Each edit of the search box re-filters the browser's list by the trimmed text. */
final class SearchTextWatcher implements TextWatcher {
    private final FileBrowserActivity activity;

    SearchTextWatcher(FileBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.searchQuery = s.toString().trim();
        activity.filterFiles();
    }
}
