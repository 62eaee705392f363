/*
 * Base view contract: a Context plus three ways to report errors or account deactivation.
 */
package com.lorvera.lunapro.interfaces;

import android.content.Context;

public interface IView {

    Context getContext();

    void onError(String error);

    void onErrorToast(String toast);

    void dialogAccountDeactivate(String title);
}
