/*
 * Load callbacks for AdManager's bottom banner: d() sets bottomLoaded true and a() and a(int) set
 * it false. Only d() and a(int) call onAdStateChanged.
 */
package app.stories;

public class BottomAdListener extends b.b.b.a.a.b_2 {

    public final AdManager manager;

    public BottomAdListener(AdManager manager) {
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
        manager.bottomLoaded = false;
    }

    @Override
    public void d() {
        manager.bottomLoaded = true;
        manager.onAdStateChanged();
    }

    @Override
    public void a(int errorCode) {
        manager.bottomLoaded = false;
        manager.onAdStateChanged();
    }
}
