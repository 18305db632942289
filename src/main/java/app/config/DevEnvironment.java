/*
 * Points both the primary and the backup URL at the development host.
 */
package app.config;

public class DevEnvironment extends UrlConfig {
    public DevEnvironment() {
        this.baseUrl = "http://dev.api.example/";
        this.backupUrl = "http://dev.api.example/";
    }

}
