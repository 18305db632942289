package app.library.update.core.model;

// The server's answer to the version check.
public class Result {

    public String downloadUrl;
    public int toVersionCode;
    public String toVersion;
    public String updateDesc;
    public double size;
    public boolean forced;
    public boolean canUpdate;
}
