package oauth;

import org.json.JSONObject;

/**
 * A sign-in result that carries the service's JSON answer.
 */
public class OAuthSuccess extends OAuthResult {
    public final JSONObject json;

    public OAuthSuccess(int code, JSONObject json) {
        super(code);
        this.json = json;
    }

    @Override
    public String data() {
        return json.toString();
    }
}
