/*
 * Abstract binding that keeps eight views handed in by a subclass constructor. It declares setters
 * for two ObservableBoolean values, a PortCountryData and a search string. setLoadingState is only
 * a second entry point to setLoading, so the subclass's setter decides what happens.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.malt.api.model.res.PortCountryData;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;
import com.sahooz.library.countrypicker.SideBar;

public abstract class CountryPickerBinding2 extends ViewDataBinding 
{


	/**
	 * Holders for the values that the four abstract setters below receive.
	 */
	public ObservableBoolean loading;

	public ObservableBoolean empty;

	public PortCountryData country;

	public String searchText;

	public final ImageView backIcon;
	public final ForbidEmojiEditText searchInput;
	public final WeFontTextView titleText;
	public final WeFontTextView cancelText;
	public final ImageView clearIcon;
	public final ImageView closeIcon;
	public final RecyclerView countryList;
	public final SideBar sideBar;

	/**
	 * Parameter order differs from field order: the icon argument becomes clearIcon, so a subclass
	 * must pass views in this parameter order.
	 */
	public CountryPickerBinding2(Object _bindingComponent, View root, int localFieldCount, 
	ForbidEmojiEditText searchInput, ImageView icon, ImageView backIcon, ImageView closeIcon, RecyclerView countryList, SideBar sideBar, WeFontTextView titleText, WeFontTextView cancelText) 
	{
		super(_bindingComponent, root, localFieldCount);
		this.backIcon = backIcon;
		this.searchInput = searchInput;
		this.titleText = titleText;
		this.cancelText = cancelText;
		this.clearIcon = icon;
		this.closeIcon = closeIcon;
		this.countryList = countryList;
		this.sideBar = sideBar;

	}

	public abstract void setLoading(ObservableBoolean loading);

	public abstract void setCountry(PortCountryData country);

	public abstract void setEmpty(ObservableBoolean empty);

	public abstract void setSearchText(String searchText);

	/**
	 * Forwards unchanged to the subclass's setLoading.
	 */
	public void setLoadingState(ObservableBoolean loadingState) {
		setLoading(loadingState);
	}
}
