/*
 * Same callback mapping as BottomAdListener but for topLoaded: d() sets it true and a() and a(int)
 * clear it. a() is the one that skips onAdStateChanged.
 */
package app.stories;

public class TopAdListener extends b.b.b.a.a.b_2 {

    public final AdManager manager;

    public TopAdListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void c() {
    }

    @Override
    public void e() {
    }

    @Override
    public void a() {
        manager.topLoaded = false;
    }

    @Override
    public void d() {
        manager.topLoaded = true;
        manager.onAdStateChanged();
    }

    @Override
    public void a(int errorCode) {
        manager.topLoaded = false;
        manager.onAdStateChanged();
    }
}
