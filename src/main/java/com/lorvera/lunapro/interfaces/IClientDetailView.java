/*
 * Client detail screen contract: success callbacks for loading details, updating order status and
 * exporting mail, beyond IView's error hooks.
 */
package com.lorvera.lunapro.interfaces;

import com.lorvera.lunapro.model.BaseResponse;

public interface IClientDetailView extends IView {

    void onClientDetailSuccess(BaseResponse baseResponse);

    void onOrderStatusUpdateSuccess(BaseResponse baseResponse);

    void onExportMailSuccess(BaseResponse baseResponse);

}
