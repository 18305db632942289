package app.core.util.text.format;

public class PriceFormatter {

    public static String format(String symbol, float price) {
        return symbol + price;
    }
}
