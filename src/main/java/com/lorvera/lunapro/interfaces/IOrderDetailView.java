/*
 * Order detail screen contract: one success callback beyond IView's hooks.
 */
package com.lorvera.lunapro.interfaces;

import com.lorvera.lunapro.model.BaseResponse;

public interface IOrderDetailView extends IView {
    void onOrderDetailSuccess(BaseResponse baseResponse);
}
