/*
 * Loads the full port country list into the search activity. It first empties both of the
 * activity's lists. It then copies each server entry into a new PortCountry, adds it to both lists
 * and refreshes the adapter from the filtered list. A failed result leaves both lists empty and
 * toasts the error. Loading is hidden on every path.
 */
package app.search.callback;

import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.res.PortCountryData;
import com.ixbevan.stars.galreto.ui.search.PortCountry;
import com.ixbevan.stars.galreto.ui.search.SearchPortCountryAct;

import java.util.ArrayList;
import java.util.List;

import app.input.filter.ResponseObserver;
import common.util.BindingAdapters;

public class PortCountryListCallback extends ResponseObserver {
    public final SearchPortCountryAct activity;

    public PortCountryListCallback(SearchPortCountryAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object data) {
        CommonResult result = (CommonResult) data;

        // Cleared before the success check, so a failed reload does not keep stale countries from
        // an earlier load.
        SearchPortCountryAct.getAllCountries(activity).clear();
        activity.filteredCountries.clear();

        if (result.isSuccess() && result.model != null) {
            List<PortCountryData> countryList = (List<PortCountryData>) result.model;
            
            // Process the new data
            for (PortCountryData item : countryList) {
                // Copies six fields into a PortCountry. The same instance goes into both lists, so
                // a change to one entry shows in both.
                PortCountryData country = new PortCountry();
                country.cities = item.cities;
                country.countryChineseName = item.countryChineseName;
                country.countryName = item.countryName;
                country.countryCode = item.countryCode;
                country.countryPinyin = item.countryPinyin;
                country.flagName = item.flagName;
                
                SearchPortCountryAct.getAllCountries(activity).add(country);
                ((ArrayList) activity.filteredCountries).add(country);
            }

            // Update the adapter with the new data
            SearchPortCountryAct.getAdapter(activity).update(activity.filteredCountries);
            activity.hideLoading();
            
        } else {
            // Handle error state
            activity.toastResultError(result);
        }

        activity.hideLoading();
    }

    @Override
    public void handleError(Throwable throwable) {
        // A thrown error skips handleData, so the lists keep whatever they held before the call.
        BindingAdapters.showToast(throwable.getLocalizedMessage());
        activity.hideLoading();
    }
}
