package loader;

import kotlin.jvm.functions.Function0;

/**
 * Holds the action that follows a full-screen ad; proceed runs it at most once.
 */
public final class AdLoader {
    /** Always a kotlin Function0. */
    public final Object callback;
    public final int kind;
    private boolean done;

    public AdLoader(Object action, int kind) {
        this.callback = action;
        this.kind = kind;
    }

    public void proceed() {
        if (done) return;
        done = true;
        ((Function0<?>) callback).invoke();
    }
}
