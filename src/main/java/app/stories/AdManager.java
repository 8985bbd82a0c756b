/*
 * Creates two banner views and one interstitial for a host activity and keeps their load state in
 * public flags that other classes write and read. The constructor reads the banner and
 * interstitial ids and two extra ids from string resources, sizes both banners from the screen
 * width, and adds them to the supplied RelativeLayout. It then starts each load with a request
 * from buildRequest. TopAdListener and BottomAdListener set the loaded flags, and AdVisibilityTask
 * changes a banner's visibility only once its flag is true.
 */
package app.stories;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import b.b.b.a.a.b_2;
import b.b.b.a.a.d;
import b.b.b.a.a.e;
import b.b.b.a.a.f;
import b.b.b.a.a.i;
import b.b.b.a.e.a.zx1;

import com.obvivia.karwachauth.vratkahaniya.poojanvidhi.sampoornavratkatha.R;

public class AdManager {

    public String            bannerId;
    public String            interstitialId;
    public i interstitial;
    public f      topBanner;
    public f bottomBanner;
    public RelativeLayout    layout;
    public Activity          activity;
    /**
     * Set by TopAdListener and BottomAdListener: true on d(), false on a() and a(int).
     * AdVisibilityTask reads them.
     */
    public boolean           topLoaded;
    public boolean           bottomLoaded;
    public boolean           interstitialLoaded;
    public String            emulatorId = "";
    public String            mobileId   = "";

    public AdManager(Activity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;

          this.activity.getString(R.string.app_id);
          bannerId = this.activity.getString(R.string.app_admob_banner);
          interstitialId = this.activity.getString(R.string.app_admob_interstitial);
          this.activity.getString(R.string.app_admob_reward);

        // These must be assigned before the first buildRequest call below, because every request
        // copies them when it is built.
        emulatorId = this.activity.getString(R.string.app_emu);
        mobileId = this.activity.getString(R.string.app_mobile);

        zx1.a().a(activity, null, new b.b.b.a.a.q.c() {
            @Override
            public void a(b.b.b.a.a.q.b_2 status) {
            }
        });

        System.out.println(" starting admob session ");

        topBanner = new f(this.activity);
        topBanner.setAdUnitId(bannerId);

        Display display = this.activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float widthPixels = outMetrics.widthPixels;
        // The width is converted from pixels to density-independent units and truncated, e.g. 1080
        // px at density 2.75 gives 392.7, cast to 392. The resulting size object is shared by both
        // banners.
        int widthDp = (int) (widthPixels / density);
        e adSize = e.a(this.activity, widthDp);

        topBanner.setAdSize(adSize);
        // The top banner starts hidden and the bottom one visible; AdVisibilityTask changes this
        // only for banners that have reported a load.
        topBanner.setVisibility(View.GONE);
        topBanner.a(buildRequest());

        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        topParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        topParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        layout.addView(topBanner, topParams);

        topBanner.setAdListener(new TopAdListener(this));

        bottomBanner = new f(this.activity);
        bottomBanner.setAdUnitId(bannerId);
        bottomBanner.setAdSize(adSize);
        bottomBanner.a(buildRequest());
        bottomBanner.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        layout.addView(bottomBanner, bottomParams);

        bottomBanner.setAdListener(new BottomAdListener(this));

        loadInterstitial();

    }

    /**
     * Hook called by the banner listeners and the interstitial callback after a load result; its
     * body is empty, so those calls have no effect.
     */
    public void onAdStateChanged() {

    }

    /**
     * Each call makes a new builder, so the two banners and every interstitial load get separate
     * request objects.
     */
    public d buildRequest() {

        // Adds the emulator and mobile ids to the request builder.
        d.a_2 builder = new d.a_2();
        builder.a.d.add(emulatorId);
        builder.a.d.add(mobileId);
        return new d(builder, null);

    }


    /**
     * Replaces interstitial with a fresh instance on each call. The a() callback below calls this
     * method again, so that event always starts a new load, while a(int) only clears the flag.
     */
    public final void loadInterstitial() {
        interstitial = new i(activity);
        interstitial.a(interstitialId);
        interstitial.a(buildRequest());
        interstitial.a(new b_2() {
            @Override
            public void a() {
                interstitialLoaded = false;
                loadInterstitial();
            }

            @Override
            public void c() {

            }

            @Override
            public void a(int errorCode) {

                interstitialLoaded = false;
                onAdStateChanged();

            }


            @Override
            public void d() {
                interstitialLoaded = true;
                onAdStateChanged();
            }


            @Override
            public void e() {

            }
        });
    }

}
