/*
 * Stand-in for the Android Support Library class of the same name, which SmartRefreshLayout (built
 * against the support library) names; it hands on to the AndroidX class that replaced it.
 */
package android.support.v4.widget;
public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(android.content.Context context) {
        super(context);
    }
}
