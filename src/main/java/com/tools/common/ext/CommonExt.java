/*
 * Reads an EditText's text with surrounding whitespace removed, and moves a Flowable's downstream
 * delivery onto the Android main thread.
 */
package com.tools.common.ext;

import android.widget.EditText;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

// Small helpers for text fields and requests.
public class CommonExt {

    public static String trimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static <T> Flowable<T> applyMainThread(Flowable<T> request) {
        // Only observeOn: upstream work still runs on whatever scheduler it already had.
        return request.observeOn(AndroidSchedulers.mainThread());
    }
}
