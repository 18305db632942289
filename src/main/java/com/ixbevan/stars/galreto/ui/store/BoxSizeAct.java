/*
 * Edits a box's number, weight and three dimensions, starting from the last saved BoxSizeModel.
 * The model is stored in private preferences under "BOX_SIZE", Java-serialized and Base64-encoded.
 * start() opens the screen for result with request code 668 and passes two strings that are shown
 * as the code and unit texts. The menu action parses the fields into the model and checks each
 * required value in a fixed order. It then requires a declared value of at least 10000, saves the
 * model back to preferences and returns it as "BEAN_MODEL" with RESULT_OK.
 */
package com.ixbevan.stars.galreto.ui.store;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.BoxSizeModel;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import app.input.filter.RangeInputFilter;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.ui.binding.BoxSizeBinding;
import app.util.common.helper.CacheKeys;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

public class BoxSizeAct extends BaseEnjoyActivity {
    public BoxSizeBinding binding;
    /**
     * Non-null after initView, which either restores it from preferences or creates it; the menu
     * handler writes parsed values straight into it.
     */
    public BoxSizeModel model;

    /**
     * The caller gets the result in onActivityResult under code 668; both strings are only
     * displayed, never checked.
     */
    public static void start(Activity self, String storeTime, String goodsCount) {
        Bundle bundle = new Bundle();
        bundle.putString("STORE_TIME", storeTime);
        bundle.putString("BOX_GOODS_COUNT", goodsCount);
        IntentHelper.startActivityForResult(self, BoxSizeAct.class, bundle, 668);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (BoxSizeBinding) DataBindingUtil.setContentView(this, R.layout.ac);
        String boxJSON = getSharedPreferences("BOX_SIZE", MODE_PRIVATE).getString("BOX_SIZE", "");
        byte[] bytes = Base64.decode(boxJSON, Base64.DEFAULT);
        ObjectInputStream oin = null;
        try {
            oin = new ObjectInputStream(new ByteArrayInputStream(bytes));
            model = (BoxSizeModel) oin.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally frees the stream whether or not reading worked; close errors are
            // logged and ignored.
            if (oin != null) {
                try {
                    oin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (model == null) {
            model = new BoxSizeModel();
        }
        // RangeInputFilter limits weight to 0.00–9999.99 and the three integer fields to 1–9999
        // while typing.
        binding.weightEdit.setFilters(new InputFilter[]{new RangeInputFilter(0.00f, 9999.99f, 3)});
        binding.widthEdit.setFilters(new InputFilter[]{new RangeInputFilter(1, 9999)});
        binding.remarkEdit.setFilters(new InputFilter[]{new RangeInputFilter(1, 9999)});
        binding.lengthEdit.setFilters(new InputFilter[]{new RangeInputFilter(1, 9999)});

        binding.setCodeText(getExtra(String.class, "BOX_GOODS_COUNT"));
        binding.setUnitText(getExtra(String.class, "STORE_TIME"));
        binding.setBoxSize(model == null ? new BoxSizeModel() : model);
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.l, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Fast repeated taps return true at once, so the action is neither handled nor passed to
        // the superclass.
        if (BindingAdapters.isFastClick()) return true;
        if (id == R.id.it) {
            boolean pass = true;
            // Fields map as named: heightEdit to boxNo, weightEdit to weight, widthEdit to long_,
            // remarkEdit to width_, lengthEdit to height_.
            model.boxNo = CacheKeys.textOf(binding.heightEdit);
            String weightText = CacheKeys.textOf(binding.weightEdit);
            String widthText = CacheKeys.textOf(binding.widthEdit);
            String remarkText = CacheKeys.textOf(binding.remarkEdit);
            String lengthText = CacheKeys.textOf(binding.lengthEdit);
            // An empty field parses as 0, so it fails the matching zero check below instead of
            // throwing.
            model.weight = Float.parseFloat(TextUtils.isEmpty(weightText) ? "0" : weightText);
            model.long_ = Integer.parseInt(TextUtils.isEmpty(widthText) ? "0" : widthText);
            model.width_ = Integer.parseInt(TextUtils.isEmpty(remarkText) ? "0" : remarkText);
            model.height_ = Integer.parseInt(TextUtils.isEmpty(lengthText) ? "0" : lengthText);
            // Checks stop at the first failure, so only one message appears; with weight 0 and
            // length 0, only R.string.ik is shown, and for boxNo R.string.ib goes to checkEmpty.
            if (BindingAdapters.checkEmpty(model.boxNo, R.string.ib)) {
                pass = false;
            } else if (model.weight == 0) {
                BindingAdapters.showToast(R.string.ik);
                pass = false;
            } else if (model.long_ == 0) {
                BindingAdapters.showToast(R.string.im);
                pass = false;
            } else if (model.width_ == 0) {
                BindingAdapters.showToast(R.string.il);
                pass = false;
            } else if (model.height_ == 0) {
                BindingAdapters.showToast(R.string.ia);
                pass = false;
            }
            if (pass) {
                // Below 10000 it shows R.string.dq and returns true, so the screen stays open and
                // nothing is saved; 9999.5 stops here and 10000 passes.
                if (model.getDeclaredValue() < 10000d) {
                    BindingAdapters.showMessage(R.string.dq);
                    return true;
                }
                // Written in the same Base64 serialized form that initView decodes, so the next
                // opening restores these values.
                SharedPreferences sp = getSharedPreferences("BOX_SIZE", MODE_PRIVATE);
                ByteArrayOutputStream bos = null;
                ObjectOutputStream out = null;
                try {
                    bos = new ByteArrayOutputStream();
                    out = new ObjectOutputStream(bos);
                    out.writeObject(model);
                    String stringBox = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("BOX_SIZE", stringBox);
                    // commit() writes synchronously, so the data is stored before the screen
                    // finishes.
                    editor.commit();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Closing the object stream also closes bos; failures are only logged.
                        if (out != null) {
                            out.flush();
                            out.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The result is returned even if the preference write above failed.
                Intent intent = new Intent();
                intent.putExtra("BEAN_MODEL", model);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
        // After a successful save finish() has already been called, and the item still goes to the
        // superclass.
        return super.onOptionsItemSelected(item);
    }
}
