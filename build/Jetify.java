// Rewrites the Android Support Library names that SmartRefreshLayout 2 was compiled against to their AndroidX classes
// (what Android's jetifier does in a Gradle build). Usage: java -cp asm.jar:asm-commons.jar build/Jetify.java <classes dir>
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * With ASM on the classpath, main takes the classes directory as its only argument.
 */
public class Jetify {
    /**
     * Prefixes are tried in order and the first match wins. A longer entry must come before a
     * shorter one that starts it: the ViewPager entry precedes "android/support/v4/view/", which
     * would otherwise send ViewPager to androidx/core/view.
     */
    static final String[][] NAMES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws Exception {
        // ClassRemapper calls map for each internal class name, including those inside descriptors
        // and signatures, so this one table also covers field and method types.
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                // Only the prefix is swapped, e.g. "android/support/v4/content/ContextCompat"
                // becomes "androidx/core/content/ContextCompat"; unmatched names come back
                // unchanged.
                for (String[] n : NAMES) if (name.startsWith(n[0])) return n[1] + name.substring(n[0].length());
                return name;
            }
        };
        List<Path> files = new ArrayList<>();
        // Only .class files under com/scwang are collected, and the walk is closed before any file
        // is rewritten.
        try (var walk = Files.walk(Paths.get(args[0], "com/scwang"))) { walk.filter(p -> p.toString().endsWith(".class")).forEach(files::add); }
        for (Path p : files) {
            ClassReader reader = new ClassReader(Files.readAllBytes(p));
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remapper), 0);
            // Each class file is overwritten in place with the remapped bytes.
            Files.write(p, writer.toByteArray());
        }
    }
}
