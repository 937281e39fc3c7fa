// Stand-in for androidx.appcompat.widget.SearchView (AndroidX ships it only from Google's repository):
// the framework's SearchView, which does the same work.
package androidx.appcompat.widget;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {
    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private OnSuggestionListener suggestionListener;

    @Override
    public void setOnSuggestionListener(OnSuggestionListener listener) {
        super.setOnSuggestionListener(listener);
        suggestionListener = listener;
    }

    /** A suggestion row took the selection: its listener may consume it, else the query shows the row's text. */
    public boolean onItemSelected(int position) {
        if (suggestionListener == null || !suggestionListener.onSuggestionSelect(position)) {
            rewriteQueryFromSuggestion(position);
            return true;
        }
        return false;
    }

    private void rewriteQueryFromSuggestion(int position) {
        CharSequence oldQuery = getQuery();
        Cursor cursor = getSuggestionsAdapter() == null ? null : getSuggestionsAdapter().getCursor();
        if (cursor == null) {
            return;
        }
        CharSequence newQuery = cursor.moveToPosition(position) ? getSuggestionsAdapter().convertToString(cursor) : null;
        setQuery(newQuery != null ? newQuery : oldQuery, false);
    }
}
