// Stand-in for the sahooz country picker (com.sahooz.library.countrypicker): only the members this app calls.
package com.sahooz.library.countrypicker;

public interface PyEntity {
    String getPinyin();
}
