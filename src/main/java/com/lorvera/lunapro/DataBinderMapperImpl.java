/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, using
 * static lookup tables. A layout resource id is first translated to a small private number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number and reads the root view's
 * tag string; where a layout has both a portrait and a landscape binding class, the tag picks
 * between them. getLayoutId runs the other way, turning such a tag back into the layout resource
 * id, and convertBrIdToString turns a binding property number into its name. Unknown layouts give
 * null or 0 rather than an exception, and collectDependencies names one further mapper to consult
 * alongside this one.
 */
package com.lorvera.lunapro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.databinding.ActivityHomeBindingImpl;
import com.lorvera.lunapro.databinding.ActivityHomeBindingLandImpl;
import com.lorvera.lunapro.databinding.ActivityLoginBindingImpl;
import com.lorvera.lunapro.databinding.ActivityLoginBindingLandImpl;
import com.lorvera.lunapro.databinding.ActivityMain2BindingImpl;
import com.lorvera.lunapro.databinding.ActivityMain2BindingLandImpl;
import com.lorvera.lunapro.databinding.ActivityNotificationBindingImpl;
import com.lorvera.lunapro.databinding.ActivityOrderDetailsBindingImpl;
import com.lorvera.lunapro.databinding.ActivityQrcodeResultBindingImpl;
import com.lorvera.lunapro.databinding.ActivityQrcodeScanBindingImpl;
import com.lorvera.lunapro.databinding.ActivitySimerOrderDetailsBindingImpl;
import com.lorvera.lunapro.databinding.ActivitySimerOrderDetailsBindingLandImpl;
import com.lorvera.lunapro.databinding.ActivityStockBindingImpl;
import com.lorvera.lunapro.databinding.ActivityTicketDetailsBindingImpl;
import com.lorvera.lunapro.databinding.ActivityUserTypeBindingImpl;
import com.lorvera.lunapro.databinding.ActivityWebViewBindingImpl;
import com.lorvera.lunapro.databinding.ClientDetailBottomsheetBindingImpl;
import com.lorvera.lunapro.databinding.CustomToastNotificationBindingImpl;
import com.lorvera.lunapro.databinding.CustomdialogBindingImpl;
import com.lorvera.lunapro.databinding.FragmentClientDetailBindingImpl;
import com.lorvera.lunapro.databinding.FragmentClientDetailBindingLandImpl;
import com.lorvera.lunapro.databinding.FragmentClientsBindingImpl;
import com.lorvera.lunapro.databinding.FragmentDashboardBindingImpl;
import com.lorvera.lunapro.databinding.FragmentDashboardBindingLandImpl;
import com.lorvera.lunapro.databinding.FragmentEntriesBindingImpl;
import com.lorvera.lunapro.databinding.FragmentEntriesBindingLandImpl;
import com.lorvera.lunapro.databinding.FragmentOrderDetailsBindingImpl;
import com.lorvera.lunapro.databinding.FragmentOrderDetailsBindingLandImpl;
import com.lorvera.lunapro.databinding.FragmentOrdersBindingImpl;
import com.lorvera.lunapro.databinding.FragmentOrdersBindingLandImpl;
import com.lorvera.lunapro.databinding.FragmentStockBindingImpl;
import com.lorvera.lunapro.databinding.FragmentStockBindingLandImpl;
import com.lorvera.lunapro.databinding.FragmentTicketDetailsBindingImpl;
import com.lorvera.lunapro.databinding.ProgresBarAllBindingImpl;
import com.lorvera.lunapro.databinding.RowClientsBindingImpl;
import com.lorvera.lunapro.databinding.RowClientsDetailBindingImpl;
import com.lorvera.lunapro.databinding.RowEntriesItemBindingImpl;
import com.lorvera.lunapro.databinding.RowEntriesItemBindingLandImpl;
import com.lorvera.lunapro.databinding.RowMyOrdersBindingImpl;
import com.lorvera.lunapro.databinding.RowMyOrdersBindingLandImpl;
import com.lorvera.lunapro.databinding.RowNewStockBindingImpl;
import com.lorvera.lunapro.databinding.RowOrderSummaryBindingImpl;
import com.lorvera.lunapro.databinding.RowProductDetailsBindingImpl;
import com.lorvera.lunapro.databinding.RowSimerOrderSummaryBindingImpl;
import com.lorvera.lunapro.databinding.RowTicketListBindingImpl;
import com.lorvera.lunapro.databinding.RowUserTypeitemBindingImpl;
import com.lorvera.lunapro.databinding.TaxRowBindingImpl;
import com.lorvera.lunapro.databinding.ToolbarMetarialDesignBindingImpl;
import com.lorvera.lunapro.databinding.ToolbarMetarialDesignWithSearchBindingImpl;
import com.lorvera.lunapro.databinding.ToolbarMetarialDesigncartdetailBindingImpl;
import com.lorvera.lunapro.databinding.ToolbarMetarialDesigncartdetailInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper methods that the data binding library calls. The shown code
 * writes its tables only in static initializers, so an instance carries no state of its own and
 * every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private layout numbers run from 1 to 39 with no gaps or repeats, and they serve as the
   * case labels of the switch in getDataBinder. They start at 1 because SparseIntArray.get returns
   * 0 for a missing key, so 0 can stand for an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN2 = 3;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 4;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 5;

  private static final int LAYOUT_ACTIVITYQRCODERESULT = 6;

  private static final int LAYOUT_ACTIVITYQRCODESCAN = 7;

  private static final int LAYOUT_ACTIVITYSIMERORDERDETAILS = 8;

  private static final int LAYOUT_ACTIVITYSTOCK = 9;

  private static final int LAYOUT_ACTIVITYTICKETDETAILS = 10;

  private static final int LAYOUT_ACTIVITYUSERTYPE = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  private static final int LAYOUT_CLIENTDETAILBOTTOMSHEET = 13;

  /**
   * This is numbered 15 although it is declared before CUSTOMTOASTNOTIFICATION at 14, because the
   * numbers follow the sorted order of the layout names. custom_toast_notification sorts ahead of
   * customdialog since '_' comes before 'd'. A new number must be unique, because a repeated value
   * would make two case labels collide at compile time.
   */
  private static final int LAYOUT_CUSTOMDIALOG = 15;

  private static final int LAYOUT_CUSTOMTOASTNOTIFICATION = 14;

  private static final int LAYOUT_FRAGMENTCLIENTDETAIL = 16;

  private static final int LAYOUT_FRAGMENTCLIENTS = 17;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 18;

  private static final int LAYOUT_FRAGMENTENTRIES = 19;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 20;

  private static final int LAYOUT_FRAGMENTORDERS = 21;

  private static final int LAYOUT_FRAGMENTSTOCK = 22;

  private static final int LAYOUT_FRAGMENTTICKETDETAILS = 23;

  private static final int LAYOUT_PROGRESBARALL = 24;

  private static final int LAYOUT_ROWCLIENTS = 25;

  private static final int LAYOUT_ROWCLIENTSDETAIL = 26;

  private static final int LAYOUT_ROWENTRIESITEM = 27;

  private static final int LAYOUT_ROWMYORDERS = 28;

  private static final int LAYOUT_ROWNEWSTOCK = 29;

  private static final int LAYOUT_ROWORDERSUMMARY = 30;

  private static final int LAYOUT_ROWPRODUCTDETAILS = 31;

  private static final int LAYOUT_ROWSIMERORDERSUMMARY = 32;

  private static final int LAYOUT_ROWTICKETLIST = 33;

  private static final int LAYOUT_ROWUSERTYPEITEM = 34;

  private static final int LAYOUT_TAXROW = 35;

  private static final int LAYOUT_TOOLBARMETARIALDESIGN = 36;

  /**
   * This is numbered 38, after WITHSEARCH at 37, by the same name ordering:
   * toolbar_metarial_design_with_search sorts before toolbar_metarial_designcartdetail because '_'
   * precedes 'c'.
   */
  private static final int LAYOUT_TOOLBARMETARIALDESIGNCARTDETAIL = 38;

  private static final int LAYOUT_TOOLBARMETARIALDESIGNCARTDETAILINFO = 39;

  private static final int LAYOUT_TOOLBARMETARIALDESIGNWITHSEARCH = 37;

  /**
   * Keys are R.layout resource ids and values are the private numbers above. The initial capacity
   * of 39 matches the 39 entries put below, so filling the table needs no growth. SparseIntArray
   * finds a key by binary search over its sorted keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each layout appears here once, whatever its portrait or landscape variants. The variant is
    // chosen later from the view tag, not from this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_result, LAYOUT_ACTIVITYQRCODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_scan, LAYOUT_ACTIVITYQRCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simer_order_details, LAYOUT_ACTIVITYSIMERORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock, LAYOUT_ACTIVITYSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_details, LAYOUT_ACTIVITYTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_type, LAYOUT_ACTIVITYUSERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_detail_bottomsheet, LAYOUT_CLIENTDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_notification, LAYOUT_CUSTOMTOASTNOTIFICATION);
    // The order of these puts does not affect lookups, because SparseIntArray keeps its keys
    // sorted by resource id, not by insertion.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customdialog, LAYOUT_CUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_detail, LAYOUT_FRAGMENTCLIENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clients, LAYOUT_FRAGMENTCLIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entries, LAYOUT_FRAGMENTENTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock, LAYOUT_FRAGMENTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_details, LAYOUT_FRAGMENTTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progres_bar_all, LAYOUT_PROGRESBARALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_clients, LAYOUT_ROWCLIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_clients_detail, LAYOUT_ROWCLIENTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_entries_item, LAYOUT_ROWENTRIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_orders, LAYOUT_ROWMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_new_stock, LAYOUT_ROWNEWSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_summary, LAYOUT_ROWORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_details, LAYOUT_ROWPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_simer_order_summary, LAYOUT_ROWSIMERORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ticket_list, LAYOUT_ROWTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user_typeitem, LAYOUT_ROWUSERTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tax_row, LAYOUT_TAXROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_metarial_design, LAYOUT_TOOLBARMETARIALDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_metarial_design_with_search, LAYOUT_TOOLBARMETARIALDESIGNWITHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_metarial_designcartdetail, LAYOUT_TOOLBARMETARIALDESIGNCARTDETAIL);
    // Every private number from 1 to 39 is put exactly once, so the table and the switch in
    // getDataBinder cover the same 39 layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_metarial_designcartdetail_info, LAYOUT_TOOLBARMETARIALDESIGNCARTDETAILINFO);
  }

  /**
   * Builds the binding for a single inflated root view; layoutId must be an R.layout id. Ids
   * missing from INTERNAL_LAYOUT_ID_LOOKUP return null so that another mapper can answer. For a
   * known id, the view's tag picks the class. For example, R.layout.fragment_stock maps to 22: the
   * tag "layout-land/fragment_stock_0" then yields FragmentStockBindingLandImpl, and
   * "layout/fragment_stock_0" yields FragmentStockBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this table does not hold comes back as 0, a value no layout constant uses, so the test
    // below rejects it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper. An untagged view of an
      // unknown layout therefore returns null rather than throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to any variant, so this case
        // is a hard error rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 39 numbers has a case that either returns a new binding or throws. The final
      // return null is therefore reached only for ids missing from the table. A new layout needs
      // both a table entry and a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          // Tags are compared with exact equals, and the land and portrait strings differ. Whether
          // the landscape test comes first or second therefore does not change the result.
          if ("layout-land/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingLandImpl(component, view);
          }
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          // Reaching here means the layout is known but the tag names neither of its variants,
          // such as a view inflated from another layout. The received tag goes into the message to
          // identify it.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout-land/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingLandImpl(component, view);
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Here the portrait tag is tested first, the reverse of the two cases above, with the same
        // outcome because the two strings cannot both match.
        case  LAYOUT_ACTIVITYMAIN2: {
          if ("layout/activity_main2_0".equals(tag)) {
            return new ActivityMain2BindingImpl(component, view);
          }
          if ("layout-land/activity_main2_0".equals(tag)) {
            return new ActivityMain2BindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
        }
        // A layout with a single variant accepts only its layout/ tag. A layout-land/ tag reaching
        // this case throws, because no landscape class exists for it.
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODERESULT: {
          if ("layout/activity_qrcode_result_0".equals(tag)) {
            return new ActivityQrcodeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODESCAN: {
          if ("layout/activity_qrcode_scan_0".equals(tag)) {
            return new ActivityQrcodeScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode_scan is invalid. Received: " + tag);
        }
        // Two classes share this layout. The tag decides which constructor receives the view, and
        // both receive the same component and view arguments.
        case  LAYOUT_ACTIVITYSIMERORDERDETAILS: {
          if ("layout-land/activity_simer_order_details_0".equals(tag)) {
            return new ActivitySimerOrderDetailsBindingLandImpl(component, view);
          }
          if ("layout/activity_simer_order_details_0".equals(tag)) {
            return new ActivitySimerOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simer_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCK: {
          if ("layout/activity_stock_0".equals(tag)) {
            return new ActivityStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETDETAILS: {
          if ("layout/activity_ticket_details_0".equals(tag)) {
            return new ActivityTicketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERTYPE: {
          if ("layout/activity_user_type_0".equals(tag)) {
            return new ActivityUserTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // The tag string is the layout name wrapped as "layout/" + name + "_0". The same string is
        // a key in InnerLayoutIdLookup, which keeps the two lookups consistent.
        case  LAYOUT_CLIENTDETAILBOTTOMSHEET: {
          if ("layout/client_detail_bottomsheet_0".equals(tag)) {
            return new ClientDetailBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for client_detail_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOASTNOTIFICATION: {
          if ("layout/custom_toast_notification_0".equals(tag)) {
            return new CustomToastNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toast_notification is invalid. Received: " + tag);
        }
        // Matched by the number 15 from LAYOUT_CUSTOMDIALOG. A switch does not depend on the order
        // of its cases, so this case following the one for 14 has no effect on dispatch.
        case  LAYOUT_CUSTOMDIALOG: {
          if ("layout/customdialog_0".equals(tag)) {
            return new CustomdialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customdialog is invalid. Received: " + tag);
        }
        // Portrait is tested before landscape in this case. Either tag leads to a binding of this
        // one layout and nothing else.
        case  LAYOUT_FRAGMENTCLIENTDETAIL: {
          if ("layout/fragment_client_detail_0".equals(tag)) {
            return new FragmentClientDetailBindingImpl(component, view);
          }
          if ("layout-land/fragment_client_detail_0".equals(tag)) {
            return new FragmentClientDetailBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_client_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIENTS: {
          if ("layout/fragment_clients_0".equals(tag)) {
            return new FragmentClientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clients is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          if ("layout-land/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTRIES: {
          if ("layout-land/fragment_entries_0".equals(tag)) {
            return new FragmentEntriesBindingLandImpl(component, view);
          }
          if ("layout/fragment_entries_0".equals(tag)) {
            return new FragmentEntriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entries is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout-land/fragment_order_details_0".equals(tag)) {
            return new FragmentOrderDetailsBindingLandImpl(component, view);
          }
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new FragmentOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout-land/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingLandImpl(component, view);
          }
          if ("layout/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCK: {
          if ("layout/fragment_stock_0".equals(tag)) {
            return new FragmentStockBindingImpl(component, view);
          }
          if ("layout-land/fragment_stock_0".equals(tag)) {
            return new FragmentStockBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETDETAILS: {
          if ("layout/fragment_ticket_details_0".equals(tag)) {
            return new FragmentTicketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_details is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESBARALL: {
          if ("layout/progres_bar_all_0".equals(tag)) {
            return new ProgresBarAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progres_bar_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCLIENTS: {
          if ("layout/row_clients_0".equals(tag)) {
            return new RowClientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_clients is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCLIENTSDETAIL: {
          if ("layout/row_clients_detail_0".equals(tag)) {
            return new RowClientsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_clients_detail is invalid. Received: " + tag);
        }
        // Row layouts follow the same rule as screens: the landscape tag gives
        // RowEntriesItemBindingLandImpl and the portrait tag gives RowEntriesItemBindingImpl.
        case  LAYOUT_ROWENTRIESITEM: {
          if ("layout/row_entries_item_0".equals(tag)) {
            return new RowEntriesItemBindingImpl(component, view);
          }
          if ("layout-land/row_entries_item_0".equals(tag)) {
            return new RowEntriesItemBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_entries_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMYORDERS: {
          if ("layout/row_my_orders_0".equals(tag)) {
            return new RowMyOrdersBindingImpl(component, view);
          }
          if ("layout-land/row_my_orders_0".equals(tag)) {
            return new RowMyOrdersBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_my_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNEWSTOCK: {
          if ("layout/row_new_stock_0".equals(tag)) {
            return new RowNewStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_new_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWORDERSUMMARY: {
          if ("layout/row_order_summary_0".equals(tag)) {
            return new RowOrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRODUCTDETAILS: {
          if ("layout/row_product_details_0".equals(tag)) {
            return new RowProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSIMERORDERSUMMARY: {
          if ("layout/row_simer_order_summary_0".equals(tag)) {
            return new RowSimerOrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_simer_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTICKETLIST: {
          if ("layout/row_ticket_list_0".equals(tag)) {
            return new RowTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWUSERTYPEITEM: {
          if ("layout/row_user_typeitem_0".equals(tag)) {
            return new RowUserTypeitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_user_typeitem is invalid. Received: " + tag);
        }
        case  LAYOUT_TAXROW: {
          if ("layout/tax_row_0".equals(tag)) {
            return new TaxRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tax_row is invalid. Received: " + tag);
        }
        // The three toolbar layouts below each have only a portrait variant, so any tag other than
        // their exact layout/ string throws.
        case  LAYOUT_TOOLBARMETARIALDESIGN: {
          if ("layout/toolbar_metarial_design_0".equals(tag)) {
            return new ToolbarMetarialDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_metarial_design is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMETARIALDESIGNWITHSEARCH: {
          if ("layout/toolbar_metarial_design_with_search_0".equals(tag)) {
            return new ToolbarMetarialDesignWithSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_metarial_design_with_search is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMETARIALDESIGNCARTDETAIL: {
          if ("layout/toolbar_metarial_designcartdetail_0".equals(tag)) {
            return new ToolbarMetarialDesigncartdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_metarial_designcartdetail is invalid. Received: " + tag);
        }
        // This is the highest private number, 39. Its case, like the others, returns on an exact
        // tag match or throws.
        case  LAYOUT_TOOLBARMETARIALDESIGNCARTDETAILINFO: {
          if ("layout/toolbar_metarial_designcartdetail_info_0".equals(tag)) {
            return new ToolbarMetarialDesigncartdetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_metarial_designcartdetail_info is invalid. Received: " + tag);
        }
      }
    }
    // Returned for any layoutId without a private number, including 0. The caller can then consult
    // another mapper.
    return null;
  }

  /**
   * Variant for a layout whose root is made of several views. A null or empty array returns null.
   * For a known layout, the first view must carry a tag or a RuntimeException is thrown. Every
   * path through this method otherwise ends in returning null, since no case here builds a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag matching in getDataBinder: turns a root-view tag into its R.layout id
   * through InnerLayoutIdLookup. Both variants of a layout map to one id, e.g.
   * "layout-land/activity_home_0" and "layout/activity_home_0" both give R.layout.activity_home.
   * Null and unrecognised tags give 0, which getDataBinder then treats as unknown and answers with
   * null.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is handled here, before it reaches the map lookup.
    if (tag == null) {
      return 0;
    }
    // The map returns null for a tag it lacks. Unboxing that null into an int would throw, so it
    // is turned into 0 explicitly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property number to its name. Only 0 is registered, as "_all", so
   * SparseArray.get returns null for every other number.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one: a fresh instance of the base adapters
   * mapper from the data binding library. The list is sized for its single element, and a new list
   * is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the property-name table in a nested class means Java builds it only when
   * convertBrIdToString first touches it. Class initialization of a nested class is deferred until
   * that class is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, also built lazily on first access. It holds one entry per
   * tag string, so a layout with a landscape variant contributes two: 39 layouts plus 12 landscape
   * variants give 51 entries. HashMap rounds the requested capacity of 51 up to 64, whose
   * threshold at the default load factor of 0.75 is 48. Inserting the 51 entries therefore
   * triggers one resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each key must equal, character for character, the tag tested in getDataBinder's case for
      // the same layout. If they differed, a tag could resolve to a layout id whose case then
      // rejects it.
      sKeys.put("layout-land/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout-land/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main2_0", R.layout.activity_main2);
      sKeys.put("layout-land/activity_main2_0", R.layout.activity_main2);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_qrcode_result_0", R.layout.activity_qrcode_result);
      sKeys.put("layout/activity_qrcode_scan_0", R.layout.activity_qrcode_scan);
      sKeys.put("layout-land/activity_simer_order_details_0", R.layout.activity_simer_order_details);
      sKeys.put("layout/activity_simer_order_details_0", R.layout.activity_simer_order_details);
      sKeys.put("layout/activity_stock_0", R.layout.activity_stock);
      sKeys.put("layout/activity_ticket_details_0", R.layout.activity_ticket_details);
      sKeys.put("layout/activity_user_type_0", R.layout.activity_user_type);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/client_detail_bottomsheet_0", R.layout.client_detail_bottomsheet);
      sKeys.put("layout/custom_toast_notification_0", R.layout.custom_toast_notification);
      sKeys.put("layout/customdialog_0", R.layout.customdialog);
      sKeys.put("layout/fragment_client_detail_0", R.layout.fragment_client_detail);
      // The land and portrait keys of one layout share a value, which is why getLayoutId cannot
      // tell a caller which variant a tag named.
      sKeys.put("layout-land/fragment_client_detail_0", R.layout.fragment_client_detail);
      sKeys.put("layout/fragment_clients_0", R.layout.fragment_clients);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout-land/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout-land/fragment_entries_0", R.layout.fragment_entries);
      sKeys.put("layout/fragment_entries_0", R.layout.fragment_entries);
      sKeys.put("layout-land/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout-land/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_stock_0", R.layout.fragment_stock);
      sKeys.put("layout-land/fragment_stock_0", R.layout.fragment_stock);
      sKeys.put("layout/fragment_ticket_details_0", R.layout.fragment_ticket_details);
      sKeys.put("layout/progres_bar_all_0", R.layout.progres_bar_all);
      sKeys.put("layout/row_clients_0", R.layout.row_clients);
      sKeys.put("layout/row_clients_detail_0", R.layout.row_clients_detail);
      sKeys.put("layout/row_entries_item_0", R.layout.row_entries_item);
      sKeys.put("layout-land/row_entries_item_0", R.layout.row_entries_item);
      sKeys.put("layout/row_my_orders_0", R.layout.row_my_orders);
      sKeys.put("layout-land/row_my_orders_0", R.layout.row_my_orders);
      sKeys.put("layout/row_new_stock_0", R.layout.row_new_stock);
      sKeys.put("layout/row_order_summary_0", R.layout.row_order_summary);
      sKeys.put("layout/row_product_details_0", R.layout.row_product_details);
      sKeys.put("layout/row_simer_order_summary_0", R.layout.row_simer_order_summary);
      sKeys.put("layout/row_ticket_list_0", R.layout.row_ticket_list);
      sKeys.put("layout/row_user_typeitem_0", R.layout.row_user_typeitem);
      sKeys.put("layout/tax_row_0", R.layout.tax_row);
      sKeys.put("layout/toolbar_metarial_design_0", R.layout.toolbar_metarial_design);
      sKeys.put("layout/toolbar_metarial_design_with_search_0", R.layout.toolbar_metarial_design_with_search);
      sKeys.put("layout/toolbar_metarial_designcartdetail_0", R.layout.toolbar_metarial_designcartdetail);
      // A new layout needs a line here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a unique private
      // number and a case in getDataBinder. With any of these missing, one of the lookups returns
      // 0 or null for it.
      sKeys.put("layout/toolbar_metarial_designcartdetail_info_0", R.layout.toolbar_metarial_designcartdetail_info);
    }
  }
}
