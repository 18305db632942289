/*
 * Serializable contract for writing a line range, a file or text, plus deleting and renaming.
 */
package app.tree.api;

import java.io.File;
import java.io.Serializable;

public interface FileOps extends Serializable {

    void writeRange(int startLine, int endLine, boolean reading);
    void writeFile(File filePath);
    void writeText(String str);
    void delete(String str);
    void rename(String nextFolder);


}
