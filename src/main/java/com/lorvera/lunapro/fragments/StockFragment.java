/*
 * Shows stock products grouped by category, with one tab per category and a list of products for
 * the chosen one. Creating the view sends a category request through StockPresenter;
 * onStockCategorySuccess builds the tabs, attaches the tab listener and then loads products for
 * either the stored cat_id or the first category. Product responses arrive in
 * onStockSubCategorySuccess, which fills the RecyclerView or shows an empty state. A product click
 * sends a status update, and a successful reply redraws the adapter. cat_id, searchKeyword,
 * isShowProgress and isSearch are shared by these callbacks and by the search and tab handlers.
 */
package com.lorvera.lunapro.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.adapters.ProductListAdapter;
import com.lorvera.lunapro.databinding.FragmentStockBinding;
import com.lorvera.lunapro.extra.AppLanguageSetting;
import com.lorvera.lunapro.extra.CustomToastNotification;
import com.lorvera.lunapro.extra.NetworkAlertUtility;
import com.lorvera.lunapro.interfaces.IStockCategoryView;
import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.model.StockCategory;
import com.lorvera.lunapro.model.SubCategoryModel;
import com.lorvera.lunapro.repositories.StockPresenter;
import com.lorvera.lunapro.storage.StorageUtil;
import com.lorvera.lunapro.viewModels.UserProfileViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class StockFragment extends BaseFragment implements IStockCategoryView {
    private static final long delay = 300;
    private boolean isDrawerOpen = false;
    FragmentStockBinding stockBinding;
    private UserProfileViewModel userProfileViewModel;
    Context context;
    Activity activity;
    /**
     * -1 means no category chosen yet; onStockCategorySuccess tests for it to decide between
     * reselecting a tab and loading the first category.
     */
    int cat_id = -1;
    ArrayList<StockCategory> stockCategories = new ArrayList<>();
    StockPresenter presenter;
    List<SubCategoryModel> subcategorylist = new ArrayList<>();
    ProductListAdapter adapter;
    /**
     * Trimmed search text sent with every product request, including requests made on tab changes.
     */
    private String searchKeyword = "";
    private String API_AFTER_REFRESH_TOKEN = "";
    private long last_text_edit = 0;
    private Handler handler = new Handler();
    private String searchKeywordValue = "";
    /**
     * Starts true; setSearchKeyword sets it false and nothing sets it back, so after the first
     * search every tab change also loads without a progress indicator.
     */
    private boolean isShowProgress=true;
    /**
     * Chooses which empty-state wording onStockSubCategorySuccess shows.
     */
    private boolean isSearch=false;
    public static StockFragment newInstance() {
        return new StockFragment();
    }
    @Override
    public void dialogAccountDeactivate(String msg) {

    }

    @Override
    public int getlayoutid() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
   private View headerView;
    private EntriesFragment entriesFragment;
    private OrdersFragment ordersFragment;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the caller attaches the returned
        // root; every later view access goes through this binding.
        stockBinding =   DataBindingUtil.bind(inflater.inflate(R.layout.fragment_stock, container, false));
        context=getLifecycleActivity();
        activity=getLifecycleActivity();
        presenter = new StockPresenter();
      // The view is registered before any request so the presenter has somewhere to deliver
      // responses.
      presenter.setView(this);
        gethelper().showHideInfoButton(false);
        // Products are not requested here, since cat_id can only be chosen once the categories
        // have arrived.
        getCategory();
        return stockBinding.getRoot();
    }

    private void getCategory() {
        // When offline, only the network alert appears and no tabs are built.
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            String token = new StorageUtil(activity).getAccessToken();
            String tokentype = new StorageUtil(activity).getTokenType();
            MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("lc", AppLanguageSetting.getDefaultLanguageCode())
                    .build();
            HashMap<String, String> map = new HashMap<>();
            // Joins token type and token with one space, so type "Bearer" and token "abc" give
            // "Bearer abc".
            map.put("Authorization", tokentype + " " + token);
            map.put("lc", AppLanguageSetting.getDefaultLanguageCode());
            presenter.getStockCategoryList(activity, map, requestBody, true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }
    /**
     * Sends the current cat_id as text, so a search made before categories arrive sends "-1".
     */
    private void getProductOfCategory(String searchKey, boolean showProgress) {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            String token = new StorageUtil(activity).getAccessToken();
            String tokentype = new StorageUtil(activity).getTokenType();
            MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("category_id", String.valueOf(cat_id))
                    .addFormDataPart("search_keyword", searchKey)
                    .build();
            HashMap<String, String> map = new HashMap<>();
            map.put("Authorization", tokentype + " " + token);
            map.put("lc", AppLanguageSetting.getDefaultLanguageCode());
            presenter.getSubCategoryList(activity, map, requestBody, showProgress);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }
    @Override
    public void onStockCategorySuccess(BaseResponse model) {
        // A null response is ignored and leaves any existing tabs and lists unchanged.
        if (model != null) {
            stockCategories.clear();
            stockCategories.addAll(model.getData().getCategories());
           if (stockCategories.size()!=0){
                for (int i=0;i<stockCategories.size();i++){
                    // Tab i is built from stockCategories index i, and the tab listener relies on
                    // that index match to find the category id.
                    stockBinding.tabLayout2.addTab(stockBinding.tabLayout2.newTab().setText(stockCategories.get(i).getTitle()));
                }
                // The listener is attached after the tabs are added. Adding the first tab to an
                // empty TabLayout selects it automatically, and that selection fires no load, so
                // the else branch below starts the first load itself.
                setTabListener();
                if(cat_id!=-1) {
                    // select the tab of the previously chosen category once the tabs are laid out
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < stockBinding.tabLayout2.getTabCount(); i++) {
                                // The bounds check stops the loop from indexing past the category
                                // list when there are more tabs than categories.
                                if (stockCategories != null && i <= stockCategories.size() - 1 && cat_id == stockCategories.get(i).getId()) {
                                    // Selecting a different tab fires onTabSelected, and selecting
                                    // the tab that is already current fires onTabReselected; in
                                    // both cases products load for cat_id.
                                    stockBinding.tabLayout2.getTabAt(i).select();
                                    break;
                                }
                            }
                        }
                    }, 100);
                }
                else{
                    // For example, if the first category has id 7, cat_id becomes 7 and its
                    // products load with the current search text.
                    cat_id = stockCategories.get(0).getId();
                    getProductOfCategory(searchKeyword, isShowProgress);
                }
            }
        }
    }

    @Override
    public void onStockSubCategorySuccess(BaseResponse model) {
        if (model != null) {
            subcategorylist.clear();
            // Replaces the previous category's products rather than appending to them.
            subcategorylist.addAll(model.getData().getSubCategoryList());
            if (subcategorylist.size()!=0){
                stockBinding.llOrderList.setVisibility(View.VISIBLE);
                stockBinding.llEmptyOrderList.setVisibility(View.GONE);
                // A new adapter is built on every non-empty response.
                setCategoriesAdapter(subcategorylist);
            }
            else{
                stockBinding.llOrderList.setVisibility(View.GONE);
                stockBinding.llEmptyOrderList.setVisibility(View.VISIBLE);
                // A search with no results and an empty category get different title and subtitle
                // texts.
                if(isSearch) {
                    stockBinding.tvNoItem.setText(getLifecycleActivity().getResources().getString(R.string.txt_empty_order_search_des));
                    stockBinding.tvNo.setText(getLifecycleActivity().getResources().getString(R.string.txt_empty_stock_subtitle));
                }else{
                    stockBinding.tvNoItem.setText(getLifecycleActivity().getResources().getString(R.string.txt_empty_stock));
                    stockBinding.tvNo.setText(getLifecycleActivity().getResources().getString(R.string.txt_empty_stock_des));
                }
            }
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onErrorToast(String msg) {
        new CustomToastNotification(getLifecycleActivity(), msg);
        // A failed load after a tab switch would leave both the list and the empty state hidden.
        if (stockBinding.llOrderList.getVisibility() != View.VISIBLE) {
            stockBinding.llEmptyOrderList.setVisibility(View.VISIBLE);
            stockBinding.tvNoItem.setText(msg);
            stockBinding.tvNo.setText("");
        }
    }
    /**
     * The raw text is kept in searchKeywordValue, while the trimmed text drives the request. For
     * example, "  rice " sends "rice" with isSearch true, and "   " sends an empty keyword with
     * isSearch false. Each call sends a request at once.
     */
    public void setSearchKeyword(String serachKeyword) {
        searchKeywordValue = serachKeyword;
        last_text_edit = System.currentTimeMillis();
        searchKeyword = serachKeyword.trim();
        isShowProgress=false;
        if(searchKeyword.isEmpty())
        {
            isSearch=false;
        }else{
            isSearch=true;
        }
        getProductOfCategory(searchKeyword, isShowProgress);
    }


    /**
     * Passing true hides the tab row and passing false shows it.
     */
    public void setToolbarVisibility(boolean show) {
        if (show) {
            stockBinding.tabLayout2.setVisibility(View.GONE);
        } else {
            stockBinding.tabLayout2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStatusupdateSuccess(BaseResponse model) {
        if (model != null) {
            new CustomToastNotification(getLifecycleActivity(), model.getMessage());
            // Redraws the current list without requesting fresh product data.
            adapter.notifyDataSetChanged();
        }
    }

    private void setCategoriesAdapter(List<SubCategoryModel> subcategorylist) {
        // Clicking a whole row does nothing; a product click records its position and sends a
        // status update for that product.
        adapter = new ProductListAdapter(activity, subcategorylist,new ProductListAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) { }
            @Override
            public void onItemClick(SubCategoryModel subCategoryModel, int productItemPosition) {
                itemposition1=productItemPosition;
                getStatusUpdateApi(subCategoryModel, productItemPosition);
            }
        });
        stockBinding.rvOrderList.setLayoutManager(new LinearLayoutManager(activity));
        stockBinding.rvOrderList.setItemAnimator(new DefaultItemAnimator());
        stockBinding.rvOrderList.setAdapter(adapter);
        stockBinding.rvOrderList.setNestedScrollingEnabled(false);
    }
    /**
     * Position of the last clicked product inside its row's product list.
     */
    int itemposition1;
    private void getStatusUpdateApi(SubCategoryModel subCategoryModel, int productItemPosition) {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            String token = new StorageUtil(activity).getAccessToken();
            String tokentype = new StorageUtil(activity).getTokenType();
            MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("product_id",  String.valueOf(subCategoryModel.getProductList().get(productItemPosition).getId()))
                    .build();
            HashMap<String, String> map = new HashMap<>();
            map.put("Authorization", tokentype + " " + token);
            map.put("lc", AppLanguageSetting.getDefaultLanguageCode());
            presenter.getStatusupdate(activity, map, requestBody, true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }
    private void setTabListener() {
        stockBinding.tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both the list and the empty state are hidden while the new category loads, so
                // the previous category's items are not shown under the new tab.
                stockBinding.llOrderList.setVisibility(View.GONE);
                stockBinding.llEmptyOrderList.setVisibility(View.GONE);
                // The tab position doubles as the index into stockCategories, following the order
                // used when the tabs were built.
                cat_id = stockCategories.get(tab.getPosition()).getId();
                getProductOfCategory(searchKeyword, isShowProgress);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab reloads the same category, which also lets the delayed
                // select() in onStockCategorySuccess trigger a load when the stored category's tab
                // is already current.
                cat_id = stockCategories.get(tab.getPosition()).getId();
                getProductOfCategory(searchKeyword, isShowProgress);
            }
        });
    }
}
