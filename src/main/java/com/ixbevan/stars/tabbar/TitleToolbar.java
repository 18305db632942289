/*
 * A custom title bar that inflates a layout holding a plain Toolbar, a centred title TextView and
 * a divider view, then applies the TitleToolbar XML attributes to those three children. The title
 * is always shown by the centred TextView, never by the Toolbar itself. The overflow popup theme
 * comes from an attribute when one is given; otherwise it is chosen from the app-wide theme mode
 * held by LocaleManager. Callers reach the inner views through the public fields or getters.
 */
package com.ixbevan.stars.tabbar;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ext.ui.content.res.DrawableResolver;
import app.common.base.locale.LocaleManager;
import com.belldigi.android.R;

public class TitleToolbar extends RelativeLayout {
    public Toolbar toolbar;
    public TextView tvCenter;
    public View splitLine;

    public Toolbar getToolbar() {
        return toolbar;
    }

    public TextView getTvCenter() {
        return tvCenter;
    }

    public void setNavIcon(int drawable) {
        toolbar.setNavigationIcon(getResources().getDrawable(drawable));
    }

    public void setTitle(CharSequence title) {
        // Both setTitle overloads do nothing when the centre text view was not found in the
        // inflated layout.
        if (tvCenter != null) {
            tvCenter.setText(title);
        }
    }

    public void setTitle(int title) {
        if (tvCenter != null) {
            tvCenter.setText(title);
        }
    }

    public TitleToolbar(Context context) {
        this(context, null);
    }

    public TitleToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }



    /**
     * Every other constructor ends here with zero or null for the missing arguments; each styled
     * attribute below is optional and is applied only when present.
     */
    public TitleToolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.title_toolbar, this);
        tvCenter = findViewById(R.id.center_text);
        toolbar = findViewById(R.id.child_toolbar);
        splitLine = findViewById(R.id.toolbar_shadow);

        // The Toolbar's own title is blanked so that text appears only in the centred TextView.
        toolbar.setTitle("");
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleToolbar);

        if (ta.hasValue(R.styleable.TitleToolbar_textColor)) {
            int color = ta.getColor(R.styleable.TitleToolbar_textColor, Color.WHITE);
            tvCenter.setTextColor(color);
        }
        if (ta.hasValue(R.styleable.TitleToolbar_text)) {
            tvCenter.setText(ta.getText(R.styleable.TitleToolbar_text));
        }

        // titleStyle 1 gives bold and 2 gives italic; any other value leaves the typeface
        // unchanged, while omitting the attribute entirely makes the title bold.
        if (ta.hasValue(R.styleable.TitleToolbar_titleStyle)) {
            int index = ta.getInt(R.styleable.TitleToolbar_titleStyle, 0);
            switch (index) {
                case 1:
                    tvCenter.setTypeface(null, Typeface.BOLD);
                    break;
                case 2:
                    tvCenter.setTypeface(null, Typeface.ITALIC);
                    break;
            }
        } else {
            tvCenter.setTypeface(null, Typeface.BOLD);
        }

        // An explicit theme attribute wins; otherwise night mode is worked out from LocaleManager:
        // mode 2 is night, mode 0 follows the system, and any other value counts as day.
        if (ta.hasValue(R.styleable.TitleToolbar_theme)) {
            int theme = ta.getResourceId(R.styleable.TitleToolbar_theme, R.style.PopupOverflowMenuTheme);
            toolbar.setPopupTheme(theme);
        } else {

            ///Default theme
            int themeMode = LocaleManager.INSTANCE.themeMode;
            boolean isNight = false;

            // 2: night mode
            if (themeMode == 2) {
                isNight = true;
            }

            // 0: follow the system setting
            if (themeMode == 0) {
                // Only the night bits of uiMode are kept, so a configuration whose night bits
                // equal UI_MODE_NIGHT_YES picks the dark popup style.
                int flag = LocaleManager.INSTANCE.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                isNight = flag == Configuration.UI_MODE_NIGHT_YES;
            }

            if (isNight) {
                toolbar.setPopupTheme(R.style.PopupOverflowMenuTheme);
            } else {
                toolbar.setPopupTheme(R.style.PopupOverflowMenuThemeLight);
            }
        }

        if (ta.hasValue(R.styleable.TitleToolbar_navIcon)) {
            // -1 is the fallback when the attribute is not a resource reference; it clears the
            // navigation icon instead of resolving an invalid id.
            int resourceId = ta.getResourceId(R.styleable.TitleToolbar_navIcon, -1);
            toolbar.setNavigationIcon(-1 != resourceId ? DrawableResolver.getDrawable(getContext(), resourceId) : null);
        }
        if (ta.hasValue(R.styleable.TitleToolbar_bgColor)) {
            toolbar.setBackgroundColor(ta.getColor(R.styleable.TitleToolbar_bgColor, this.getResources().getColor(R.color.colorAccent)));
        }

        // The divider is shown unless isSplitLine is explicitly false.
        if (ta.getBoolean(R.styleable.TitleToolbar_isSplitLine, true)) {
            splitLine.setVisibility(View.VISIBLE);
        } else {
            splitLine.setVisibility(View.GONE);
        }
        // The TypedArray is recycled only after the last attribute has been read.
        ta.recycle();
    }
}
