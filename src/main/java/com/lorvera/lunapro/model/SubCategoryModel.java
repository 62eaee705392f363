package com.lorvera.lunapro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One sub-category from "sub_category_list": a title and the products listed under it.
 */
public class SubCategoryModel {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Starts empty, so a sub-category sent without products shows the empty card.
     */
    @SerializedName("product_list")
    @Expose
    private List<ProductModel> productList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<ProductModel> getProductList() {
        return productList;
    }
}
