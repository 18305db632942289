// Stand-in for an SDK that can't be had here: it does nothing but let the app start.
package plugin.sdk.core;

import plugin.sdk.core.handler.defaults.DefaultHandler;
import plugin.sdk.core.setup.options.SetupOptions;

public class SdkLauncher {

    public static final SdkLauncher instance = new SdkLauncher();

    public void start(SetupOptions options, DefaultHandler handler) {
    }
}
