/*
 * Abstract binding for a user-info form with two radio buttons and a title. It holds a UserInfo
 * slot, and assigning that slot is left to the subclass's setUserInfo.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.views.WeFontTextView;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class UserInfoBinding2 extends ViewDataBinding {

    public UserInfo userInfo;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final WeFontTextView titleText;

    /**
     * Of the view arguments, only the two radio buttons and the title are kept as fields.
     */
    public UserInfoBinding2(Object bindingComponent, View root, int localFieldCount

        , RadioButton radioFirst
        , RadioButton radioSecond
        , RadioGroup radioSpinner
        , MaterialSpinner spinnerBranch
        , WeFontTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);

            this.radioFirst = radioFirst;
            this.radioSecond = radioSecond;

            this.titleText = titleText;
    }


    public abstract void setUserInfo(UserInfo UserInfo);
}
