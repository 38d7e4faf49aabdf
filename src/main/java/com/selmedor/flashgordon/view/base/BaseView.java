/*
 * Callbacks for showing or hiding two dialog kinds, reporting failures and handling an empty
 * token.
 */
package com.selmedor.flashgordon.view.base;

public interface BaseView {
    void showDialog();
    void hideDialog();
    void showMdDialog();
    void hideMdDialog();
    void onFail(String message);
    void isEmptyToken();
}
