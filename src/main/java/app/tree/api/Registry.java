/*
 * One static, mutable list of strings shared by every user of the class.
 */
package app.tree.api;

import java.util.ArrayList;

public class Registry {
    public static ArrayList<String> entries = new ArrayList<>();
}
