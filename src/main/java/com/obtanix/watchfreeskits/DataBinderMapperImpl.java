/*
 * Maps this app's layout resource ids and root-view tags to binding classes so a data binding
 * object can be built for an inflated view. A static table turns each resource id into an internal
 * number from 1 to 20. getDataBinder switches on that number, checks the root view's tag against
 * the single string expected for that layout, and constructs the matching binding. getLayoutId
 * goes the other way, from tag string to resource id. convertBrIdToString names binding variable
 * ids, and collectDependencies supplies further mappers. All tables are filled once in static
 * initializers, and nothing in this file writes to them afterwards.
 */
package com.obtanix.watchfreeskits;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.obtanix.watchfreeskits.databinding.ActivityMainBindingImpl;
import com.obtanix.watchfreeskits.databinding.DialogDeleteBindingImpl;
import com.obtanix.watchfreeskits.databinding.DialogTeenPwdBindingImpl;
import com.obtanix.watchfreeskits.databinding.FragmentCategoryBindingImpl;
import com.obtanix.watchfreeskits.databinding.FragmentCollectionBindingImpl;
import com.obtanix.watchfreeskits.databinding.FragmentDramaBindingImpl;
import com.obtanix.watchfreeskits.databinding.FragmentDramaDetailBindingImpl;
import com.obtanix.watchfreeskits.databinding.FragmentHistoryBindingImpl;
import com.obtanix.watchfreeskits.databinding.FragmentHomeBindingImpl;
import com.obtanix.watchfreeskits.databinding.FragmentIcpDramaBindingImpl;
import com.obtanix.watchfreeskits.databinding.FragmentMineBindingImpl;
import com.obtanix.watchfreeskits.databinding.FragmentSearchBindingImpl;
import com.obtanix.watchfreeskits.databinding.FragmentTheaterBindingImpl;
import com.obtanix.watchfreeskits.databinding.ItemAdBindingImpl;
import com.obtanix.watchfreeskits.databinding.ItemDramaBindingImpl;
import com.obtanix.watchfreeskits.databinding.ItemFavorBindingImpl;
import com.obtanix.watchfreeskits.databinding.ItemHistoryBindingImpl;
import com.obtanix.watchfreeskits.databinding.ItemIcpDramaBindingImpl;
import com.obtanix.watchfreeskits.databinding.ItemSearchResultBindingImpl;
import com.obtanix.watchfreeskits.databinding.ItemViewHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown keys give 0 or null rather than an exception. The only throws come from a known layout
 * whose view has a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal numbers run from 1 to 20 with no gaps, and 0 is left unused. SparseIntArray.get
     * returns 0 for an absent key, and getDataBinder treats 0 as not found. A new layout needs an
     * unused number here, an entry in both lookup tables and a case in the switch.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_DIALOGDELETE = 2;

    private static final int LAYOUT_DIALOGTEENPWD = 3;

    private static final int LAYOUT_FRAGMENTCATEGORY = 4;

    private static final int LAYOUT_FRAGMENTCOLLECTION = 5;

    private static final int LAYOUT_FRAGMENTDRAMA = 6;

    private static final int LAYOUT_FRAGMENTDRAMADETAIL = 7;

    private static final int LAYOUT_FRAGMENTHISTORY = 8;

    private static final int LAYOUT_FRAGMENTHOME = 9;

    private static final int LAYOUT_FRAGMENTICPDRAMA = 10;

    private static final int LAYOUT_FRAGMENTMINE = 11;

    private static final int LAYOUT_FRAGMENTSEARCH = 12;

    private static final int LAYOUT_FRAGMENTTHEATER = 13;

    private static final int LAYOUT_ITEMAD = 14;

    private static final int LAYOUT_ITEMDRAMA = 15;

    private static final int LAYOUT_ITEMFAVOR = 16;

    private static final int LAYOUT_ITEMHISTORY = 17;

    private static final int LAYOUT_ITEMICPDRAMA = 18;

    private static final int LAYOUT_ITEMSEARCHRESULT = 19;

    private static final int LAYOUT_ITEMVIEWHISTORY = 20;

    /**
     * Keyed by R.layout resource id and valued by the internal numbers above. The initial capacity
     * of 20 matches the 20 entries put below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

    static {
        // Every R.layout id entered here also needs a case in getDataBinder. Otherwise a lookup
        // hit falls through the switch and the method returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtanix.watchfreeskits.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtanix.watchfreeskits.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtanix.watchfreeskits.R.layout.dialog_teen_pwd, LAYOUT_DIALOGTEENPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtanix.watchfreeskits.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtanix.watchfreeskits.R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtanix.watchfreeskits.R.layout.fragment_drama, LAYOUT_FRAGMENTDRAMA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtanix.watchfreeskits.R.layout.fragment_drama_detail, LAYOUT_FRAGMENTDRAMADETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtanix.watchfreeskits.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtanix.watchfreeskits.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtanix.watchfreeskits.R.layout.fragment_icp_drama, LAYOUT_FRAGMENTICPDRAMA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtanix.watchfreeskits.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtanix.watchfreeskits.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtanix.watchfreeskits.R.layout.fragment_theater, LAYOUT_FRAGMENTTHEATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtanix.watchfreeskits.R.layout.item_ad, LAYOUT_ITEMAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtanix.watchfreeskits.R.layout.item_drama, LAYOUT_ITEMDRAMA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtanix.watchfreeskits.R.layout.item_favor, LAYOUT_ITEMFAVOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtanix.watchfreeskits.R.layout.item_history, LAYOUT_ITEMHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtanix.watchfreeskits.R.layout.item_icp_drama, LAYOUT_ITEMICPDRAMA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtanix.watchfreeskits.R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtanix.watchfreeskits.R.layout.item_view_history, LAYOUT_ITEMVIEWHISTORY);
    }

    /**
     * Builds the binding for a single root view in three steps: resource id to internal number,
     * tag check, then constructor. A known layout with no tag throws RuntimeException, and one
     * with the wrong tag throws IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view,
            int layoutId) {
        // Example: R.layout.item_ad gives 14. Any id not in the table gives 0, and the method
        // returns null without reading the view's tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be in the table, so views from
            // layouts not listed here never reach the tag exception.
            final Object tag = view.getTag();
            if(tag == null) {
                // A view of a known layout without a tag cannot be matched to a binding, so this
                // throws instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, and equals on the literal also rejects a
            // tag that is not a String. Trace: number 14 with tag "layout/item_ad_0" builds
            // ItemAdBindingImpl. The same number with any other tag throws
            // IllegalArgumentException naming item_ad and the received tag.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGDELETE: {
                    if ("layout/dialog_delete_0".equals(tag)) {
                        return new DialogDeleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTEENPWD: {
                    if ("layout/dialog_teen_pwd_0".equals(tag)) {
                        return new DialogTeenPwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_teen_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCATEGORY: {
                    if ("layout/fragment_category_0".equals(tag)) {
                        return new FragmentCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOLLECTION: {
                    if ("layout/fragment_collection_0".equals(tag)) {
                        return new FragmentCollectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDRAMA: {
                    if ("layout/fragment_drama_0".equals(tag)) {
                        return new FragmentDramaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_drama is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDRAMADETAIL: {
                    if ("layout/fragment_drama_detail_0".equals(tag)) {
                        return new FragmentDramaDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_drama_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHISTORY: {
                    if ("layout/fragment_history_0".equals(tag)) {
                        return new FragmentHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTICPDRAMA: {
                    if ("layout/fragment_icp_drama_0".equals(tag)) {
                        return new FragmentIcpDramaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_icp_drama is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCH: {
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new FragmentSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTHEATER: {
                    if ("layout/fragment_theater_0".equals(tag)) {
                        return new FragmentTheaterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_theater is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAD: {
                    if ("layout/item_ad_0".equals(tag)) {
                        return new ItemAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDRAMA: {
                    if ("layout/item_drama_0".equals(tag)) {
                        return new ItemDramaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_drama is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFAVOR: {
                    if ("layout/item_favor_0".equals(tag)) {
                        return new ItemFavorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_favor is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHISTORY: {
                    if ("layout/item_history_0".equals(tag)) {
                        return new ItemHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMICPDRAMA: {
                    if ("layout/item_icp_drama_0".equals(tag)) {
                        return new ItemIcpDramaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_icp_drama is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHRESULT: {
                    if ("layout/item_search_result_0".equals(tag)) {
                        return new ItemSearchResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIEWHISTORY: {
                    if ("layout/item_view_history_0".equals(tag)) {
                        return new ItemViewHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_view_history is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a number from
        // that table has no case in the switch.
        return null;
    }

    /**
     * Multi-root variant; it never constructs a binding. It either throws on a missing tag or
     * returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never out of
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout only the first view's tag is checked, and a null tag throws. A
        // present tag falls through, because this mapper has no case that builds a binding from
        // several root views, and the result is null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Looks up the R.layout id for a root-view tag string through InnerLayoutIdLookup, giving 0
     * when there is no match.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 without touching the HashMap. That matches the result for any
        // string not present in InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // Trace: "layout/fragment_home_0" yields R.layout.fragment_home. The Integer is unboxed
        // only after the null check, so an unknown tag cannot cause a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 25, so this method can return null.
        // Id 5 gives "item" and id 0 gives "_all".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the eight mappers added below. Each call builds fresh
        // instances rather than reusing shared ones.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.welsalia.base.DataBinderMapperImpl());
        result.add(new com.welsalia.common.DataBinderMapperImpl());
        result.add(new com.welsalia.statistics.DataBinderMapperImpl());
        result.add(new com.welsalia.topon.DataBinderMapperImpl());
        result.add(new com.oblalio.free.DataBinderMapperImpl());
        result.add(new com.rainy.dialog.DataBinderMapperImpl());
        result.add(new com.ralveza.ast.DataBinderMapperImpl());
        return result;
    }

    /**
     * Table from binding variable id to variable name. The ids are dense from 0 to 25, so a
     * capacity of 26 fits every entry without growth.
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(26);

        static {
            // Id 0 is "_all". The names after it are sorted alphabetically, with ids counting up
            // by one from 1 to 25.
            sKeys.put(0, "_all");
            sKeys.put(1, "imgRs");
            sKeys.put(2, "inPlaying");
            sKeys.put(3, "isMenu");
            sKeys.put(4, "isPlaying");
            sKeys.put(5, "item");
            sKeys.put(6, "itemClick");
            sKeys.put(7, "labels");
            sKeys.put(8, "loadMoreState");
            sKeys.put(9, "onClickBack");
            sKeys.put(10, "onClickCancel");
            sKeys.put(11, "onClickClose");
            sKeys.put(12, "onClickConfirm");
            sKeys.put(13, "onClickJump");
            sKeys.put(14, "onClickListener");
            sKeys.put(15, "onItemClickListener");
            sKeys.put(16, "onLoginClickListener");
            sKeys.put(17, "onRankItemClick");
            sKeys.put(18, "page");
            sKeys.put(19, "position");
            sKeys.put(20, "selectedItem");
            sKeys.put(21, "selectedVideo");
            sKeys.put(22, "title");
            sKeys.put(23, "url");
            sKeys.put(24, "viewModel");
            sKeys.put(25, "vm");
        }
    }

    /**
     * Reverse of the path used by getDataBinder: tag string to R.layout id. It covers the same 20
     * layouts with exactly the tag strings the switch cases compare against. A layout added to
     * only one of the two tables would resolve in one direction but not the other.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

        static {
            // Each key here has to equal the literal in its getDataBinder case character for
            // character. Otherwise getLayoutId and getDataBinder would disagree about the same
            // view.
            sKeys.put("layout/activity_main_0", com.obtanix.watchfreeskits.R.layout.activity_main);
            sKeys.put("layout/dialog_delete_0", com.obtanix.watchfreeskits.R.layout.dialog_delete);
            sKeys.put("layout/dialog_teen_pwd_0", com.obtanix.watchfreeskits.R.layout.dialog_teen_pwd);
            sKeys.put("layout/fragment_category_0", com.obtanix.watchfreeskits.R.layout.fragment_category);
            sKeys.put("layout/fragment_collection_0", com.obtanix.watchfreeskits.R.layout.fragment_collection);
            sKeys.put("layout/fragment_drama_0", com.obtanix.watchfreeskits.R.layout.fragment_drama);
            sKeys.put("layout/fragment_drama_detail_0", com.obtanix.watchfreeskits.R.layout.fragment_drama_detail);
            sKeys.put("layout/fragment_history_0", com.obtanix.watchfreeskits.R.layout.fragment_history);
            sKeys.put("layout/fragment_home_0", com.obtanix.watchfreeskits.R.layout.fragment_home);
            sKeys.put("layout/fragment_icp_drama_0", com.obtanix.watchfreeskits.R.layout.fragment_icp_drama);
            sKeys.put("layout/fragment_mine_0", com.obtanix.watchfreeskits.R.layout.fragment_mine);
            sKeys.put("layout/fragment_search_0", com.obtanix.watchfreeskits.R.layout.fragment_search);
            sKeys.put("layout/fragment_theater_0", com.obtanix.watchfreeskits.R.layout.fragment_theater);
            sKeys.put("layout/item_ad_0", com.obtanix.watchfreeskits.R.layout.item_ad);
            sKeys.put("layout/item_drama_0", com.obtanix.watchfreeskits.R.layout.item_drama);
            sKeys.put("layout/item_favor_0", com.obtanix.watchfreeskits.R.layout.item_favor);
            sKeys.put("layout/item_history_0", com.obtanix.watchfreeskits.R.layout.item_history);
            sKeys.put("layout/item_icp_drama_0", com.obtanix.watchfreeskits.R.layout.item_icp_drama);
            sKeys.put("layout/item_search_result_0", com.obtanix.watchfreeskits.R.layout.item_search_result);
            sKeys.put("layout/item_view_history_0", com.obtanix.watchfreeskits.R.layout.item_view_history);
        }
    }
}
