/*
 * Stand-in for the Android Support Library class of the same name, which SmartRefreshLayout (built
 * against the support library) names; it hands on to the AndroidX class that replaced it.
 */
package android.support.v4.view;
public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
