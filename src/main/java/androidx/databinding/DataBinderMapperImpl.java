package androidx.databinding;

import android.view.View;

import com.ralterix.videogallery.R;

import java.lang.reflect.InvocationTargetException;

/**
 * The app's data-binding mapper: DataBindingUtil resolves every bound layout here. A layout's root
 * must carry the tag "layout/NAME_0"; its binding then finds the other views by id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int[] LAYOUTS = {
            R.layout.activity_about,
            R.layout.activity_bind_phone,
            R.layout.activity_choose_login,
            R.layout.activity_classification,
            R.layout.activity_collect,
            R.layout.activity_detail,
            R.layout.activity_feedback,
            R.layout.activity_history,
            R.layout.activity_main,
            R.layout.activity_message,
            R.layout.activity_personal,
            R.layout.activity_phone_login,
            R.layout.activity_search,
            R.layout.activity_secure,
            R.layout.activity_setting,
            R.layout.activity_splash,
            R.layout.activity_teenage,
            R.layout.activity_teenage_film,
            R.layout.activity_teenage_lock_screen,
            R.layout.activity_teenage_password,
            R.layout.activity_wx_entry,
            R.layout.fragment_channel,
            R.layout.fragment_choose,
            R.layout.fragment_classification,
            R.layout.fragment_find,
            R.layout.fragment_home,
            R.layout.fragment_latest_main_child,
            R.layout.fragment_main,
            R.layout.fragment_main_cliassification,
            R.layout.fragment_my,
            R.layout.fragment_new_classification,
            R.layout.fragment_ranking_list,
            R.layout.fragment_search_recommend,
            R.layout.fragment_search_result,
            R.layout.dialog_privacy,
            R.layout.item_main_tab,
            R.layout.item_detail_tag,
            R.layout.item_collect_tag,
            R.layout.item_search_result_tag,
            R.layout.item_search_history,
            R.layout.item_search_hot,
            R.layout.layout_list_empty_view,
    };

    private static final String[] NAMES = {
            "activity_about",
            "activity_bind_phone",
            "activity_choose_login",
            "activity_classification",
            "activity_collect",
            "activity_detail",
            "activity_feedback",
            "activity_history",
            "activity_main",
            "activity_message",
            "activity_personal",
            "activity_phone_login",
            "activity_search",
            "activity_secure",
            "activity_setting",
            "activity_splash",
            "activity_teenage",
            "activity_teenage_film",
            "activity_teenage_lock_screen",
            "activity_teenage_password",
            "activity_wx_entry",
            "fragment_channel",
            "fragment_choose",
            "fragment_classification",
            "fragment_find",
            "fragment_home",
            "fragment_latest_main_child",
            "fragment_main",
            "fragment_main_cliassification",
            "fragment_my",
            "fragment_new_classification",
            "fragment_ranking_list",
            "fragment_search_recommend",
            "fragment_search_result",
            "dialog_privacy",
            "item_main_tab",
            "item_detail_tag",
            "item_collect_tag",
            "item_search_result_tag",
            "item_search_history",
            "item_search_hot",
            "layout_list_empty_view",
    };

    private static int indexOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = indexOf(layoutId);
        if (index < 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + NAMES[index] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES[index] + " is invalid. Received: " + tag);
        }
        // Each layout NAME binds through com.ralterix.videogallery.databinding.<Name>BindingImpl,
        // whose constructor takes (View root, DataBindingComponent component).
        StringBuilder className = new StringBuilder("com.ralterix.videogallery.databinding.");
        for (String part : NAMES[index].split("_")) {
            className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        className.append("BindingImpl");
        try {
            return (ViewDataBinding) Class.forName(className.toString())
                    .getConstructor(View.class, DataBindingComponent.class)
                    .newInstance(view, component);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding class for layout " + NAMES[index], e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag != null && tag.startsWith("layout/") && tag.endsWith("_0")) {
            String name = tag.substring(7, tag.length() - 2);
            for (int i = 0; i < NAMES.length; i++) {
                if (NAMES[i].equals(name)) {
                    return LAYOUTS[i];
                }
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The bindings have no variables; BR holds only _all (0).
        return localId == 0 ? "_all" : null;
    }
}
