/*
 * Holder for the letter header row of an indexed list; the title view is looked up once when the
 * holder is created.
 */
package app.indexed.list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;

// The letter header of an indexed list.
public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.letter_title);
    }
}
