package app.network;

import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.respository.api.FkConfigApi;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the config API service on first use, then returns the same object from serviceCache.
 */
public abstract class ApiServiceFactory {
    private static final String BASE_URL = "https://config.example";
    public static final HashMap<String, Object> serviceCache = new HashMap<>();

    /**
     * The backend's address: BASE_URL unless the system property "gremore.backend" names another
     * (the stand-in server on this machine).
     */
    public static String baseUrl() {
        return System.getProperty("gremore.backend", BASE_URL);
    }

    /**
     * Returns the cached service if there is one. Otherwise it creates the service from the
     * Retrofit instance for baseUrl(), building that instance first when it is absent. Callers on
     * several threads take turns, so the plain maps are never read while one is written.
     */
    public static synchronized Object getFkConfigApi() {
        String apiTag = "FkConfigApi";
        if (serviceCache.containsKey(apiTag)) {
            return serviceCache.get(apiTag);
        }
        // The debug flag is read, but the same endpoint is used either way.
        StepProcessor.isDebug();
        String url = baseUrl();
        HashMap<String, Retrofit> instances = RetrofitCache.instances;
        if (!instances.containsKey(url)) {
            synchronized (RetrofitCache.class) {
                // Checked again under RetrofitCache's own lock, which its writers hold.
                if (!instances.containsKey(url)) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
                    // A call fails after 15 s without a connection, or after 20 s without read
                    // data.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .readTimeout(20000L, TimeUnit.MILLISECONDS)
                            .connectTimeout(15000L, TimeUnit.MILLISECONDS)
                            .addInterceptor(logInterceptor)
                            .build();
                    instances.put(url, builder.client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .baseUrl(url)
                            .build());
                }
            }
        }
        Object api = instances.get(url).create(FkConfigApi.class);
        serviceCache.put(apiTag, api);
        return api;
    }
}
