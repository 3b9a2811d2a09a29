/*
 * Maps layout resource ids to generated binding classes through two parallel arrays: LAYOUTS[i]
 * and NAMES[i] describe the same layout. getDataBinder finds the index and checks the root's tag
 * against the name. It then hides views meant for other flavours and builds the binding chosen by
 * that index. getLayoutId goes the other way, from a tag to an id. Because a binding is picked
 * only by position, the two arrays and the switch cases must stay in the same order.
 */
package androidx.databinding;

import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

import com.ralterix.videogallery.R;
import com.ralterix.videogallery.databinding.*;
import com.ralterix.videogallery.utils.PackageExtensionsKt;

/**
 * The app's data-binding mapper: DataBindingUtil resolves every bound layout here. A layout's root
 * must carry the tag "layout/NAME_0"; its binding then finds the other views by id. One set of
 * layouts serves every flavour: a view tagged "flavours:a,b" shows only in flavours a and b, one
 * tagged "flavours:!a,b" in all but those; the others are gone once the layout is inflated.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * There are 46 resource ids, in the same order as NAMES and the switch in getDataBinder. A new
     * layout must go at the same position in all three. The last entry has no case of its own and
     * is reached through default.
     */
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
            R.layout.fragment_rating,
            R.layout.fragment_ranking,
            R.layout.fragment_rating_list,
            R.layout.fragment_selected,
            R.layout.dialog_privacy,
            R.layout.item_main_tab,
            R.layout.item_detail_tag,
            R.layout.item_collect_tag,
            R.layout.item_search_result_tag,
            R.layout.item_search_history,
            R.layout.item_search_hot,
            R.layout.layout_list_empty_view,
    };

    /**
     * These are the layout file names used to build and parse the "layout/NAME_0" tag; NAMES[i]
     * names LAYOUTS[i]. For example, index 0 pairs "activity_about" with R.layout.activity_about.
     * Each entry must match the layout file's name exactly, so "fragment_main_cliassification"
     * keeps its spelling.
     */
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
            "fragment_rating",
            "fragment_ranking",
            "fragment_rating_list",
            "fragment_selected",
            "dialog_privacy",
            "item_main_tab",
            "item_detail_tag",
            "item_collect_tag",
            "item_search_result_tag",
            "item_search_history",
            "item_search_hot",
            "layout_list_empty_view",
    };

    /**
     * Does a linear search and returns the first position whose id equals layoutId.
     */
    private static int indexOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                return i;
            }
        }
        // -1 tells getDataBinder that the layout is not bound here, so it returns null instead of
        // throwing.
        return -1;
    }

    /**
     * A layout id missing from LAYOUTS gives null. A known layout whose root has no tag, or the
     * wrong tag, throws instead of binding views that may not match.
     */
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
        // The expected tag is built from the name at the same index. For example,
        // R.layout.activity_detail is index 5, so its root needs the tag
        // "layout/activity_detail_0".
        if (!("layout/" + NAMES[index] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES[index] + " is invalid. Received: " + tag);
        }
        // Every bound layout passes through here before its binding is built, and the walk covers
        // the whole tree under this root.
        hideOtherFlavoursViews(view);
        // Chooses the binding by position. indexOf never returns more than 45, so default is
        // reached only for index 45, layout_list_empty_view.
        switch (index) {
            case 0:
                return new ActivityAboutBindingImpl(view, component);
            case 1:
                return new ActivityBindPhoneBindingImpl(view, component);
            case 2:
                return new ActivityChooseLoginBindingImpl(view, component);
            case 3:
                return new ActivityClassificationBindingImpl(view, component);
            case 4:
                return new ActivityCollectBindingImpl(view, component);
            case 5:
                return new ActivityDetailBindingImpl(view, component);
            case 6:
                return new ActivityFeedbackBindingImpl(view, component);
            case 7:
                return new ActivityHistoryBindingImpl(view, component);
            case 8:
                return new ActivityMainBindingImpl(view, component);
            case 9:
                return new ActivityMessageBindingImpl(view, component);
            case 10:
                return new ActivityPersonalBindingImpl(view, component);
            case 11:
                return new ActivityPhoneLoginBindingImpl(view, component);
            case 12:
                return new ActivitySearchBindingImpl(view, component);
            case 13:
                return new ActivitySecureBindingImpl(view, component);
            case 14:
                return new ActivitySettingBindingImpl(view, component);
            case 15:
                return new ActivitySplashBindingImpl(view, component);
            case 16:
                return new ActivityTeenageBindingImpl(view, component);
            case 17:
                return new ActivityTeenageFilmBindingImpl(view, component);
            case 18:
                return new ActivityTeenageLockScreenBindingImpl(view, component);
            case 19:
                return new ActivityTeenagePasswordBindingImpl(view, component);
            case 20:
                return new ActivityWxEntryBindingImpl(view, component);
            case 21:
                return new FragmentChannelBindingImpl(view, component);
            case 22:
                return new FragmentChooseBindingImpl(view, component);
            case 23:
                return new FragmentClassificationBindingImpl(view, component);
            case 24:
                return new FragmentFindBindingImpl(view, component);
            case 25:
                return new FragmentHomeBindingImpl(view, component);
            case 26:
                return new FragmentLatestMainChildBindingImpl(view, component);
            case 27:
                return new FragmentMainBindingImpl(view, component);
            case 28:
                return new FragmentMainCliassificationBindingImpl(view, component);
            case 29:
                return new FragmentMyBindingImpl(view, component);
            case 30:
                return new FragmentNewClassificationBindingImpl(view, component);
            case 31:
                return new FragmentRankingListBindingImpl(view, component);
            case 32:
                return new FragmentSearchRecommendBindingImpl(view, component);
            case 33:
                return new FragmentSearchResultBindingImpl(view, component);
            case 34:
                return new FragmentRatingBindingImpl(view, component);
            case 35:
                return new FragmentRankingBindingImpl(view, component);
            case 36:
                return new FragmentRatingListBindingImpl(view, component);
            case 37:
                return new FragmentSelectedBindingImpl(view, component);
            case 38:
                return new DialogPrivacyBindingImpl(view, component);
            case 39:
                return new ItemMainTabBindingImpl(view, component);
            case 40:
                return new ItemDetailTagBindingImpl(view, component);
            case 41:
                return new ItemCollectTagBindingImpl(view, component);
            case 42:
                return new ItemSearchResultTagBindingImpl(view, component);
            case 43:
                return new ItemSearchHistoryBindingImpl(view, component);
            case 44:
                return new ItemSearchHotBindingImpl(view, component);
            default:
                return new LayoutListEmptyViewBindingImpl(view, component);
        }
    }

    /**
     * Walks the tree depth-first and tests each view whose tag starts with "flavours:". Views with
     * any other tag, or no tag, are left as they are.
     */
    private static void hideOtherFlavoursViews(View view) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("flavours:")) {
            String flavours = ((String) tag).substring("flavours:".length());
            // Every "!" is removed before splitting, so "!a,b" lists a and b. The app flavour is
            // compared by exact string, and names are not trimmed, so "a, b" lists " b".
            boolean named = Arrays.asList(flavours.replace("!", "").split(",")).contains(PackageExtensionsKt.getAppFlavour());
            // A view is hidden when named equals the leading "!". With "flavours:a,b" in flavour
            // c, named is false and there is no "!", so false == false and the view is hidden.
            // With "flavours:!a,b" in flavour a, true == true hides it. A view that should show
            // keeps the visibility its layout gave it and is never made visible here.
            if (named == flavours.startsWith("!")) {
                view.setVisibility(View.GONE);
            }
        }
        // Children are visited even under a parent just hidden, so their own flavour tags are
        // still applied.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                hideOtherFlavoursViews(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Every call returns null, whatever layoutId is passed.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout has a <merge> root.
        return null;
    }

    /**
     * Reverses the tag check in getDataBinder, turning a root tag back into its layout id.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag != null && tag.startsWith("layout/") && tag.endsWith("_0")) {
            // Drops the 7-character "layout/" prefix and the 2-character "_0" suffix. For example,
            // "layout/item_search_hot_0" gives "item_search_hot", which returns
            // R.layout.item_search_hot.
            String name = tag.substring(7, tag.length() - 2);
            for (int i = 0; i < NAMES.length; i++) {
                if (NAMES[i].equals(name)) {
                    return LAYOUTS[i];
                }
            }
        }
        // Returns 0 for a null tag, for a tag with another prefix or suffix such as "_1", and for
        // a name not in NAMES.
        return 0;
    }

    /**
     * Any id other than 0 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The bindings have no variables; BR holds only _all (0).
        return localId == 0 ? "_all" : null;
    }
}
