/*
 * Contract for a type that turns itself into a String through format().
 */
package core.support.util.text.contract;

public interface Formattable {
    String format();
}
