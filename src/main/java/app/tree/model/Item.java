package app.tree.model;

import java.io.Serializable;

/**
 * Model class for the item node.
 */
public class Item implements Serializable {

  public String label;

  // Default Constructor
  public Item() {
  }

  // Parameterized Constructor; the second argument is not stored
  public Item(String itemName, String itemURL) {
    this.label = itemName;
  }

  // Compare 2 instances of this class
  @Override
  public boolean equals(Object obj) {
    try{
      Item itm = (Item)obj;
      // Equality rests on label alone, case ignored, so "Home" equals "HOME".
      return (this.label.equalsIgnoreCase(itm.label));
    } catch(ClassCastException ce) {
      ce.printStackTrace();
      // A non-Item argument falls back to identity, which is false for any object of another type.
      return super.equals(obj);
    }
  }

}
