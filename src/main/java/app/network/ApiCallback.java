/*
 * Delivers a request's outcome: the parsed DataResponse on success, or an error message on
 * failure.
 */
package app.network;

import com.brivatec.gremorelib.fk.bean.DataResponse;

public interface ApiCallback {
    void onResponse(DataResponse response);

    void onError(String errorMsg);
}
