/*
 * Keeps WithdrawAct's chosen cash account in step with the spinner. The selected position indexes
 * mCashAccounts, so that list must be in the same order as the spinner items.
 */
package app.currency.callbacks;

import com.ixbevan.stars.galreto.ui.currency.WithdrawAct;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class WithdrawSpinnerListener implements MaterialSpinner.OnItemSelectedListener {

    public final WithdrawAct activity;

    public WithdrawSpinnerListener(WithdrawAct activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {
        activity.mAccountInfo = activity.mCashAccounts.get(i);
    }
}
