package oauth;

/**
 * The outcome of a sign-in: a result code and the data that came with it.
 */
public abstract class OAuthResult {
    public final int code;

    protected OAuthResult(int code) {
        this.code = code;
    }

    public abstract String data();
}
