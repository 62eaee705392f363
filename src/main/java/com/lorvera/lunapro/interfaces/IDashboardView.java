/*
 * Dashboard screen contract adding one success callback to IView's error hooks.
 */
package com.lorvera.lunapro.interfaces;

import com.lorvera.lunapro.model.BaseResponse;

public interface IDashboardView extends IView {

    void onDashboardSuccess(BaseResponse baseResponse);

}
