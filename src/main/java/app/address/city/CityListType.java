package app.address.city;

import java.util.List;

import app.json.reflect.JsonTypeToken;

public class CityListType extends JsonTypeToken<List<Object>> {

    public CityListType(CityLoader cityLoader) {

    }
}
