// Stand-in for ethanhua Skeleton: only the members this app calls.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void hide();
}
