// Stand-in for the sahooz country picker (com.sahooz.library.countrypicker): only the members this app calls.
package com.sahooz.library.countrypicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a search field over a flat list built in code, without the library picker's letter headers
 * or side index bar. Typing filters Country.countries by name or ISO code, and tapping a row
 * returns that country's JSON under the "country" extra. The list stays empty unless Country.load
 * ran before.
 */
public class PickActivity extends AppCompatActivity {
    private static final String EXTRA_HIDE_CODE = "hideCode";

    private final List<Country> shown = new ArrayList<>();
    private boolean hideCode;

    public static void startForResult(Activity activity, boolean hideCode, int requestCode) {
        Intent intent = new Intent(activity, PickActivity.class);
        intent.putExtra(EXTRA_HIDE_CODE, hideCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideCode = getIntent().getBooleanExtra(EXTRA_HIDE_CODE, false);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(this);
        search.setSingleLine(true);
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        final CountryAdapter adapter = new CountryAdapter();
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        filter("");
        adapter.notifyDataSetChanged();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void filter(String query) {
        shown.clear();
        String q = query.trim().toLowerCase();
        for (Country country : Country.countries) {
            if (q.isEmpty() || country.name.toLowerCase().contains(q) || country.locale.toLowerCase().contains(q)) {
                shown.add(country);
            }
        }
    }

    private void pick(Country country) {
        Intent data = new Intent();
        data.putExtra("country", country.toJson());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            view.setPadding(padding, padding, padding, padding);
            view.setCompoundDrawablePadding(padding);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Country country = shown.get(position);
            TextView view = (TextView) holder.itemView;
            view.setText(hideCode ? country.name : country.name + "  " + country.getDialCode());
            view.setCompoundDrawablesWithIntrinsicBounds(country.flag, 0, 0, 0);
            view.setOnClickListener(v -> pick(country));
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
