/*
 * Client list screen contract adding one success callback to IView.
 */
package com.lorvera.lunapro.interfaces;

import com.lorvera.lunapro.model.BaseResponse;

public interface IClientListView extends IView {

    void onClientListSuccess(BaseResponse baseResponse);
}
