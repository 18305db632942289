/*
 * Points both the primary and the backup URL at the HTTPS production host.
 */
package app.config;

public class ProductionEnvironment extends UrlConfig {
    public ProductionEnvironment() {
        this.baseUrl = "https://api.example/";
        this.backupUrl = "https://api.example/";
    }

}
