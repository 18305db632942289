/*
 * Checks that a filter capped at 6 counts each Chinese character as two units. "ab" uses 2 and
 * "中文" uses 4 more, reaching 6, so "xyz" is cut and the overflow callback fires.
 */
package app.input.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LengthInputFilterTest {
    @Test
    public void cutsTypedTextAtTheLimitCountingChineseTwice() {
        // A one-element array lets the lambda set a flag that the test can read.
        boolean[] overflow = {false};
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setFilters(new InputFilter[]{new LengthInputFilter(6, () -> overflow[0] = true)});
        edit.append("ab");
        edit.append("中文xyz");
        assertEquals("ab中文", edit.getText().toString());
        assertTrue(overflow[0]);
    }
}
