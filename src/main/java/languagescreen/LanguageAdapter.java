/*
 * RecyclerView adapter over LanguagePrefs: one row per entry in TAGS, with its name taken from
 * NAMES, and a tick on the row whose position equals selected. A tap updates selected, rebinds all
 * rows and passes the new index to the SelectionCallback.
 */
package languagescreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtavo.test.funny.filter.prank.R;

import listeners.SelectionCallback;

import prefs.LanguagePrefs;

/**
 * The language rows; the selected one shows a tick. A tap selects the row and tells the callback.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Row> {

    private final Context context;
    /**
     * Index of the ticked row; it can start as -1, which ticks no row.
     */
    private int selected;
    private final SelectionCallback callback;

    public LanguageAdapter(Context context, int selected, SelectionCallback callback) {
        this.context = context;
        this.selected = selected;
        this.callback = callback;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        ((TextView) row.itemView.findViewById(R.id.languageName)).setText(LanguagePrefs.NAMES[position]);
        // INVISIBLE keeps the tick's space, so names stay aligned whether a row is ticked or not.
        row.itemView.findViewById(R.id.tick).setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
        row.itemView.setOnClickListener(v -> {
            // Reads the row's position at tap time rather than the position captured at bind time,
            // because rows are recycled.
            selected = row.getAdapterPosition();
            // Rebinds every row so the old tick hides and the new one shows; for example, moving
            // from 0 to 2 redraws rows 0 and 2 along with the rest.
            notifyDataSetChanged();
            callback.invoke(selected);
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from TAGS while the names come from NAMES, so the two arrays must stay
        // the same length.
        return LanguagePrefs.TAGS.length;
    }

    public static final class Row extends RecyclerView.ViewHolder {
        Row(View view) {
            super(view);
        }
    }
}
