/*
 * Entry list screen contract: one success callback beyond IView.
 */
package com.lorvera.lunapro.interfaces;

import com.lorvera.lunapro.model.BaseResponse;

public interface IEntryListView extends IView {
    void onEntryListSuccess(BaseResponse baseResponse);
}
