/*
 * Binds each environment constant to one URL configuration, created once when the enum loads, and
 * exposed as a public mutable field.
 */
package app.config;

public enum ServerEnvironment {
    DEV(new DevEnvironment()),
    TEST(new TestEnvironment()),
    PRODUCTION(new ProductionEnvironment()),;

    public UrlConfig config;

    ServerEnvironment(UrlConfig config) {
        this.config = config;
    }
}
