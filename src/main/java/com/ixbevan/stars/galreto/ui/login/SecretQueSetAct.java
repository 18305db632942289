/*
 * Collects two security questions with their answers and saves them through the API. initView
 * builds the two fixed option lists, defaults each chosen question to the first entry of its list,
 * and wires the inputs, spinners and submit view to this activity. As the user picks,
 * onItemSelected overwrites the chosen questions. On submit, onClick reads both answers, stops at
 * the first empty one with a toast, and otherwise sends a UserQueSaveReq whose result is handled
 * by SecretQuestionCallback. showResultDialog shows a message; its confirm dismisses the dialog
 * and starts AccountSecurityAct with clear-top.
 */
package com.ixbevan.stars.galreto.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.UserQueSaveReq;
import com.ixbevan.stars.galreto.ui.my.AccountSecurityAct;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;

import app.dialog.ConfirmDialog;
import app.login.callback.SecretQuestionCallback;
import app.ui.binding.SpinnerFormBinding;
import app.lib.toast.util.ToastUtil;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;

import app.api.ApiService;
import app.util.common.helper.CacheKeys;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.core.common.util.FontUtils;

import kotlin.jvm.functions.Function1;

public class SecretQueSetAct extends BaseEnjoyActivity implements View.OnClickListener , TextView.OnEditorActionListener , MaterialSpinner.OnItemSelectedListener {


    /**
     * Set to true in initView and handed to the binding through setLoadingFlag; nothing in this
     * class sets it back to false.
     */
    public ObservableBoolean submitEnabled = new ObservableBoolean(false);
    public SpinnerFormBinding binding;


    /**
     * Read from the "TYPE_OPERATE" extra in initView; this class only stores it.
     */
    public String operateType;

    public ArrayList<String> firstQuestionOptions;
    public ArrayList<String> secondQuestionOptions;

    /**
     * Chosen questions start at index 0 of their lists in initView and change only in
     * onItemSelected; the answers are filled from the inputs at submit time.
     */
    public String firstQuestion;
    public String firstAnswer;
    public String secondQuestion;
    public String secondAnswer;



    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.zo) {
            // Answers are checked in order: an empty first answer shows its toast and skips
            // reading the second, so one tap produces at most one message.
            boolean validateInput = true;
            firstAnswer = CacheKeys.getText(binding.nameInput);
            if (TextUtils.isEmpty(firstAnswer)) {
                ToastUtil.show(this, getString(R.string.be));
                validateInput = false;
            } else {
                secondAnswer = CacheKeys.getText(binding.codeInput);
                if (TextUtils.isEmpty(secondAnswer)) {
                    ToastUtil.show(this, getString(R.string.bf));
                    validateInput = false;
                }
            }
            if (validateInput) {
                // The loading view is shown before the request, and the subscriber is also
                // registered with the base activity through addSubscription.
                hideKeyboard();
                showLoading(500);
                // Questions come from the spinner state, or from the initView defaults if the user
                // never picked one; answers come from the inputs just read.
                UserQueSaveReq req = new UserQueSaveReq(firstQuestion, firstAnswer, secondQuestion, secondAnswer);
                Flowable observableRequest = CacheKeys.wrapRequest(BindingAdapters.apiClient.create(ApiService.class).saveUserQuestion(req).observeOn(AndroidSchedulers.mainThread()));
                SecretQuestionCallback subscriber = new SecretQuestionCallback(SecretQueSetAct.this);
                observableRequest.subscribe(subscriber);
                addSubscription(subscriber);
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // An editor action on view fm reuses the submit path by clicking submitText, so validation
        // and the request stay in onClick; returning false leaves the event unconsumed.
        if (v.getId() == R.id.fm) {
            binding.submitText.callOnClick();
        }
        return false;
    }


    @Override
    public void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
        int spinnerId = spinner.getId();
        // position indexes the options list matching that spinner id. For example, picking the
        // third row of the first list sets firstQuestion to firstQuestionOptions.get(2).
        if (spinnerId == R.id.a0j) {
            hideKeyboard();
            firstQuestion = firstQuestionOptions.get(position);
        } else if (spinnerId == R.id.a0k) {
            hideKeyboard();
            secondQuestion = secondQuestionOptions.get(position);
        }
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // The lists must exist before the defaults are read at index 0 and before the spinners get
        // their items; each list has five entries, so get(0) always succeeds.
        firstQuestionOptions = buildQuestionOptions(true);
        secondQuestionOptions = buildQuestionOptions(false);

        // binding has to be set here before any listener fires, since onClick and onEditorAction
        // dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.bq);
        operateType = getExtra( String.class, "TYPE_OPERATE");
        submitEnabled.set(true);
        binding.setLoadingFlag(submitEnabled);

        firstQuestion = firstQuestionOptions.get(0);
        secondQuestion = secondQuestionOptions.get(0);

        binding.setHint(firstQuestion);
        binding.setValue(secondQuestion);

        binding.nameInput.setTypeface(FontUtils.getTypeface(this, "FiraSans-Regular.ttf"));
        binding.codeInput.setTypeface(FontUtils.getTypeface(this, "FiraSans-Regular.ttf"));
        binding.codeInput.setOnEditorActionListener(this);

        binding.typeSpinner.setItems(firstQuestionOptions);
        binding.typeSpinner.setOnItemSelectedListener(this);

        binding.statusSpinner.setItems(secondQuestionOptions);
        binding.statusSpinner.setOnItemSelectedListener(this);
        binding.submitText.setOnClickListener(this);
    }


    public final void showResultDialog(String reason) {
        // The callback receives the dialog itself, dismisses it and then starts AccountSecurityAct
        // with clear-top; it returns null because Function1 must return a value.
        ConfirmDialog dialog = new ConfirmDialog(SecretQueSetAct.this, new Function1() {
            @Override
            public Object invoke(Object it) {
                ((ConfirmDialog) it).dismiss();
                IntentHelper.startActivityClearTop(SecretQueSetAct.this, AccountSecurityAct.class);
                return null;
            }
        });
        dialog.setMessage(reason);
        dialog.show();
    }


    /**
     * isFirst true yields the five entries for the first question and false the five for the
     * second; order matters because index 0 becomes the default question.
     */
    public final ArrayList<String> buildQuestionOptions(boolean isFirst) {
        ArrayList<String> options = new ArrayList<>();
        if (isFirst) {
            options.add(getString(R.string.rj));
            options.add(getString(R.string.x5));
            options.add(getString(R.string.a1f));
            options.add(getString(R.string.j2));
            options.add(getString(R.string.pa));
        } else {
            options.add(getString(R.string.oe));
            options.add(getString(R.string.mm));
            options.add(getString(R.string.mo));
            options.add(getString(R.string.mn));
            options.add(getString(R.string.mk));
        }
        return options;
    }
}
