// Stand-in for an SDK that can't be had here: it does nothing but let the app start.
package plugin.sdk.core.handler.defaults;

public class DefaultHandler {
}
