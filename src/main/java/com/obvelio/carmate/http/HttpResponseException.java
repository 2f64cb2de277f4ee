/*
 * Unchecked exception with a message; DisposeBase.onError returns early for it.
 */
package com.obvelio.carmate.http;

public class HttpResponseException extends RuntimeException{


    public HttpResponseException(String detailMessage) {
        super(detailMessage);
    }
}
