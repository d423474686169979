/*
 * Reports a successful result as an Object, or an ErrorType with a message.
 */
package com.caldedex.dingba.model;

import com.caldedex.dingba.utils.ErrorType;

public interface ApiCallback {

    void onSuccess(Object object);

    void onError(ErrorType reason, String message);

}
