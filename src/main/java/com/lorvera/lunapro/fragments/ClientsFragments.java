package com.lorvera.lunapro.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.activities.ClientDetailActivity;
import com.lorvera.lunapro.adapters.ClientsAdapter;
import com.lorvera.lunapro.databinding.FragmentClientsBinding;
import com.lorvera.lunapro.extra.AppLanguageSetting;
import com.lorvera.lunapro.extra.CustomToastNotification;
import com.lorvera.lunapro.extra.NetworkAlertUtility;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.interfaces.IClientListView;
import com.lorvera.lunapro.interfaces.ItemClickListener;
import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.model.ClientModel;
import com.lorvera.lunapro.repositories.ClientListPresenter;
import com.lorvera.lunapro.storage.StorageUtil;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the clients with pull-to-refresh, paging on scroll and keyword search. A client opens in
 * ClientDetailActivity, or in the frameLayout1 pane beside the list when getDeviceType is true.
 */
public class ClientsFragments extends BaseFragment implements IClientListView {

    private FragmentClientsBinding binding;
    private Context context;
    /**
     * The adapter holds this same list, so every change to it needs a matching notify call.
     */
    private ArrayList<ClientModel> clientArrayList = new ArrayList<>();
    private ClientsAdapter clientsAdapter;
    private ClientListPresenter clientListPresenter;
    private String searchKeyword = "";
    private int pageCount = 1, totalPageCount = 0, totalCountTravel = 0, pageLimit = 10, lastPositionTravel = 0;
    private LinearLayoutManager linearLayoutManager;
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    private boolean isLoading = false;

    public ClientsFragments() {
        // Required empty public constructor
    }

