/*
 * Inflates two generated data-binding layouts under the app theme and checks that the views follow
 * their data. An observable boolean switches a button's enabled state, and a two-way field copies
 * a request's remitter into an input and copies typed text back into the request.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.ReceiveCashReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * The layouts are inflated under AppTheme so that their theme attributes resolve.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void observableVariableDrivesTheView() {
        EditFormBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.c1, null, false);
        ObservableBoolean enabled = new ObservableBoolean(false);
        binding.setEnabledFlag(enabled);
        assertFalse(binding.actionButton.isEnabled());
        // Only the observable is changed here; setEnabledFlag is not called again, yet the button
        // follows.
        enabled.set(true);
        assertTrue(binding.actionButton.isEnabled());
    }

    @Test
    public void twoWayFieldFollowsTyping() {
        AbstractReceiveCashBinding binding = DataBindingUtil.inflate(inflater, R.layout.ad, null, false);
        ReceiveCashReq req = new ReceiveCashReq();
        req.remitter = "Alice";
        binding.setReceiveCash(req);
        assertEquals("Alice", binding.remitterInput.getText().toString());
        // Typing into the input writes to the same request object that was bound, which is the
        // reverse direction of the two-way binding.
        binding.remitterInput.setText("Bob");
        assertEquals("Bob", req.remitter);
    }
}
