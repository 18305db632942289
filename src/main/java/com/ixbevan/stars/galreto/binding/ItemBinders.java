package com.ixbevan.stars.galreto.binding;

import java.util.HashMap;
import java.util.Map;

// Item binders of the list adapters: each row binds its item by the item's own layout.
public class ItemBinders {
    public static Map<Class<?>, Integer> defaults() {
        return new HashMap<>();
    }
}
