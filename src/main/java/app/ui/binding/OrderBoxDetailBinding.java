/*
 * Abstract binding that keeps six of the views passed to its constructor. It declares setters for
 * a selection flag and an InstoreOrderBoxDetailRes value, and a subclass supplies the views and
 * implements both setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.InstoreOrderBoxDetailRes;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class OrderBoxDetailBinding extends ViewDataBinding 
{


	/**
	 * Holders for the values given to the two abstract setters.
	 */
	public ObservableBoolean selected;

	public InstoreOrderBoxDetailRes detail;

	public final WeFontTextView boxStatus;
	public final WeFontTextView countText;
	public final ImageView iconView;
	public final WeFontTextView priceText;
	public final WeFontTextView timeText;
	public final WeFontTextView titleText;

	/**
	 * Arguments map by position, not by name: statusText becomes boxStatus, count becomes
	 * countText, price becomes priceText and icon becomes iconView.
	 */
	public OrderBoxDetailBinding(Object bindingComponent, View view, int localFieldCount, 
	ImageView icon, WeFontTextView text1, WeFontTextView text2, WeFontTextView text3, WeFontTextView text4, WeFontTextView statusText, WeFontTextView count, WeFontTextView price, WeFontTextView time, WeFontTextView title, View splitLine) 
	{
		super(bindingComponent, view, localFieldCount);
		this.iconView = icon;
		this.boxStatus = statusText;
		this.countText = count;
		this.priceText = price;
		this.timeText = time;
		this.titleText = title;

	}

	public abstract void setSelected(ObservableBoolean selected);

	public abstract void setDetail(InstoreOrderBoxDetailRes detail);

}
