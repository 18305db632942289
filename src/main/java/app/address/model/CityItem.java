/*
 * Node of a region tree; cityList holds the child nodes, and toString shows only the name.
 */
package app.address.model;

import java.util.List;

/**
 * 省市区节点（city.json）
 */
public class CityItem {
    public String id;
    public String name;
    public List<CityItem> cityList;

    @Override
    public String toString() {
        return name;
    }
}
