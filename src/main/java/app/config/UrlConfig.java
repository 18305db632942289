/*
 * Holds a base URL and a backup URL, which subclass constructors assign.
 */
package app.config;

public class UrlConfig {
    public String baseUrl;
    public String backupUrl;
}
