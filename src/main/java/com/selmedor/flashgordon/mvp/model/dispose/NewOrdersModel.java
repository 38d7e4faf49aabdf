/*
 * Implements NewOrdersContract.Model with an empty body and adds no behaviour of its own.
 */
package com.selmedor.flashgordon.mvp.model.dispose;

import com.selmedor.flashgordon.mvp.contract.dispose.NewOrdersContract;

public class NewOrdersModel implements NewOrdersContract.Model {
}