    @Override
    public int getlayoutid() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_clients, container, false));
        context = getLifecycleActivity();
        gethelper().showHideInfoButton(false);
        setAdapter();
        clientListPresenter = new ClientListPresenter();
        clientListPresenter.setView(this);

        binding.swipeToRefresh2.setOnRefreshListener(() -> {
            pageCount = 1;
            callGetClientList(false);
        });

        binding.rvClientList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pull-to-refresh stays enabled only while the first row is fully visible.
                binding.swipeToRefresh2.setEnabled(linearLayoutManager.findFirstCompletelyVisibleItemPosition() <= 0);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A downward scroll that reaches the last row loads the next page, when no request
                // is pending and pages remain.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!isLoading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        if (pageCount < getpageCount()) {
                            pageCount = pageCount + 1;
                            callGetClientList(false);
                        }
                    }
                }
            }
        });

        pageCount = 1;
        callGetClientList(true);
        return binding.getRoot();
    }

    private void setAdapter() {
        clientsAdapter = new ClientsAdapter(context, clientArrayList, clickListener);
        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvClientList.setLayoutManager(linearLayoutManager);
        binding.rvClientList.setItemAnimator(new DefaultItemAnimator());
        binding.rvClientList.setAdapter(clientsAdapter);
    }

    ItemClickListener clickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object object) {
            ClientModel clientModel = (ClientModel) object;
            if (new StorageUtil(context).getDeviceType(context)) {
                // On the back stack, so Back (HomeActivity's onBack) closes the pane again.
                ClientDetailFragment clientDetailFragment = new ClientDetailFragment();
                clientDetailFragment.setData(clientModel);
                gethelper().replaceFragment(clientDetailFragment, R.id.frameLayout1, false, true);
            } else {
                startActivity(new Intent(context, ClientDetailActivity.class).putExtra("ClientData", clientModel));
            }
        }

        @Override
        public void itemClick(Object object, int pos, String isFrom) {

        }
    };

    /**
     * Requests page pageCount, so callers set pageCount first. Form fields: page, limit and
     * search_keyword. Without a stored token nothing is requested.
     */
    public void callGetClientList(boolean isProgress) {
        String token = new StorageUtil(context).getAccessToken();
        String tokenType = new StorageUtil(context).getTokenType();
        if (!token.isEmpty()) {
            if (NetworkAlertUtility.isInternetConnection2(context)) {
                isLoading = true;
                MultipartBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("page", "" + pageCount)
                        .addFormDataPart("limit", "" + pageLimit)
                        .addFormDataPart("search_keyword", searchKeyword)
                        .build();
                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", tokenType + " " + token);
                header.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                clientListPresenter.getClientList(getLifecycleActivity(), header, requestBody, isProgress);
            } else {
                binding.swipeToRefresh2.setRefreshing(false);
                NetworkAlertUtility.showNetworkFailureAlert(context);
            }
        }
    }

    /**
     * Searches at once from page 1 with the trimmed keyword and no progress indicator.
     */
    public void setSearchKeyword(String searchKeywordValue) {
        searchKeyword = searchKeywordValue.trim();
        pageCount = 1;
        callGetClientList(false);
    }

    /**
     * The client list has no tab bar, so there is nothing to hide while the search is open.
     */
    public void setToolbarVisibility(boolean isVisible) {

    }

    /**
     * Clears the frameLayout1 pane (the client detail, or an order opened from it) when
     * getDeviceType is true.
     */
    public void removeFragment() {
        if (new StorageUtil(context).getDeviceType(context)) {
            Fragment paneFragment = gethelper().getSupportFragmentManager().findFragmentById(R.id.frameLayout1);
            if (paneFragment != null && paneFragment.isAdded()) {
                gethelper().removeFragment(paneFragment);
            }
        }
    }

    /**
     * Ceiling of totalCountTravel / pageLimit: 25 clients give 3 pages, 0 give 0.
     */
    public int getpageCount() {
        totalPageCount = totalCountTravel / pageLimit;
        if (totalCountTravel % pageLimit > 0)
            totalPageCount++;

        Log.e("pagecoount", "" + totalPageCount);

        return totalPageCount;
    }

    @Override
    public void onClientListSuccess(BaseResponse basedata) {
        // Responses that arrive while the fragment is not resumed are dropped.
        if (basedata != null && getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            binding.swipeToRefresh2.setRefreshing(false);

            // Page 1 replaces the list; later pages are appended.
            if (pageCount == 1) {
                clientArrayList.clear();
                lastPositionTravel = 0;
            }

            // The row that was last before this page stops showing the loader.
            if (pageCount > 1 && lastPositionTravel < clientArrayList.size()) {
                clientArrayList.get(lastPositionTravel).setShow(false);
                clientsAdapter.notifyItemChanged(lastPositionTravel);
            }

            List<ClientModel> clientList = basedata.getData().getClientList();
            if (clientList != null && !clientList.isEmpty()) {
                clientArrayList.addAll(clientList);
            }

            if (clientArrayList.size() > 0) {
                binding.llEmptyClientList.setVisibility(View.GONE);
                binding.swipeToRefresh2.setVisibility(View.VISIBLE);
                totalCountTravel = basedata.getTotalCount();

                if (pageCount == 1) {
                    clientsAdapter.notifyDataSetChanged();
                } else if (clientList != null) {
                    clientsAdapter.notifyItemRangeInserted(lastPositionTravel + 1, clientList.size());
                }
                // The new last row shows the loader only while more pages remain.
                lastPositionTravel = clientArrayList.size() - 1;
                clientArrayList.get(lastPositionTravel).setShow(pageCount < getpageCount());
                clientsAdapter.notifyItemChanged(lastPositionTravel);
            } else {
                clientsAdapter.notifyDataSetChanged();
                binding.swipeToRefresh2.setVisibility(View.GONE);
                binding.llEmptyClientList.setVisibility(View.VISIBLE);
                if (searchKeyword.isEmpty()) {
                    binding.tvNoItem.setText("Aucun client trouvé");
                } else {
                    binding.tvNoItem.setText(getLifecycleActivity().getString(R.string.txt_empty_order_search_des));
                }
                removeFragment();
            }
            isLoading = false;
        }
    }

    @Override
    public void onError(String err) {
        try {
            // Only a JSON message with an "error" key is shown, and it logs the user out.
            JSONObject jsonObject = new JSONObject(err);
            if (jsonObject.has("error")) {
                Alerter.create(getLifecycleActivity()).setText(jsonObject.getString("error")).setBackgroundColorRes(R.color.colorRed).show();
                Utils.userLogoutDeleteAccount(getLifecycleActivity());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dialogAccountDeactivate(String err) {
        try {
            // Logout happens once "active" is read; the alert appears only when it is true.
            JSONObject jsonObject = new JSONObject(err);
            if (jsonObject.getBoolean("active")) {
                Alerter.create(getLifecycleActivity()).setText(err).setBackgroundColorRes(R.color.colorRed).show();
            }
            Utils.userLogoutDeleteAccount(getLifecycleActivity());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorToast(String err) {
        isLoading = false;
        if (binding != null) {
            binding.swipeToRefresh2.setRefreshing(false);
        }
        new CustomToastNotification(context, err);
    }
}
