/*
 * Runnable that applies the requested visibility to the two banners of an AdManager. It touches a
 * banner only if its loaded flag is set, so an unloaded banner keeps the visibility its
 * constructor gave it.
 */
package app.stories;

import android.view.View;

public class AdVisibilityTask implements Runnable {

    public final AdManager manager;
    public final boolean   topVisible;
    public final boolean   bottomVisible;

    public AdVisibilityTask(AdManager adManager, boolean topVisible, boolean bottomVisible) {
        this.manager = adManager;
        this.topVisible = topVisible;
        this.bottomVisible = bottomVisible;
    }

    @Override
    public void run() {
        if (manager.topLoaded) {
            manager.topBanner.setVisibility(topVisible ? View.VISIBLE : View.GONE);
        }
        if (manager.bottomLoaded) {
            manager.bottomBanner.setVisibility(bottomVisible ? View.VISIBLE : View.GONE);
        }
    }
}
