/*
 * Failure kinds handed to callbacks: offline, unparsable JSON, state, or Volley transport failure.
 */
package com.caldedex.dingba.utils;

public enum ErrorType {
    NETWORK,
    JSON,
    STATE,

    VOLLEY
}
