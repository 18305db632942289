/*
 * Captures List<CityItem> as a runtime generic type for Gson; the constructor keeps nothing.
 */
package app.address.city;

import java.util.List;

import app.address.model.CityItem;

import com.google.gson.reflect.TypeToken;

public class CityListType extends TypeToken<List<CityItem>> {

    public CityListType(CityLoader cityLoader) {

    }
}
