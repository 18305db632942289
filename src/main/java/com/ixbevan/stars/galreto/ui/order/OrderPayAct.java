/*
 * Collects a payment code of at least six characters and submits it for an order, choosing the
 * front-money or final-payment endpoint from the TYPE extra. launch packs the order number, amount
 * and type into extras that initView reads back, and initView also renders the amount prompt with
 * size spans. The submit enable state follows onCodeChanged through the binding. The static
 * showResult, showExplain and getBinding helpers let code outside the class reach the dialogs and
 * binding; the result dialog closes the screen, setting RESULT_OK on success, and the explain
 * dialog can lead to the security-question screen.
 */
package com.ixbevan.stars.galreto.ui.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.ixbevan.stars.galreto.ui.my.SecurityQueCheckAct;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.ixbevan.stars.views.WeFontTextView;
import com.lwjfork.code.CodeEditText;

import app.dialog.ConfirmDialog;
import app.dialog.ForgetAgainDialog;
import app.order.callback.OrderPaySubscriber;
import app.order.callback.OrderPayCallback;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.base.common.util.FontUtil;
import app.ui.binding.CodeEditBinding;
import app.api.ApiService;
import app.util.common.helper.CacheKeys;

import flow.text.compare.strings.ActNameChecker;

import androidx.databinding.DataBindingUtil;
import support.util.AppUtil;

import io.reactivex.Flowable;
import app.network.subscribe.ApiRequestFactory;

import ktx.fn.types.Action1;

public class OrderPayAct extends BaseEnjoyActivity implements View.OnClickListener, CodeEditText.OnTextChangedListener {
    public CodeEditBinding binding;
    /**
     * Starts false, so submitting stays disabled until six characters are typed.
     */
    public ObservableBoolean canSubmit = new ObservableBoolean(false);

