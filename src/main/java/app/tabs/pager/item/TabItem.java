/*
 * Pairs a tab title with its fragment. The constructor calls getClass on the fragment, so passing
 * null throws NullPointerException.
 */
package app.tabs.pager.item;

import androidx.fragment.app.Fragment;

public class TabItem implements PageItem {
    public Fragment fragment;
    public String title;

    public TabItem(String title, Fragment fragment) {
        this.fragment = fragment;
        this.title = title;
        String id = this.fragment.getClass().getSimpleName() + title;
    }
}
