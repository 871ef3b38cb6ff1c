/*
 * Gson fills code and data from the JSON fields of the same names; a missing code stays 0.
 */
package lib.common.core.data.response;

/**
 * The server's answer: a result code (0 is success) and its data.
 */
public class ApiResult<T> {

    private int code;

    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
