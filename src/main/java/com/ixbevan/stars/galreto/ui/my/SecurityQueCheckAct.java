/*
 * Checks a user's answers to two security questions. initView reads the TYPE_OPERATE and NAV_ACT
 * extras and shows a loading indicator. It then requests the questions from ApiService, hands the
 * reply to SecurityQuesObserver, and wires up the submit label and two answer watchers. The
 * watchers keep canSubmit true only while both answers have text. Submit checks the answers, sends
 * them with the stored questions in a UserQueSaveReq to verifySecurityQuestion, and passes the
 * reply to SecurityQueCheckObserver. A RESULT_OK that comes back for request code 153 is passed on
 * to this screen's caller.
 */
package com.ixbevan.stars.galreto.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.UserQueSaveReq;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import app.ui.my.callback.SecurityQuesObserver;
import app.ui.my.callback.SecurityQueCheckObserver;
import app.ui.binding.AbstractEditFormBinding;
import app.util.common.helper.CacheKeys;
import app.lib.toast.util.ToastUtil;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.functions.Function4;
import org.reactivestreams.Subscriber;
import base.lib.common.widget.text.SimpleTextWatcher;
import app.api.ApiService;

public class SecurityQueCheckAct extends BaseEnjoyActivity implements View.OnClickListener {
    public AbstractEditFormBinding binding;
    public ObservableBoolean canSubmit=new ObservableBoolean(false);
    public String operateType;
    public String navAct;

    /**
     * questionOne and questionTwo are not assigned anywhere in this class; whatever they hold when
     * submit is pressed is sent with the answers.
     */
    public String questionOne;
    public String questionTwo;
    public String answerOne;
    public String answerTwo;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 equals RESULT_OK, so when a child started with code 153 succeeds, this screen reports
        // success to its own caller and finishes, passing the result up the chain.
        if(resultCode==-1 && requestCode == 153) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        if (BindingAdapters.isFastClick()) {
            return;
        }
        // Only the submit id is handled; thirdLabel is the only view this class registers for
        // clicks.
        if (id == R.id.zo) {
            boolean valid = true;
            this.answerOne = CacheKeys.text(this.binding.firstInput);
            if (TextUtils.isEmpty(this.answerOne)) {
                ToastUtil.showToast(this, getString(R.string.be));
                valid = false;
            } else {
                this.answerTwo = CacheKeys.text(this.binding.secondInput);
                if (TextUtils.isEmpty(this.answerTwo)) {
                    ToastUtil.showToast(this, getString(R.string.bf));
                    valid = false;
                }
            }
            if (valid) {
                showLoading();
                showLoading(500);
                // Questions and answers are paired in order: questionOne with answerOne, and
                // questionTwo with answerTwo.
                UserQueSaveReq userQueSaveReq = new UserQueSaveReq(this.questionOne, this.answerOne, this.questionTwo, this.answerTwo);
                // Results are observed on the main thread, so the observer's callbacks run on the
                // UI thread.
                Flowable request = CacheKeys.cached(BindingAdapters.apiClient.create(ApiService.class).verifySecurityQuestion(userQueSaveReq)
                        .observeOn(AndroidSchedulers.mainThread()));
                SecurityQueCheckObserver observer = new SecurityQueCheckObserver(this);
                request.subscribe((Subscriber) observer);
                addSubscription(observer);
            }
        }
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void initView(Bundle bundle) {
        this.binding = (AbstractEditFormBinding) DataBindingUtil.setContentView(this, R.layout.ag);
        this.operateType = getExtra(String.class, "TYPE_OPERATE");
        this.navAct = getExtra(String.class, "NAV_ACT");
        showLoading();
        showLoading(500);
        // The questions are fetched as soon as the layout is set, before any listener is attached.
        Flowable request = CacheKeys.cached(BindingAdapters.apiClient.create(ApiService.class).getSecurityQuestion()
                .observeOn(AndroidSchedulers.mainThread()));
        SecurityQuesObserver observer = new SecurityQuesObserver(this);
        request.subscribe((Subscriber) observer);
        addSubscription(observer);
        this.binding.thirdLabel.setOnClickListener(this);
        this.binding.firstInput.addTextChangedListener(new SimpleTextWatcher(new Function4() {
            @Override
            public final Object invoke(Object text, Object start, Object before, Object count) {
                onFirstAnswerChanged((CharSequence) text, ((Integer) start).intValue(), ((Integer) before).intValue(), ((Integer) count).intValue());
                return null;
            }
        }));
        this.binding.secondInput.addTextChangedListener(new SimpleTextWatcher(new Function4() {
            @Override
            public final Object invoke(Object text, Object start, Object before, Object count) {
                onSecondAnswerChanged((CharSequence) text, ((Integer) start).intValue(), ((Integer) before).intValue(), ((Integer) count).intValue());
                return null;
            }
        }));
    }

    private void onFirstAnswerChanged(CharSequence text, int start, int before, int count) {
        // The edited field is checked through the trimmed callback text and the other field
        // through CacheKeys.textLength; for example, a first answer of "  " trims to length 0, so
        // canSubmit becomes false whatever the second field holds.
        if (text.toString().trim().length() <= 0 || CacheKeys.textLength(this.binding.secondInput) <= 0) {
            this.canSubmit.set(false);
        } else {
            this.canSubmit.set(true);
        }
        // The binding receives canSubmit after every edit, so the submit state follows both
        // fields.
        this.binding.setSubmitEnabled(this.canSubmit);
    }

    private void onSecondAnswerChanged(CharSequence text, int start, int before, int count) {
        // Mirrors onFirstAnswerChanged with the fields swapped, so typing in either field enables
        // submit once both are filled.
        if (text.toString().trim().length() <= 0 || CacheKeys.textLength(this.binding.firstInput) <= 0) {
            this.canSubmit.set(false);
        } else {
            this.canSubmit.set(true);
        }
        this.binding.setSubmitEnabled(this.canSubmit);
    }
}
