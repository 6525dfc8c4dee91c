/*
 * Turns this module's layout resource ids and root-view tags into binding objects, and also maps
 * binding property ids to names. getDataBinder first turns an R.layout id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that constant and checks that
 * the view's tag is the exact string "layout/<name>_0" before building the matching binding class.
 * getLayoutId goes the other way, from tag string to R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All shared state is static tables filled in static
 * initializers and only read afterwards.
 */
package com.ralveza.ast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralveza.ast.databinding.AstActivityCategoryBindingImpl;
import com.ralveza.ast.databinding.AstActivityClazzBindingImpl;
import com.ralveza.ast.databinding.AstActivityDetailsBindingImpl;
import com.ralveza.ast.databinding.AstActivityMovieRankBindingImpl;
import com.ralveza.ast.databinding.AstActivityPushBindingImpl;
import com.ralveza.ast.databinding.AstActivitySearchBindingImpl;
import com.ralveza.ast.databinding.AstActivityShortRankBindingImpl;
import com.ralveza.ast.databinding.AstFragmentHomeBindingImpl;
import com.ralveza.ast.databinding.AstFragmentTopicBindingImpl;
import com.ralveza.ast.databinding.AstItemCommunityRecBindingImpl;
import com.ralveza.ast.databinding.AstItemHomeHotBindingImpl;
import com.ralveza.ast.databinding.AstItemHomeLikeBindingImpl;
import com.ralveza.ast.databinding.AstItemHomePushBindingImpl;
import com.ralveza.ast.databinding.AstItemPushBannerBindingImpl;
import com.ralveza.ast.databinding.AstItemRankBindingImpl;
import com.ralveza.ast.databinding.AstItemRankSimpleBindingImpl;
import com.ralveza.ast.databinding.AstItemSearchBindingImpl;
import com.ralveza.ast.databinding.AstItemTagBindingImpl;
import com.ralveza.ast.databinding.AstItemTopicBindingImpl;
import com.ralveza.ast.databinding.FragmentCommunityBindingImpl;
import com.ralveza.ast.databinding.ItemCommunity2BindingImpl;
import com.ralveza.ast.databinding.ItemCommunityBindingImpl;
import com.ralveza.ast.databinding.ItemHomeHotBindingImpl;
import com.ralveza.ast.databinding.ItemHomeRecommendBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 24 layouts appears in three places: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup, and a switch case in getDataBinder. Adding or
 * renaming a layout means changing all three together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 on purpose, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats only values above 0 as belonging to this mapper. These constants must
   * stay positive and distinct, and each must equal exactly one case label below.
   */
  private static final int LAYOUT_ASTACTIVITYCATEGORY = 1;

  private static final int LAYOUT_ASTACTIVITYCLAZZ = 2;

  private static final int LAYOUT_ASTACTIVITYDETAILS = 3;

  private static final int LAYOUT_ASTACTIVITYMOVIERANK = 4;

  private static final int LAYOUT_ASTACTIVITYPUSH = 5;

  private static final int LAYOUT_ASTACTIVITYSEARCH = 6;

  private static final int LAYOUT_ASTACTIVITYSHORTRANK = 7;

  private static final int LAYOUT_ASTFRAGMENTHOME = 8;

  private static final int LAYOUT_ASTFRAGMENTTOPIC = 9;

  private static final int LAYOUT_ASTITEMCOMMUNITYREC = 10;

  private static final int LAYOUT_ASTITEMHOMEHOT = 11;

  private static final int LAYOUT_ASTITEMHOMELIKE = 12;

  private static final int LAYOUT_ASTITEMHOMEPUSH = 13;

  private static final int LAYOUT_ASTITEMPUSHBANNER = 14;

  private static final int LAYOUT_ASTITEMRANK = 15;

  private static final int LAYOUT_ASTITEMRANKSIMPLE = 16;

  private static final int LAYOUT_ASTITEMSEARCH = 17;

  private static final int LAYOUT_ASTITEMTAG = 18;

  private static final int LAYOUT_ASTITEMTOPIC = 19;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 20;

  private static final int LAYOUT_ITEMCOMMUNITY = 21;

  private static final int LAYOUT_ITEMCOMMUNITY2 = 22;

  private static final int LAYOUT_ITEMHOMEHOT = 23;

  private static final int LAYOUT_ITEMHOMERECOMMEND = 24;

  /**
   * Keys are R.layout resource ids and values are the local constants 1 to 24. The initial
   * capacity of 24 equals the number of puts, so filling it needs no regrowth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // For example, R.layout.ast_activity_category maps to 1 and then selects the first switch case
    // in getDataBinder. Any resource id not put here reads back as 0 and makes getDataBinder
    // return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_activity_category, LAYOUT_ASTACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_activity_clazz, LAYOUT_ASTACTIVITYCLAZZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_activity_details, LAYOUT_ASTACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_activity_movie_rank, LAYOUT_ASTACTIVITYMOVIERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_activity_push, LAYOUT_ASTACTIVITYPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_activity_search, LAYOUT_ASTACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_activity_short_rank, LAYOUT_ASTACTIVITYSHORTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_fragment_home, LAYOUT_ASTFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_fragment_topic, LAYOUT_ASTFRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_item_community_rec, LAYOUT_ASTITEMCOMMUNITYREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_item_home_hot, LAYOUT_ASTITEMHOMEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_item_home_like, LAYOUT_ASTITEMHOMELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_item_home_push, LAYOUT_ASTITEMHOMEPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_item_push_banner, LAYOUT_ASTITEMPUSHBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_item_rank, LAYOUT_ASTITEMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_item_rank_simple, LAYOUT_ASTITEMRANKSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_item_search, LAYOUT_ASTITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_item_tag, LAYOUT_ASTITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ast_item_topic, LAYOUT_ASTITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community, LAYOUT_ITEMCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community2, LAYOUT_ITEMCOMMUNITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hot, LAYOUT_ITEMHOMEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend, LAYOUT_ITEMHOMERECOMMEND);
  }

  /**
   * Builds a new list on every call holding seven freshly constructed mapper instances: the
   * androidx base adapters mapper followed by mappers from other packages. The capacity of 7
   * matches the number of adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.modulecommon.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This translates the resource id; an id unknown to this module yields 0 and skips straight to
    // the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. A matching layout whose root
      // view carries no tag fails with a RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same rule: the tag must equal the case's constant string,
        // otherwise an IllegalArgumentException quoting the received tag is thrown. Calling equals
        // on the literal keeps a non-String tag object from causing trouble; it simply compares
        // unequal. For example, the id for ast_item_tag gives 18, which needs
        // "layout/ast_item_tag_0" and then builds AstItemTagBindingImpl(component, view).
        case  LAYOUT_ASTACTIVITYCATEGORY: {
          if ("layout/ast_activity_category_0".equals(tag)) {
            return new AstActivityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTACTIVITYCLAZZ: {
          if ("layout/ast_activity_clazz_0".equals(tag)) {
            return new AstActivityClazzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_activity_clazz is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTACTIVITYDETAILS: {
          if ("layout/ast_activity_details_0".equals(tag)) {
            return new AstActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTACTIVITYMOVIERANK: {
          if ("layout/ast_activity_movie_rank_0".equals(tag)) {
            return new AstActivityMovieRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_activity_movie_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTACTIVITYPUSH: {
          if ("layout/ast_activity_push_0".equals(tag)) {
            return new AstActivityPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_activity_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTACTIVITYSEARCH: {
          if ("layout/ast_activity_search_0".equals(tag)) {
            return new AstActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTACTIVITYSHORTRANK: {
          if ("layout/ast_activity_short_rank_0".equals(tag)) {
            return new AstActivityShortRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_activity_short_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTFRAGMENTHOME: {
          if ("layout/ast_fragment_home_0".equals(tag)) {
            return new AstFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTFRAGMENTTOPIC: {
          if ("layout/ast_fragment_topic_0".equals(tag)) {
            return new AstFragmentTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_fragment_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTITEMCOMMUNITYREC: {
          if ("layout/ast_item_community_rec_0".equals(tag)) {
            return new AstItemCommunityRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_item_community_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTITEMHOMEHOT: {
          if ("layout/ast_item_home_hot_0".equals(tag)) {
            return new AstItemHomeHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_item_home_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTITEMHOMELIKE: {
          if ("layout/ast_item_home_like_0".equals(tag)) {
            return new AstItemHomeLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_item_home_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTITEMHOMEPUSH: {
          if ("layout/ast_item_home_push_0".equals(tag)) {
            return new AstItemHomePushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_item_home_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTITEMPUSHBANNER: {
          if ("layout/ast_item_push_banner_0".equals(tag)) {
            return new AstItemPushBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_item_push_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTITEMRANK: {
          if ("layout/ast_item_rank_0".equals(tag)) {
            return new AstItemRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_item_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTITEMRANKSIMPLE: {
          if ("layout/ast_item_rank_simple_0".equals(tag)) {
            return new AstItemRankSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_item_rank_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTITEMSEARCH: {
          if ("layout/ast_item_search_0".equals(tag)) {
            return new AstItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTITEMTAG: {
          if ("layout/ast_item_tag_0".equals(tag)) {
            return new AstItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTITEMTOPIC: {
          if ("layout/ast_item_topic_0".equals(tag)) {
            return new AstItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ast_item_topic is invalid. Received: " + tag);
        }
        // The layouts from here on have no ast_ prefix, so their tag strings and constants follow
        // the bare layout names. item_home_hot is a different layout from ast_item_home_hot, with
        // its own constant and tag.
        case  LAYOUT_FRAGMENTCOMMUNITY: {
          if ("layout/fragment_community_0".equals(tag)) {
            return new FragmentCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITY: {
          if ("layout/item_community_0".equals(tag)) {
            return new ItemCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITY2: {
          if ("layout/item_community2_0".equals(tag)) {
            return new ItemCommunity2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHOT: {
          if ("layout/item_home_hot_0".equals(tag)) {
            return new ItemHomeHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMEND: {
          if ("layout/item_home_recommend_0".equals(tag)) {
            return new ItemHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is unknown. Every value from 1 to 24 has a case that either returns
    // or throws, so a known id never gets here.
    return null;
  }

  /**
   * This overload handles a binding built from several root views. A null or empty array returns
   * null before any lookup, and only views[0] supplies the tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds no cases, so a known id whose first view is tagged falls through to
      // return null. A known id whose first view has no tag still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * This reverses the tag strings that getDataBinder checks. It returns the R.layout id for a
   * known tag and 0 for a null or unknown tag, which matches the "not found" value used by
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, since auto-unboxing a missing Integer would throw
    // NullPointerException. For example, "layout/item_community2_0" gives
    // R.layout.item_community2, while "layout/item_community2_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for ids with no entry, so callers get null rather than an
   * exception for unknown ids. For example, 4 gives "loadMoreState" and 18 gives null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Being a nested class with its own static initializer, this table is filled by the JVM the
   * first time sKeys is touched, not when the outer class loads.
   */
  public static final class InnerBrLookup {
    /**
     * Ids run without gaps from 0 to 17, and the capacity of 18 equals the number of entries. Id 0
     * is the "_all" entry; the rest are property names in alphabetical order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "item");
      sKeys.put(3, "itemClick");
      sKeys.put(4, "loadMoreState");
      sKeys.put(5, "onClickBack");
      sKeys.put(6, "onClickCancel");
      sKeys.put(7, "onClickClose");
      sKeys.put(8, "onClickConfirm");
      sKeys.put(9, "onClickJump");
      sKeys.put(10, "page");
      sKeys.put(11, "position");
      sKeys.put(12, "selectedItem");
      sKeys.put(13, "selectedVideo");
      sKeys.put(14, "title");
      sKeys.put(15, "url");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "vm");
    }
  }

  /**
   * Same lazy class initialization as InnerBrLookup: the map is first built when getLayoutId reads
   * sKeys. It is a HashMap that is filled once in the static block and only read afterwards.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Capacity 24 matches the 24 entries. Keys are whole tag strings, and values are boxed
     * R.layout ids, the same ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key must match, character for character, the string that the corresponding
      // getDataBinder case compares against. Editing a tag in only one of the two places would
      // make getLayoutId return an id whose binding then fails the tag check with
      // IllegalArgumentException.
      sKeys.put("layout/ast_activity_category_0", R.layout.ast_activity_category);
      sKeys.put("layout/ast_activity_clazz_0", R.layout.ast_activity_clazz);
      sKeys.put("layout/ast_activity_details_0", R.layout.ast_activity_details);
      sKeys.put("layout/ast_activity_movie_rank_0", R.layout.ast_activity_movie_rank);
      sKeys.put("layout/ast_activity_push_0", R.layout.ast_activity_push);
      sKeys.put("layout/ast_activity_search_0", R.layout.ast_activity_search);
      sKeys.put("layout/ast_activity_short_rank_0", R.layout.ast_activity_short_rank);
      sKeys.put("layout/ast_fragment_home_0", R.layout.ast_fragment_home);
      sKeys.put("layout/ast_fragment_topic_0", R.layout.ast_fragment_topic);
      sKeys.put("layout/ast_item_community_rec_0", R.layout.ast_item_community_rec);
      sKeys.put("layout/ast_item_home_hot_0", R.layout.ast_item_home_hot);
      sKeys.put("layout/ast_item_home_like_0", R.layout.ast_item_home_like);
      sKeys.put("layout/ast_item_home_push_0", R.layout.ast_item_home_push);
      sKeys.put("layout/ast_item_push_banner_0", R.layout.ast_item_push_banner);
      sKeys.put("layout/ast_item_rank_0", R.layout.ast_item_rank);
      sKeys.put("layout/ast_item_rank_simple_0", R.layout.ast_item_rank_simple);
      sKeys.put("layout/ast_item_search_0", R.layout.ast_item_search);
      sKeys.put("layout/ast_item_tag_0", R.layout.ast_item_tag);
      sKeys.put("layout/ast_item_topic_0", R.layout.ast_item_topic);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/item_community_0", R.layout.item_community);
      // item_community2 and item_community are separate entries with separate binding classes.
      // Their tag strings differ only in the digit before "_0".
      sKeys.put("layout/item_community2_0", R.layout.item_community2);
      sKeys.put("layout/item_home_hot_0", R.layout.item_home_hot);
      // This is the last of the 24 entries, matching LAYOUT_ITEMHOMERECOMMEND = 24 and the final
      // switch case.
      sKeys.put("layout/item_home_recommend_0", R.layout.item_home_recommend);
    }
  }
}
