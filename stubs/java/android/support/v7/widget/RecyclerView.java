/*
 * Stand-in for the Android Support Library class of the same name, which SmartRefreshLayout (built
 * against the support library) names; it hands on to the AndroidX class that replaced it.
 */
package android.support.v7.widget;
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(android.content.Context context) {
        super(context);
    }
}
