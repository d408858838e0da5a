package listener.adapter;

/**
 * Reads values the host hands the adapter in its maps.
 */
public final class ValueParser {

    /** The bidding lose reason as a number (an Integer or its text); 0 when it is neither. */
    public static int parseLoseReason(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value != null ? Integer.parseInt(value.toString().trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
