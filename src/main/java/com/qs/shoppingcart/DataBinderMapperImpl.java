/*
 * Maps this module's layouts to their generated data-binding classes. getDataBinder turns a layout
 * resource id into a local constant from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the expected "layout/<name>_0" string before it builds the binding.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns a
 * variable id into its name. The mappers returned from collectDependencies cover layouts from
 * other modules.
 */
package com.qs.shoppingcart;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.shoppingcart.databinding.ActivityConfirmOrderBindingImpl;
import com.qs.shoppingcart.databinding.ActivityMatchConfirmOrderBindingImpl;
import com.qs.shoppingcart.databinding.ActivityMatchPurchaseBindingImpl;
import com.qs.shoppingcart.databinding.FragmentShoppingcartBindingImpl;
import com.qs.shoppingcart.databinding.ItemConfirmOrderBindingImpl;
import com.qs.shoppingcart.databinding.ItemMatchConfirmOrderBindingImpl;
import com.qs.shoppingcart.databinding.ItemMatchPurchaseBindingImpl;
import com.qs.shoppingcart.databinding.ItemShoppingcartBindingImpl;
import com.qs.shoppingcart.databinding.ItemShoppingcartCommodityBindingImpl;
import com.qs.shoppingcart.databinding.ItemShoppingcartDeafultBindingImpl;
import com.qs.shoppingcart.databinding.ItemShoppingcartRecommendBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 1;
  private static final int LAYOUT_ACTIVITYMATCHCONFIRMORDER = 2;
  private static final int LAYOUT_ACTIVITYMATCHPURCHASE = 3;
  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 4;
  private static final int LAYOUT_ITEMCONFIRMORDER = 5;
  private static final int LAYOUT_ITEMMATCHCONFIRMORDER = 6;
  private static final int LAYOUT_ITEMMATCHPURCHASE = 7;
  private static final int LAYOUT_ITEMSHOPPINGCART = 8;
  private static final int LAYOUT_ITEMSHOPPINGCARTCOMMODITY = 9;
  private static final int LAYOUT_ITEMSHOPPINGCARTDEAFULT = 10;
  private static final int LAYOUT_ITEMSHOPPINGCARTRECOMMEND = 11;
  /**
   * The table links each resource id to one local constant, and each entry needs a matching case
   * in getDataBinder and a matching tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_confirm_order, LAYOUT_ACTIVITYMATCHCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_purchase, LAYOUT_ACTIVITYMATCHPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shoppingcart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order, LAYOUT_ITEMCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_confirm_order, LAYOUT_ITEMMATCHCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_purchase, LAYOUT_ITEMMATCHPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shoppingcart, LAYOUT_ITEMSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shoppingcart_commodity, LAYOUT_ITEMSHOPPINGCARTCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shoppingcart_deafult, LAYOUT_ITEMSHOPPINGCARTDEAFULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shoppingcart_recommend, LAYOUT_ITEMSHOPPINGCARTRECOMMEND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gets 0 here, skips the switch and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root of a binding layout carries its layout tag, and a view without one cannot be
      // matched to a binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          // Only the exact tag string builds the binding. A tag from another layout ends in
          // IllegalArgumentException, and the message reports the tag that was received.
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHCONFIRMORDER: {
          if ("layout/activity_match_confirm_order_0".equals(tag)) {
            return new ActivityMatchConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHPURCHASE: {
          if ("layout/activity_match_purchase_0".equals(tag)) {
            return new ActivityMatchPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGCART: {
          if ("layout/fragment_shoppingcart_0".equals(tag)) {
            return new FragmentShoppingcartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shoppingcart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIRMORDER: {
          if ("layout/item_confirm_order_0".equals(tag)) {
            return new ItemConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHCONFIRMORDER: {
          if ("layout/item_match_confirm_order_0".equals(tag)) {
            return new ItemMatchConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHPURCHASE: {
          if ("layout/item_match_purchase_0".equals(tag)) {
            return new ItemMatchPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGCART: {
          if ("layout/item_shoppingcart_0".equals(tag)) {
            return new ItemShoppingcartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shoppingcart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGCARTCOMMODITY: {
          if ("layout/item_shoppingcart_commodity_0".equals(tag)) {
            return new ItemShoppingcartCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shoppingcart_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGCARTDEAFULT: {
          if ("layout/item_shoppingcart_deafult_0".equals(tag)) {
            return new ItemShoppingcartDeafultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shoppingcart_deafult is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGCARTRECOMMEND: {
          if ("layout/item_shoppingcart_recommend_0".equals(tag)) {
            return new ItemShoppingcartRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shoppingcart_recommend is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] from being read
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout returns null from this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag returns null from the map; the ternary turns that into 0 rather than unboxing
    // null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from the table returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list starts with room for 4, and the four mappers below fill it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.qs.home.DataBinderMapperImpl());
    result.add(new com.qs.widget.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These indexes match the BR constants: 0 for _all and 1 for viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each tag to its resource id. The keys must stay identical to the tags getDataBinder
     * checks, or getLayoutId and getDataBinder disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_confirm_order_0", R.layout.activity_confirm_order);
      sKeys.put("layout/activity_match_confirm_order_0", R.layout.activity_match_confirm_order);
      sKeys.put("layout/activity_match_purchase_0", R.layout.activity_match_purchase);
      sKeys.put("layout/fragment_shoppingcart_0", R.layout.fragment_shoppingcart);
      sKeys.put("layout/item_confirm_order_0", R.layout.item_confirm_order);
      sKeys.put("layout/item_match_confirm_order_0", R.layout.item_match_confirm_order);
      sKeys.put("layout/item_match_purchase_0", R.layout.item_match_purchase);
      sKeys.put("layout/item_shoppingcart_0", R.layout.item_shoppingcart);
      sKeys.put("layout/item_shoppingcart_commodity_0", R.layout.item_shoppingcart_commodity);
      sKeys.put("layout/item_shoppingcart_deafult_0", R.layout.item_shoppingcart_deafult);
      sKeys.put("layout/item_shoppingcart_recommend_0", R.layout.item_shoppingcart_recommend);
    }
  }
}
