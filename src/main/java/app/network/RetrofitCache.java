package app.network;

import java.util.HashMap;

import retrofit2.Retrofit;

/**
 * Retrofit instances keyed by base URL.
 */
public abstract class RetrofitCache {
    /**
     * ApiServiceFactory writes entries while holding the RetrofitCache class lock.
     */
    public static final HashMap<String, Retrofit> instances = new HashMap<>();
}
