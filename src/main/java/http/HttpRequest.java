package http;

import java.util.HashMap;

/**
 * The form fields of one request.
 */
public final class HttpRequest {
    public final HashMap<String, String> params = new HashMap<>();
}
