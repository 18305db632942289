/*
 * Points both the primary and the backup URL at the test host.
 */
package app.config;

public class TestEnvironment extends UrlConfig {
    public TestEnvironment() {
        this.baseUrl = "http://test.api.example/";
        this.backupUrl = "http://test.api.example/";
    }

}
