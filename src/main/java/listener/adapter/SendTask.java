package listener.adapter;

import java.util.function.Function;

/**
 * The second GDT native ad form that GdtDialogCallback kind 1 reports to; it reports as
 * NotifyHolder does.
 */
public final class SendTask extends NotifyHolder {
    public SendTask(Function gmAd) {
        super(gmAd);
    }
}
