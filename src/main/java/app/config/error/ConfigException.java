/*
 * Unchecked exception for configuration errors, so callers don't have to declare it.
 */
package app.config.error;

public class ConfigException extends RuntimeException {
    public ConfigException(String message){
        super(message);
    }
}
