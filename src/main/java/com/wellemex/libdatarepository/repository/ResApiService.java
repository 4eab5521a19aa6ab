package com.wellemex.libdatarepository.repository;

import com.jalvivan.lib_net.observer.AndroidObservable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** Endpoints used only by DataRepository. */
public interface ResApiService {
    /** Batch un-collect: {"param":{"starType":2,"resIdList":[...]}}. */
    @POST("res/bulk-operations")
    AndroidObservable<Object> bulkOperations(@Body Map<String, Object> map);
}
