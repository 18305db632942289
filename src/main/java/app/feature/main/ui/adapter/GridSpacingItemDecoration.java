/*
 * Span lookup giving every position a span of 1, so each item fills one grid cell.
 */
package app.feature.main.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public class GridSpacingItemDecoration extends GridLayoutManager.SpanSizeLookup {

    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
