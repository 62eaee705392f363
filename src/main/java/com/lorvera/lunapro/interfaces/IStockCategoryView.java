/*
 * Stock category screen contract: success callbacks for categories, subcategories and status
 * updates, each receiving a BaseResponse.
 */
package com.lorvera.lunapro.interfaces;

import com.lorvera.lunapro.model.BaseResponse;

public interface IStockCategoryView extends IView {

    void onStockCategorySuccess(BaseResponse baseResponse);

    void onStatusupdateSuccess(BaseResponse baseResponse);

    void onStockSubCategorySuccess(BaseResponse baseResponse);
}
