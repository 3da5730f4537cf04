// Stand-in for the maker's common library (com.vtb.commonlibrary, not served): a failed request.
package com.vtb.commonlibrary.entitys;

public class APIException extends Exception {

    /**
     * Keeps the cause's message.
     */
    public APIException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
