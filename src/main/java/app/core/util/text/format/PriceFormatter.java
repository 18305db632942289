/*
 * Forwards symbol and price to BindingAdapters.formatWithSymbol and returns its text unchanged.
 */
package app.core.util.text.format;

import common.util.BindingAdapters;

public class PriceFormatter {

    public static String format(String symbol, float price) {
        return BindingAdapters.formatWithSymbol(symbol, price);
    }
}
