/* Stand-in for the XY middle layer (com.xy.mid_common), the maker's library, written from this project's calls. */
package com.xy.mid_common;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/** Entry of the middle layer: it loads the channel class by name and hands it to the game. */
public class XYSdk {
    private static final String CHANNEL_CLASS = "com.xy.XYFunction";
    private static final XYSdk INSTANCE = new XYSdk();

    private XYSDKInterface channel;

    public static XYSdk getInstance() {
        return INSTANCE;
    }

    public void initApplication(Application application) {
        try {
            channel = (XYSDKInterface) Class.forName(CHANNEL_CLASS).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("channel class " + CHANNEL_CLASS + " can't be created", e);
        }
        channel.initApplication(application);
    }

    /** The channel that the game calls. */
    public XYSDKInterface getChannel() {
        return channel;
    }

    public void attachBaseContext(Application application, Context base) {
        // The channel has no attachBaseContext of its own: nothing to hand on.
    }

    public void onConfigurationChanged(Application application, Configuration newConfig) {
        // The channel has no application-level onConfigurationChanged: nothing to hand on.
    }
}
