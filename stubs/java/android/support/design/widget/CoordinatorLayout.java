/*
 * Stand-in for the Android Support Library class of the same name, which SmartRefreshLayout (built
 * against the support library) names; it hands on to the AndroidX class that replaced it.
 */
package android.support.design.widget;
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(android.content.Context context) {
        super(context);
    }
}
