/*
 * Re-exports four view ids from the app's generated R class under the same names.
 */
package app.base.ui;

import com.belldigi.android.R;

public class ViewIds {

    public static final int tvMsg = R.id.tvMsg;
    public static final int iv = R.id.iv;
    public static final int et_box_num = R.id.et_box_num;
    public static final int tvRatio = R.id.tvRatio;
}
