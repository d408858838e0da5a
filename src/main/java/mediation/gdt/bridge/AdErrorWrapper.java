package mediation.gdt.bridge;

import com.qq.e.comm.util.AdError;

/**
 * A GDT error as the host reads it from an event's 50006 entry. A missing error reads as -1.
 */
public final class AdErrorWrapper {
    public final int code;
    public final String message;

    public AdErrorWrapper(AdError error) {
        this.code = error != null ? error.getErrorCode() : -1;
        this.message = error != null ? error.getErrorMsg() : "";
    }
}
