/*
 * PageRecyclerView calls onStart with page 0 and onNext with page + 1, both with its page size,
 * and expects one answer or error on the callback per call.
 */
package lib.common.core.data.binding;

import java.util.List;

import lib.common.core.callback.ResponseCallback;
import lib.common.core.data.response.ApiResult;

/**
 * Loads the pages of a list: onStart for the first page, onNext for each page after it.
 */
public interface DataBinding<T> {

    void onNext(int page, int pageSize, ResponseCallback<ApiResult<List<T>>> callback);

    void onStart(int page, int pageSize, ResponseCallback<ApiResult<List<T>>> callback);
}
