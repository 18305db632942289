/*
 * Declares the abstract binding for a currency-conversion card. It holds final references to the
 * amount input, the icons and the text views, plus four mutable variables that a concrete subclass
 * renders when its bindings run. Callers push values through the abstract setters, and the
 * subclass decides which views to refresh.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.CurrencyInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class CurrencyInputBinding extends ViewDataBinding {
  public final ForbidEmojiEditText amountInput;

  public final ImageView swapIcon;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final WeFontTextView titleText;

  public final WeFontTextView subtitleText;

  public final WeFontTextView currencyText;

  public final WeFontTextView hintText;

  public final ImageView clearIcon;

  public final WeFontTextView symbolText;

  public final WeFontTextView codeText;

  /**
   * The variables below are written by the subclass setters and read back in its binding pass.
   * Each may be null; the shown subclass treats a null currencyInfo as an empty currency.
   */
  public CurrencyInfo currencyInfo;

  public String targetCurrency;

  public String rate;

  public String currencyCode;

  /**
   * Parameters are matched to the subclass's bindings array by position. Several widgets share a
   * type, so swapping two of them would still compile but bind the wrong view.
   */
  public CurrencyInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView leftCard, MaterialCardView rightCard, ForbidEmojiEditText amountInput,
      ImageView swapIcon, ImageView leftIcon, ImageView rightIcon, WeFontTextView titleText,
      WeFontTextView subtitleText, TitleToolbar toolbar, WeFontTextView subtitle,
      WeFontTextView cursor, WeFontTextView currencyText, WeFontTextView hintText,
      ImageView clearIcon, WeFontTextView symbolText, WeFontTextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.swapIcon = swapIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.currencyText = currencyText;
    this.hintText = hintText;
    this.clearIcon = clearIcon;
    this.symbolText = symbolText;
    this.codeText = codeText;
  }

  /**
   * Each setter is expected to store its value, mark it dirty and request a rebind, as
   * CurrencyRateBindingImpl does.
   */
  public abstract void setCurrencyInfo(CurrencyInfo currencyInfo);

  public abstract void setTargetCurrency(String targetCurrency);

  public abstract void setRate(String rate);

  public abstract void setCurrencyCode(String currencyCode);
}