    public String orderNum;
    /**
     * Compared with "ORDER_FRONTMONEY" to pick the endpoint; any other value goes to endCashOrder.
     */
    public String type;

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.xt) {
            if (ActNameChecker.matches(type, "ORDER_FRONTMONEY")){
                showLoading(500);
                // The code is read from the entry box and trimmed; the Flowable is wrapped by
                // CacheKeys.wrap and the subscriber is registered through addSubscription after
                // subscribing.
                Flowable request = CacheKeys.wrap(AppUtil.retrofit.create(ApiService.class).payFrontMoney(orderNum,binding.codeEdit.getText().toString().trim()).compose(new ApiRequestFactory()));
                OrderPaySubscriber subscriber = new OrderPaySubscriber(this);
                request.subscribe(subscriber);
                addSubscription(subscriber);
            }else {
                showLoading(500);
                // Same flow as the front-money branch but for the final payment, with
                // OrderPayCallback handling the response.
                Flowable request = CacheKeys.wrap(AppUtil.retrofit.create(ApiService.class).endCashOrder(orderNum,binding.codeEdit.getText().toString().trim()).compose(new ApiRequestFactory()));
                OrderPayCallback callback = new OrderPayCallback(this);
                request.subscribe(callback);
                addSubscription(callback);
            }

        }
    }

    @Override
    public void onInputCompleted(CharSequence codes) {
    }

    @Override
    public void onCodeChanged(CharSequence codes) {
        String code = codes.toString();
        code = code.trim();
        // The trimmed length decides: "12345" stays disabled, "123456" enables submit; the
        // ObservableBoolean is set and also handed to the binding.
        canSubmit.set(code.length() >= 6);
        binding.setEnabledState(canSubmit);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (CodeEditBinding) DataBindingUtil.setContentView(this, R.layout.bf);
        orderNum = getExtra(String.class, "ORDER_NUM");
        type = getExtra(String.class, "TYPE");
        // ORDER_MONEY is unboxed to a float, so the extra must be present; launch always sets it.
        float amount = getExtra(Float.class, "ORDER_MONEY");
        // The prompt string is formatted with the amount, and the same amount formatted with an
        // empty pattern is the text searched for below.
        binding.secondaryText.setText(AppUtil.formatAmount(getString(R.string.bd), amount));
        TextView view = binding.secondaryText;
        String amountText = AppUtil.formatAmount("", amount);
        // Shrink the whole text to the view's size, then enlarge every occurrence of the amount
        if (view.getText().length() != 0 && amountText != null && amountText.length() != 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(view.getText());
            int textSize = (int) view.getTextSize();
            // A base size span at the view's current pixel size covers the full text; the dip flag
            // false means sizes are in pixels.
            builder.setSpan(new AbsoluteSizeSpan(textSize, false), 0, view.getText().length(), 33);
            int end;
            // Each search resumes at the end of the previous match, so matches never overlap; e.g.
            // with text "Pay 12.00 now" and amount "12.00", the match spans 4 to 9, the next
            // search starts at 9 and returns -1, ending the loop.
            for (int start = TextUtils.indexOf(view.getText(), amountText, 0); start != -1;
                    start = TextUtils.indexOf(view.getText(), amountText, end)) {
                end = amountText.length() + start;
                Context context = view.getContext();
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.l9);
                builder.setSpan(new AbsoluteSizeSpan(dimensionPixelSize, false), start, end, 33);
            }
            view.setText(builder);
        }
        binding.primaryText.setOnClickListener(this);
        binding.codeEdit.setTypeface(FontUtil.getFont(this, "FiraSans-Regular.ttf"));
        binding.codeEdit.setOnTextChangedListener(this);
    }

    /**
     * Opens the security question screen in set mode, with NAV_ACT naming this payment screen.
     */
    public final void openSecurityCheck() {
        Bundle bundle = new Bundle();
        bundle.putString("TYPE_OPERATE", "TYPE_OPERATE_SET");
        bundle.putString("NAV_ACT", "ORDER_PAY_ACT");
        IntentHelper.startActivity(this , SecurityQueCheckAct.class , bundle);
    }

    public final void showExplainDialog(String explan) {
        // The first action clears the typed code, opens the security check and dismisses; the
        // second only clears and dismisses, so either way the code must be re-entered.
        ForgetAgainDialog mForgetAgainDialog = new ForgetAgainDialog(this, new Action1() {
            @Override
            public Object invoke(Object o) {
                ForgetAgainDialog dialog = (ForgetAgainDialog) o;
                binding.codeEdit.clearContent();
                openSecurityCheck();
                dialog.dismiss();
                return null;
            }
        }, new Action1() {
            @Override
            public Object invoke(Object o) {
                ForgetAgainDialog dialog = (ForgetAgainDialog) o;
                binding.codeEdit.clearContent();
                dialog.dismiss();
                return null;
            }
        });
        TextView msgView = (WeFontTextView) mForgetAgainDialog.findViewById(R.id.tvMsg);
        msgView.setText(explan);
        ((ImageView) mForgetAgainDialog.findViewById(R.id.iv)).setImageResource(R.drawable.hf);
        mForgetAgainDialog.show();
    }

    public static void showResult(OrderPayAct act, String info, boolean success) {
        act.showResultDialog(info, success);
    }

    public static void showExplain(OrderPayAct act, String explan) {
        act.showExplainDialog(explan);
    }

    /**
     * Exposes the binding to code outside the activity.
     */
    public static CodeEditBinding getBinding(OrderPayAct act) {
        return act.binding;
    }

    public static void launch(Activity context, String orderNum, float orderMoney, String type) {
        Bundle args = new Bundle();
        args.putSerializable("ORDER_NUM", orderNum);
        args.putSerializable("ORDER_MONEY", orderMoney);
        args.putSerializable("TYPE", type);
        // Request code 85 comes back with the result to the launching activity.
        IntentHelper.startActivityForResult(context, OrderPayAct.class, args, 85);
    }

    @Override
    public void finish() {
        // The keyboard is hidden before the window goes away.
        hideKeyboard();
        super.finish();
    }

    public final void showResultDialog(String info, boolean success) {
        final ConfirmDialog dialog = new ConfirmDialog(this, new Action1() {
            @Override
            public Object invoke(Object o) {
                ((ConfirmDialog) o).dismiss();
                // RESULT_OK is set only on success, so callers such as OrderListAct reload only
                // then; the screen finishes in both cases.
                if (success) {
                    setResult(Activity.RESULT_OK);
                }
                finish();
                return null;
            }
        });
        dialog.setMessage(info);
        dialog.setConfirmText(getString(R.string.cj));
        // setIcon receives the success flag.
        dialog.setIcon(success);
        dialog.show();
    }
}
