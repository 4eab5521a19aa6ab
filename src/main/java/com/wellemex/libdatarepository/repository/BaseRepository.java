/*
 * Base for repositories. Each instance creates its own UserApiService through RetrofitClient when
 * it is constructed, and getNetMap wraps a parameter map under the single key param.
 */
package com.wellemex.libdatarepository.repository;

import com.jalvivan.lib_net.RetrofitClient;
import com.wellemex.libdatarepository.api.UserApiService;

import java.util.HashMap;
import java.util.Map;

public class BaseRepository {
    protected UserApiService userApiService = RetrofitClient.create(UserApiService.class);

    /** Request body as the server takes it: {"param": map}. */
    protected Map<String, Object> getNetMap(Map<String, Object> map) {
        Map<String, Object> body = new HashMap<>();
        body.put("param", map);
        return body;
    }
}
