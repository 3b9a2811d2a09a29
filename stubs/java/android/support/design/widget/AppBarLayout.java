/*
 * Stand-in for the Android Support Library class of the same name, which SmartRefreshLayout (built
 * against the support library) names: the app has no such bar, so it only has to exist.
 */
package android.support.design.widget;
public class AppBarLayout extends android.widget.LinearLayout {
    public AppBarLayout(android.content.Context context) {
        super(context);
    }

    public int getTotalScrollRange() {
        return 0;
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
