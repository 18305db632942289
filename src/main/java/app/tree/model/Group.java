package app.tree.model;

import java.io.Serializable;
import java.util.List;

/**
 * Model class for the group node. 
 * The group node can hold multiple items in it.
 */
public class Group implements Serializable {

  public String name;
  public String title;
  public Item parent;
  public List<Item> children;

  // Default Constructor
  public Group() {
  }

  // Compare 2 instances of this class by title, ignoring case
  @Override
  public boolean equals(Object obj) {
    // Only title counts: groups with different names, parents or children are equal if titles
    // match, case ignored.
    try{
      Group grp = (Group)obj;
      return (this.title.equalsIgnoreCase(grp.title));

    } catch(ClassCastException ce) {
      ce.printStackTrace();
      // A non-Group argument falls back to identity, which is false for any object of another
      // type.
      return super.equals(obj);
    }
  }

}
