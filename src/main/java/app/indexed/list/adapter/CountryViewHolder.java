/*
 * Holder for a country row of an indexed list. It looks up the flag image and name text once at
 * creation, so binding doesn't search the view tree each time.
 */
package app.indexed.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;

// A country row of an indexed list: flag and name.
public class CountryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView flagImage;
    public final TextView nameText;

    public CountryViewHolder(View itemView) {
        super(itemView);
        flagImage = itemView.findViewById(R.id.country_flag);
        nameText = itemView.findViewById(R.id.country_name);
    }
}
